package fr.elvafen.leduff.mvp.presenter.base;

/**
 * OAuth2 grant types, as sent in the grant_type parameter.
 */
public enum GrantType {

    CLIENT_CREDENTIALS("client_credentials"), PASSWORD("password"), REFRESH_TOKEN("refresh_token");

    final String type;

    GrantType(String type) {
        this.type = type;
    }

    public String type() {
        return type;
    }
}
