/*
 * Gson model holding two UsedAdvantage lists taken from the JSON keys GLOBAL and FULL;
 * HistoryOrderAdvantageUsed$$Parcelable sets the package-private fields directly.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class HistoryOrderAdvantageUsed {

    @SerializedName("GLOBAL")
    List<UsedAdvantage> global;

    @SerializedName("FULL")
    List<UsedAdvantage> full;

    public List<UsedAdvantage> getFull(){
        return full;
    }

    public List<UsedAdvantage> getGlobal(){
        return global;
    }
}
