/*
 * Extends ViewProgress with a separate modal show/hide pair, so implementers supply four progress
 * methods in all.
 */
package fr.elvafen.leduff.mvp.view;

public interface ViewProgressFull extends ViewProgress {
    void showModalProgress();

    void hideModalProgress();
}
