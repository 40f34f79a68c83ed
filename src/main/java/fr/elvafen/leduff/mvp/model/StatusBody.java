/*
 * Request body holding one user id, which Gson writes to JSON under the key userId.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

public class StatusBody {

    @SerializedName("userId")
    private String userId;

    public StatusBody(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

}
