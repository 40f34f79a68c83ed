package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Service offered by a store: code is one of Constants.SERVICE_*, name its label.
 */
@Parcel
public class Service {

    @SerializedName(value = "code")
    String code;

    @SerializedName(value = "name")
    String name;

    public Service() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
