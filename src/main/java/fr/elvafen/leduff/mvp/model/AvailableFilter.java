package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Filter offered by a bundle step, shown as a tab. Same shape as CurrentFilter.
 */
@Parcel
public class AvailableFilter {

    @SerializedName(value = "code")
    String code;

    @SerializedName(value = "name")
    String name;

    public AvailableFilter() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
