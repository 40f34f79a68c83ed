/*
 * Address-save contract whose methods all take no arguments: a lock/unlock pair and signals for
 * success, error and failed control.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.view.View;

public interface DeliveryAddressSaveView extends View {
    void lockUI();
    void controlKo();
    void unlockUI();
    void onCreateAddressSuccess();
    void onCreateAddressError();
}
