/*
 * Minimal contract with a no-argument success callback and an error callback that takes a message
 * string.
 */
package fr.elvafen.leduff.mvp.view.home;

import fr.elvafen.leduff.mvp.view.View;

public interface HomeView extends View {
    void connected();
    void showError(String message);
}
