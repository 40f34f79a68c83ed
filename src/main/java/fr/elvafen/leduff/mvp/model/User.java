/*
 * Holds a user profile filled from JSON by Gson and moved across a Parcel by User$$Parcelable,
 * which reads and writes the package-private fields directly. Only setters are shown here, so
 * other code reads the fields by package access or through the parcel wrapper.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class User {

    @SerializedName("firstName")
    String firstName;

    @SerializedName("lastName")
    String lastName;

    /**
     * Gson treats "customData.virtual_loyalty_cardcode" as one literal key name, not a path into a
     * nested customData object. The same holds for the physical card code key below.
     */
    @SerializedName("customData.virtual_loyalty_cardcode")
    String virtualCode;

    @SerializedName("customData.physical_loyalty_cardcode")
    String physicalCode;

    @SerializedName("phone")
    String phone;

    @SerializedName("loyalty")
    Loyalty loyalty;

    @SerializedName("externalId")
    String externalId;

    @SerializedName("email")
    String email;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVirtualCode(String virtualCode) {
        this.virtualCode = virtualCode;
    }

    public void setPhysicalCode(String physicalCode) {
        this.physicalCode = physicalCode;
    }
}
