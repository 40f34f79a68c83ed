/*
 * Holds the "addresses" JSON array for Gson and Parceler. getAddresses returns the held list
 * itself, which is null when the JSON lacks the key or a parcel carried count -1.
 */
package fr.elvafen.leduff.mvp.model.CustomerAddress;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CustomerAddresses {

    @SerializedName("addresses")
    List<CustomerAddress> addresses;

    public List<CustomerAddress> getAddresses() {
        return addresses;
    }
}
