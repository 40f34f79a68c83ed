/*
 * Obtains an OAuth access token through the backend factory's oauth service and stores it in the
 * session manager. It then tells the attached view it is connected, or shows the error code when
 * the request fails.
 */
package fr.elvafen.leduff.mvp.presenter.home;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Auth;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceOauth;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.home.HomeView;
import fr.elvafen.leduff.ui.SessionManager;

import retrofit2.Call;

public class HomePresenter implements Presenter<HomeView> {

    private static final String TAG = "HomePresenter";
    private HomeView mView;
    private SessionManager mSessionManager;
    private BackendFactory mBackendFactory;
    private Call mCall;
    private int nb = 0;


    public HomePresenter(BackendFactory factory, SessionManager sessionManager) {

        this.mSessionManager    = sessionManager;
        this.mBackendFactory    = factory;
    }


    /**
     * The oauth call is not stored in mCall, so onDettachView does not cancel it.
     */
    public void auth() {

        mBackendFactory.getOauth().oauth(new ServiceOauth.AccessToken() {
            @Override
            public void get(final Auth auth) {
                // The token is saved before the view check, so it is kept even after the view has
                // detached.
                HomePresenter.this.mSessionManager.setToken(auth.getAccessToken());

                if (mView != null) {
                    mView.connected();
                }
            }

            @Override
            public void error(BackendError error) {

                if (mView != null)
                    mView.showError(error.code());

            }
        });

    }


    /* ************************************************************************
     *
     *  MVP
     *
     ************************************************************************* */

    @Override
    public void onAttachView(View view) {

        mView = (HomeView) view;

    }

    @Override
    public void onDettachView(View view) {

        // With the view cleared, a late auth callback still stores the token but updates no UI.
        mView = null;

        if (mCall != null) {
            mCall.cancel();
        }

    }
}
