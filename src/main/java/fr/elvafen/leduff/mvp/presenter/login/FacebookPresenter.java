/*
 * Holds the attached FacebookView between onAttachView and onDettachView, casting it on attach and
 * clearing it on detach; it makes no requests and keeps no other state.
 */
package fr.elvafen.leduff.mvp.presenter.login;

import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.login.FacebookView;

public class FacebookPresenter implements Presenter<FacebookView> {

    private FacebookView view;

    public FacebookPresenter() {

    }

    @Override
    public void onAttachView(View view) {
        this.view = (FacebookView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.view = null;
    }

}
