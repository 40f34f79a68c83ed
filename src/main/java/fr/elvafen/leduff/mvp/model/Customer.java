/*
 * Models a customer as Gson reads it: the JSON key customer fills the account, and
 * currentAdvantages and customizedAdvantages fill the two lists. Most getters forward to the
 * account and fall back when the account is absent: text gives an empty string, numbers give 0 and
 * flags give false. The lists have no fallback and are returned as stored, so they may be null.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Customer {

    @SerializedName(value = "customer")
    CustomerAccount customerAccount;

    @SerializedName(value = "currentAdvantages")
    List<CustomerAdvantage> customerAdvantages;

    @SerializedName(value = "customizedAdvantages")
    List<CustomizedAdvantage> customizedAdvantages;

    public CustomerAccount getCustomerAccount() {
        // A missing account yields a new empty CustomerAccount on each call. It is not kept, so
        // anything set on it is lost.
        return customerAccount == null ? new CustomerAccount() : customerAccount;
    }

    public List<CustomerAdvantage> getCurrentAdvantages() {
        // Returns the list itself, which is null when the JSON or the parcel had none, so callers
        // must check.
        return customerAdvantages;
    }

    public List<CustomizedAdvantage> getCustomizedAdvantages() {
        return customizedAdvantages;
    }

    public String getTitle() {
        // The fallback applies only when customerAccount is null. When the account exists, its own
        // value is returned unchanged, and that value may itself be null.
        return customerAccount != null ? customerAccount.getTitle() : "";
    }

    public String getTitleCode() {
        return customerAccount != null ? customerAccount.getTitleCode() : "";
    }

    public String getName() {
        return customerAccount != null ? customerAccount.getName() : "";
    }

    public String getLastName() {
        return customerAccount != null ? customerAccount.getLastName() : "";
    }

    public String getFirstName() {
        return customerAccount != null ? customerAccount.getFirstName() : "";
    }

    public String getUId() {
        return customerAccount != null ? customerAccount.getUId() : "";
    }

    public int getNbPoint() {
        // Forwards to getNbPoints on the account and gives 0 when the account is absent.
        return customerAccount != null ? customerAccount.getNbPoints() : 0;
    }

    public double getExpirationPointAmount() {
        return customerAccount != null ? customerAccount.getExpirationPointAmount() : 0;
    }

    public String getVirtualCardNumber() {
        return customerAccount != null ? customerAccount.getVirtualCardNumber() : "";
    }

    public String getEmail() {
        return customerAccount != null ? customerAccount.getEmail() : "";
    }

    public double getPool() {
        return customerAccount != null ? customerAccount.getPool() : 0;
    }

    public String getPhoneNumber() {
        return customerAccount != null ? customerAccount.getPhoneNumber() : "";
    }

    public String getBirthDate() {
        return customerAccount != null ? customerAccount.getBirthDate() : "";
    }

    public String getPhysicalCardNumber() {
        return customerAccount != null ? customerAccount.getPhysicalCardNumber() : "";
    }

    public String getFavstoreName() {
        return customerAccount != null ? customerAccount.getFavstoreName() : "";
    }

    public String getFavstoreTown() {
        return customerAccount != null ? customerAccount.getFavstoreTown() : "";
    }

    public String getFavstoreFullTown() {
        // Unlike the getters around it, this forwards to getFullTown on the account.
        return customerAccount != null ? customerAccount.getFullTown() : "";
    }

    public boolean getFavstoreNew() {
        // Because && short-circuits, a missing account gives false without calling into it.
        return customerAccount != null && customerAccount.getFavstoreNew();
    }

    public boolean getFavstoreVae() {
        return customerAccount != null && customerAccount.getFavstoreVae();
    }

    public boolean getFavstoreVes() {
        return customerAccount != null && customerAccount.getFavstoreVes();
    }

    public boolean isFavstoreLoyalty() {
        return customerAccount != null && customerAccount.getFavstoreLoyalty();
    }

    public String getFavstorePostalCode() {
        return customerAccount != null ? customerAccount.getFavstorePostalCode() : "";
    }

    public String getFavstoreDisplayName() {
        return customerAccount != null ? customerAccount.getFavstoreDisplayName() : "";
    }

    public boolean isFavstoreWebOrder() {
        return customerAccount != null && customerAccount.getFavstoreWebOrder();
    }

    public String getStatusExpirationDate() {
        return customerAccount != null ? customerAccount.getStatusExpirationDate() : "";
    }

    public boolean getOptinNews() {
        return customerAccount != null && customerAccount.getOptinNews();
    }

    public boolean getOptinStore() {
        return customerAccount != null && customerAccount.getOptinStore();
    }

    public boolean getOptinLoyalty() {
        return customerAccount != null && customerAccount.getOptinLoyalty();
    }

    public boolean isMan(){
        // getTitleCode can be null even when the account exists, hence the check before equals.
        // The match is exact and case-sensitive, so "Mr" gives false. An absent account also gives
        // false, because its title code falls back to an empty string.
        return getTitleCode() != null && getTitleCode().equals("mr");
    }

    public String getExternalId() {
        return customerAccount != null ? customerAccount.getExternalId() : "";
    }

    public String getLoyaltyCode() {
        return customerAccount != null ? customerAccount.getLoyaltyCode() : "";
    }
}
