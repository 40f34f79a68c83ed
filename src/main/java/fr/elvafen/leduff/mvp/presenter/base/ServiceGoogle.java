/*
 * Listener for a Google routes request, receiving a Google result or an error.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.google.Google;

public interface ServiceGoogle {

    interface Routes extends Service {
        void get(Google google);
    }

}
