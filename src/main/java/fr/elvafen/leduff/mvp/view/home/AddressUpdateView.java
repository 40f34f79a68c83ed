/*
 * Callback contract for an address edit screen, with the progress pair inherited from
 * ViewProgress. A caller passes CustomerAddress objects to fill the title and fields, and reports
 * errors as plain strings. The favourite setters form an on/off pair that takes no argument.
 */
package fr.elvafen.leduff.mvp.view.home;

import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface AddressUpdateView extends ViewProgress {
    void inflate();
    void showError(String message);
    void setTitleNewAddress();
    /**
     * Unlike setTitleNewAddress, this variant receives the CustomerAddress being edited.
     */
    void setTitleUpdateAddress(CustomerAddress address);
    void hideDefaultAddress();
    void setAddressInfos(CustomerAddress address);
    void majSuccessfull();
    void confirmDefaultAddress(String label);
    void controlOfAddressOk();
    void setFavOn();
    void setFavOff();
}
