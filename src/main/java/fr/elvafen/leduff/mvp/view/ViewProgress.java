/*
 * Adds a showProgress and hideProgress pair to View, so every implementer must supply both calls.
 */
package fr.elvafen.leduff.mvp.view;

public interface ViewProgress extends View {
    void showProgress();
    void hideProgress();
}
