/*
 * Receipt contract with a success callback, a failure callback that takes no arguments, and an
 * error callback that carries a message.
 */
package fr.elvafen.leduff.mvp.view.loyalty;

import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface LoyaltyReceiptView extends ViewProgress {
    void receipted();
    void fidelityFailed();
    void showError(String message);
}
