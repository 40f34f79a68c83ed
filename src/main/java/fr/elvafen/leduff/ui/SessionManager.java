package fr.elvafen.leduff.ui;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The user's session, kept in SharedPreferences so every instance built from the same context
 * reads the same values: API token and refresh token, connected state, customer id (the e-mail),
 * saved card alias and the force-phone-number flag.
 */
public class SessionManager {

    private static final String PREF_NAME = "leduff_session";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFRESH = "refresh";
    private static final String KEY_CONNECTED = "connected";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_FORCE_PHONE_NUMBER = "force_phone_number";

    private final SharedPreferences mPreferences;

    @Inject
    public SessionManager(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return mPreferences.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        mPreferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getRefresh() {
        return mPreferences.getString(KEY_REFRESH, null);
    }

    public void setRefresh(String refresh) {
        mPreferences.edit().putString(KEY_REFRESH, refresh).apply();
    }

    /**
     * True once a password login has succeeded, until logoutUser.
     */
    public boolean isConnected() {
        return mPreferences.getBoolean(KEY_CONNECTED, false);
    }

    public void loginUser() {
        mPreferences.edit().putBoolean(KEY_CONNECTED, true).apply();
    }

    /**
     * Drops the user's tokens and id, so the next call gets a guest token. The saved card alias
     * stays, like the stored cards it names; removing them is the profile's "forget cards".
     */
    public void logoutUser() {
        mPreferences.edit().remove(KEY_CONNECTED).remove(KEY_TOKEN).remove(KEY_REFRESH).remove(KEY_UUID).apply();
    }

    public String getUUID() {
        return mPreferences.getString(KEY_UUID, null);
    }

    public void setUUID(String uuid) {
        mPreferences.edit().putString(KEY_UUID, uuid).apply();
    }

    public String getAlias() {
        return mPreferences.getString(KEY_ALIAS, null);
    }

    public void setAlias(String alias) {
        mPreferences.edit().putString(KEY_ALIAS, alias).apply();
    }

    public void resetAlias() {
        mPreferences.edit().remove(KEY_ALIAS).apply();
    }

    /**
     * Whether the phone number is mandatory when creating an account; set from the server's
     * answers by ResponseInterceptor.
     */
    public boolean getForcePhoneNumber() {
        return mPreferences.getBoolean(KEY_FORCE_PHONE_NUMBER, false);
    }

    public void setForcePhoneNumber(boolean forcePhoneNumber) {
        mPreferences.edit().putBoolean(KEY_FORCE_PHONE_NUMBER, forcePhoneNumber).apply();
    }
}
