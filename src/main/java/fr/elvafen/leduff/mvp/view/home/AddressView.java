/*
 * Contract for a screen that lists CustomerAddress entries; it receives the whole list in one
 * call, plus error text and the inherited progress pair.
 */
package fr.elvafen.leduff.mvp.view.home;

import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.view.ViewProgress;

import java.util.List;

public interface AddressView extends ViewProgress {
    void showError(String message);
    void displayMyAddresses(List<CustomerAddress> myAdresses);
}
