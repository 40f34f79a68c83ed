/*
 * Single-method contract that delivers a default CustomerAddress, a boxed Boolean flag that may
 * therefore be null, and the full address list in one render call.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface DeliveryConnectView extends View {
    void renderUI(CustomerAddress customerAddressDefault, Boolean hasNotDefaultAddess, List<CustomerAddress> customerAddresses);
}
