/*
 * Gson fills both private fields by reflection, and callers read them through getters only, since
 * no setters exist.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of ErrorAnswer's "errors" list.
 */
public class ErrorBody {

    @SerializedName(value = "message")
    private String message;

    @SerializedName(value = "reason")
    private String reason;

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }
}
