/*
 * Listener for the CMS navigation request, delivering a list of NavigationAnswer entries or an
 * error.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.NavigationAnswer;

import java.util.List;

public interface ServiceCms {

    interface navigation extends Service {
        void get(List<NavigationAnswer> navigation);
    }

}
