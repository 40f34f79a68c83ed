package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.Auth;

/**
 * Interface de acesso para os serviços referentes ao login
 */
public interface ServiceOauth {


    /**
     * get access token
     */
    interface AccessToken extends Service {
        /**
         * Access and refresh tokens both deliver an Auth; only the interface type differs.
         */
        void get(Auth auth);
    }

    /**
     * get refresh token
     */
    interface RefreshToken extends Service {
        void get(Auth auth);
    }
}
