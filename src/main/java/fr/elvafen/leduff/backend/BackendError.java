package fr.elvafen.leduff.backend;

import com.google.gson.Gson;

import fr.elvafen.leduff.mvp.model.ErrorAnswer;
import fr.elvafen.leduff.utils.Constants;
import fr.elvafen.leduff.utils.Strings;

import retrofit2.Response;

/**
 * An API error. A failed response is read as an ErrorAnswer ({"errors":[{message, reason}]}) and
 * classified by the fragments of server text in Constants; code() is the text shown to the user.
 */
public class BackendError {

    public enum Error {
        SERVERFAILED("Une erreur est survenue, veuillez réessayer."),
        NETWORKERROR("Aucune connexion internet, veuillez réessayer."),
        USERDISABLED("Votre compte a été désactivé."),
        TIMESLOTEXCEEDED("Le créneau choisi est dépassé."),
        CART_EMPTY("Votre panier est vide.");

        private final String mMessage;

        Error(String message) {
            mMessage = message;
        }
    }

    private final Error mError;
    private final String mMessage;
    private final String mReason;

    BackendError(Error error) {
        mError = error;
        mMessage = null;
        mReason = null;
    }

    /**
     * A body that is missing or not an ErrorAnswer leaves the error SERVERFAILED with its own text.
     */
    public BackendError(Response response) {
        ErrorAnswer answer = null;
        try {
            if (response.errorBody() != null) {
                answer = new Gson().fromJson(response.errorBody().charStream(), ErrorAnswer.class);
            }
        } catch (Exception e) {
            answer = null;
        }
        mMessage = answer != null ? answer.getMessage().trim() : null;
        mReason = answer != null ? answer.getReason().trim() : null;
        String text = mMessage != null ? mMessage.toLowerCase() : "";
        if (text.contains(Constants.NETWORK_ERROR_TIMESLOTS_EXCEDEED)) {
            mError = Error.TIMESLOTEXCEEDED;
        } else if (text.contains(Constants.NETWORK_ERROR_CART_EMPTY)) {
            mError = Error.CART_EMPTY;
        } else if (text.contains(Constants.NETWORK_ERROR_USER_DISABLED)) {
            mError = Error.USERDISABLED;
        } else {
            mError = Error.SERVERFAILED;
        }
    }

    public Error error() {
        return mError;
    }

    /**
     * The server's message, or the error's own text when the server gave none.
     */
    public String code() {
        return Strings.isNullOrEmpty(mMessage) ? mError.mMessage : mMessage;
    }

    /**
     * The server's reason, or null when it gave none.
     */
    public String reason() {
        return Strings.isNullOrEmpty(mReason) ? null : mReason;
    }
}
