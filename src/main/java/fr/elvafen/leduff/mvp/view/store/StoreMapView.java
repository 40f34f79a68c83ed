/*
 * Callbacks for the store map: store lists through load and showStores, camera moves to a LatLng
 * at a given zoom, a route as Legs, and progress and errors.
 */
package fr.elvafen.leduff.mvp.view.store;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface StoreMapView extends View {

    void showError(String msg);

    void load(List<StoreList> item);

    void cameraPosition(LatLng latLng, float zoom);

    void showStores(List<StoreList> item);

    void direction(Legs item);

    void showProgress();

    void hideProgress();
}
