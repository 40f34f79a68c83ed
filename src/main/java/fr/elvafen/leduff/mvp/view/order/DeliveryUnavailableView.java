/*
 * Contract for showing or hiding a list of DeliveryClickAndCollectStore entries; hiding takes no
 * argument.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface DeliveryUnavailableView extends View {
    void hideStores();
    void showStores(List<DeliveryClickAndCollectStore> deliveryClickAndCollectStores);
}
