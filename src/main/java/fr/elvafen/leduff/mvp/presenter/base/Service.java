/*
 * Base callback for backend requests, giving every listener an error outcome.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.backend.BackendError;

public interface Service {

    void error(BackendError e);

}
