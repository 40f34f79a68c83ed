/*
 * Holds reason and message strings read from JSON by Gson, exposed through getters and parcelled
 * by BackendResponse$$Parcelable.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BackendResponse {

    @SerializedName("reason")
    String reason;

    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

}
