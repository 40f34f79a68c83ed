/*
 * Loads the customer, the store nearest to a position and the favourite store by id, and tells the
 * view whether each store is open now and until when. It also asks a Google directions service for
 * a route to either store. The Store enum tags each result so the view knows which card it belongs
 * to. Each request type has its own Call field, so a detach cancels all four. Every callback
 * checks for a missing view because replies can arrive after a detach.
 */
package fr.elvafen.leduff.mvp.presenter.store;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.OpeningClosingHours;
import fr.elvafen.leduff.mvp.model.OpeningHours;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.google.Google;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.model.google.Mode;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceGoogle;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.store.MyStoresView;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Strings;

import java.util.List;

import retrofit2.Call;

public class MyStoresPresenter implements Presenter<MyStoresView> {

  private MyStoresView mView;
  private BackendFactory mBackendFactory;
  private Call mCallNearest;
  private Call mCallFavorite;
  private Call mCallCustomer;
  private Call mCallDirection;

  /**
   * Labels that route open/closed and direction results to the favourite or the nearest store
   * card.
   */
  public enum Store {FAVORITE, CLOSER}

  public MyStoresPresenter(BackendFactory backendFactory) {
    mBackendFactory = backendFactory;
  }

  public void loadProfile() {
    mCallCustomer = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
      @Override
      public void get(Customer customer) {
        if (customer != null) {
          if (mView != null) mView.customer(customer);
        }
      }

      @Override
      public void error(BackendError error) {
        if (mView != null) mView.showError(error.code());
      }
    });
  }

  public void loadStores(LatLng position, String favstoreId) {
    // A latitude or longitude of exactly 0.0 counts as no position, so (48.85, 0.0) skips the
    // nearest lookup. The two lookups are independent and may both run.
    if (position != null && position.latitude != 0.0 && position.longitude != 0.0) loadNearest(position);
    if (Strings.isNotNullOrEmpty(favstoreId)) loadFavorite(favstoreId);
  }

  public void loadNearest(LatLng position) {
    mCallNearest = mBackendFactory.getStore().getStoreList(position, 1, new ServiceStore.storeList() {
      @Override
      public void get(List<StoreList> storeList) {
        // Only the first store of the returned list is used; an empty or null list shows nothing
        // and reports no error.
        if (Collections.notEmpty(storeList)) {
          StoreList store = storeList.get(0);
          if (mView != null) mView.showStoreCloser(store);
          // Today's first opening slot decides the state; no slot for today is shown as closed.
          OpeningClosingHours hours = getOpeningClosingHours(store.getOpeningHours());
          if (hours != null) {
            boolean isOpen = Dates.isOpening(hours.getOpeningHour(), hours.getClosingHour());
            if (mView != null) {
              // The view receives the closing time formatted by Dates.format_HHhmm along with the
              // CLOSER tag.
              if (isOpen) mView.isOpen(Dates.format_HHhmm(hours.getClosingHour()), Store.CLOSER);
              else mView.isClose(Store.CLOSER);
            }
          }
          else if (mView != null) mView.isClose(Store.CLOSER);
        }
      }

      @Override
      public void error(BackendError error) {
        if (mView != null) {
          mView.showError(error.code());
        }
      }
    });
  }

  public void loadFavorite(String favstoreid) {
    mCallFavorite = mBackendFactory.getStore().getStoreDetail(favstoreid, new ServiceStore.storeDetail() {
      @Override
      public void get(StoreDetail storeDetail) {
        // A null detail ends the callback silently, the same way an empty nearest list does.
        if (storeDetail != null) {
          if (mView != null) mView.showStoreFav(storeDetail);
          OpeningClosingHours hours = getOpeningClosingHours(storeDetail.getOpeningHours());
          if (hours != null) {
            boolean isOpen = Dates.isOpening(hours.getOpeningHour(), hours.getClosingHour());
            if (mView != null) {
              if (isOpen) mView.isOpen(Dates.format_HHhmm(hours.getClosingHour()), Store.FAVORITE);
              else mView.isClose(Store.FAVORITE);
            }
          }
          else if (mView != null) mView.isClose(Store.FAVORITE);
        }
      }

      @Override
      public void error(BackendError error) {
        if (mView != null) mView.showError(error.code());
      }
    });
  }

  public void getDirection(LatLng origin, LatLng destination, final Store store) {
    // A null origin starts no request, while destination is dereferenced without a check and must
    // not be null.
    if (origin == null) return;
    // The travel mode comes from the two points, is sent as its code in the request and is handed
    // to the view with the leg.
    final Mode mode = Distances.mode(origin, destination);
    mCallDirection = mBackendFactory.getGoogle().direction(origin.latitude, origin.longitude, destination.latitude, destination.longitude, mode.code(), new ServiceGoogle.Routes() {
      @Override
      public void get(Google google) {
        // Guards against a null reply and empty routes or legs before only the first leg of the
        // first route is read.
        if (google != null && Collections.notEmpty(google.routes()) && Collections.notEmpty(google.routes().get(0).legs())) {
          Legs legs = google.routes().get(0).legs().get(0);
          if (legs != null) {
            // Any tag other than CLOSER is treated as the favourite store. store must be non-null
            // because equals is called on it.
            if (!store.equals(Store.CLOSER)) {
              if (mView != null) mView.showDirectionFav(legs, mode);
            }
            else {
              if (mView != null) mView.showDirectionCloser(legs, mode);
            }
          }
        }
      }

      @Override
      public void error(BackendError error) {
        if (mView != null) mView.showError(error.code());
      }
    });
  }

  /**
   * Picks today's entry by comparing each getWeekDayId with Dates.getDayOfWeek and returns only
   * that day's first slot, so a second slot on the same day is ignored. It returns null for a null
   * or empty list, for no entry matching today, or for a matching entry with no slots.
   */
  private OpeningClosingHours getOpeningClosingHours(List<OpeningHours> openingHours) {
    if (Collections.notEmpty(openingHours)) {
      int day = Dates.getDayOfWeek();
      for (OpeningHours hours : openingHours) {
        if (hours.getWeekDayId() == day) {
          List<OpeningClosingHours> openingClosingHours = hours.getOpeningClosingHours();
          if (openingClosingHours != null && openingClosingHours.size() > 0) return openingClosingHours.get(0);
          // The search stops at the first matching day even when its slot list is empty, so a
          // later entry for the same day is never read.
          break;
        }
      }
    }
    return null;
  }

  @Override
  public void onAttachView(View view) {
    mView = (MyStoresView) view;
  }

  @Override
  public void onDettachView(View _view) {
    // The view is cleared before the calls are cancelled, so any callback that still runs finds no
    // view and does nothing.
    mView = null;
    if (mCallNearest != null) mCallNearest.cancel();
    if (mCallFavorite != null) mCallFavorite.cancel();
    if (mCallCustomer != null) mCallCustomer.cancel();
    if (mCallDirection != null) mCallDirection.cancel();
  }
}
