/*
 * Gson model wrapping a list of BundleEntry; LatestBundleState$$Parcelable reads and sets the
 * package-private field directly.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class LatestBundleState {

    @SerializedName("bundleEntries")
    List<BundleEntry> bundleEntries;

    public List<BundleEntry> getBundleEntries(){
        return bundleEntries;
    }
}
