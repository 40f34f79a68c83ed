/*
 * Holds the customer profile fields sent for an update, mapped by Gson to their JSON names, and is
 * built either empty or from the nested Builder. The Builder collects each value through chained
 * calls, and build copies them all into a new instance. After that only the favourite store and
 * three opt-in flags can change through setters. Two opt-ins are Boolean objects so they can stay
 * unset, while the other flags are plain booleans that default to false.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Strings;

import org.parceler.Parcel;

@Parcel
public class UpdateCustomer {

    @SerializedName("uid")
    String mId;

    @SerializedName("password")
    String mPassword;

    @SerializedName("titleCode")
    String mTitleCode;

    @SerializedName("firstName")
    String mFirstName;

    @SerializedName("lastName")
    String mLastName;

    /**
     * Null means no choice was given; the Parcelable wrapper writes a marker so null stays
     * distinct from false.
     */
    @SerializedName("optinBrand")
    Boolean mOptinBrand;

    @SerializedName("optinPartners")
    Boolean mOptinPartners;

    @SerializedName("favStore")
    String mFavStore;

    @SerializedName("phoneNumber")
    String mPhoneNumber;

    @SerializedName("birthDate")
    String mBirthDate;

    @SerializedName("email")
    String mEmail;

    /**
     * Primitive, so an absent JSON key or a flag never set on the Builder leaves it false.
     */
    @SerializedName("optinNews")
    boolean mOptinNews;

    @SerializedName("optinStore")
    boolean mOptinStore;

    @SerializedName("optinLoyalty")
    boolean mOptinLoyalty;

    @SerializedName("physicalLoyaltyCardNumber")
    String mPhysicalLoyaltyCardNumber;

    /**
     * Leaves every field at its default: null for strings and the two Boolean opt-ins, false for
     * the primitive flags; the Parcelable wrapper calls it before filling the fields in.
     */
    public UpdateCustomer(){

    }

    /**
     * Copies each Builder field once; later calls on the Builder do not reach this instance, since
     * String and Boolean values cannot change.
     */
    public UpdateCustomer(Builder builder){
        this.mId = builder.id;
        this.mPassword = builder.password;
        this.mTitleCode = builder.titleCode;
        this.mFirstName = builder.firstName;
        this.mLastName = builder.lastName;
        this.mOptinBrand = builder.optionBrand;
        this.mOptinPartners = builder.optinPartners;
        this.mFavStore = builder.favstore;
        this.mPhoneNumber = builder.phoneNumber;
        this.mBirthDate = builder.birthDate;
        this.mEmail = builder.email;
        this.mOptinNews = builder.optinNews;
        this.mOptinStore = builder.optinStore;
        this.mOptinLoyalty = builder.optinLoyalty;
        this.mPhysicalLoyaltyCardNumber = builder.physicalLoyaltyCardNumber;
    }

    public String getId() {return mId;}

    public String getPassword() { return mPassword; }

    public String getTitleCode() { return mTitleCode; }

    public String getFirstName() { return mFirstName; }

    public String getFavStore() { return mFavStore; }

    public Boolean getOptinBrand() {return mOptinBrand; }

    public Boolean getOptinPartners() { return mOptinPartners; }

    public String getLastName() { return mLastName;}

    public String getEmail() { return mEmail; }

    public String getBirthDate() { return mBirthDate; }

    public String getPhoneNumber() { return mPhoneNumber; }

    public String getPhysicalLoyaltyCardNumber() { return mPhysicalLoyaltyCardNumber; }

    public void setFavStore(String store) {
        this.mFavStore = store;
    }

    public void setOptinNews(boolean optinNews) { this.mOptinNews = optinNews; }

    public void setOptinLoyalty(boolean optinLoyalty) { this.mOptinLoyalty = optinLoyalty; }

    public void setOptinStore(boolean optinStore) { this.mOptinStore = optinStore; }

    /**
     * True only when the title code is non-empty and equals Title.M's code "mr"; "mrs", null or an
     * empty code give false, and the match is case-sensitive, so "MR" gives false too.
     */
    public boolean isMan(){
        return (Strings.isNotNullOrEmpty(getTitleCode()) && getTitleCode().equals(Title.M.code())) ? true : false;
    }

    /**
     * Each chained setter stores one value and returns the same Builder, so calls can come in any
     * order and a later call for a field overwrites an earlier one; fields never set keep their
     * defaults in the built object.
     */
    public static class Builder {
        private String id;
        private String password;
        private String titleCode;
        private String firstName;
        private String lastName;
        /**
         * Feeds mOptinBrand, and stays null unless optionBrand is called.
         */
        private Boolean optionBrand;
        private Boolean optinPartners;
        private String favstore;
        private String phoneNumber;
        private String birthDate;
        private String email;
        private boolean optinNews;
        private boolean optinStore;
        private boolean optinLoyalty;
        private String physicalLoyaltyCardNumber;

        public Builder id(String val) {
            this.id = val;
            return  this;
        }

        public Builder password(String val){
            this.password = val;
            return this;
        }

        public Builder titleCode(String val){
            this.titleCode = val;
            return this;
        }

        public Builder firstName(String val){
            this.firstName = val;
            return this;
        }

        public Builder lastName(String val){
            this.lastName = val;
            return this;
        }

        public Builder optionBrand(Boolean val){
            this.optionBrand = val;
            return this;
        }

        public Builder optinPartners(Boolean val){
            this.optinPartners = val;
            return this;
        }

        public Builder favstore(String val){
            this.favstore = val;
            return this;
        }

        public Builder phoneNumber(String val){
            this.phoneNumber = val;
            return this;
        }

        public Builder birthDate(String val){
            this.birthDate = val;
            return this;
        }

        public Builder email(String val){
            this.email = val;
            return this;
        }

        public Builder optinNews(boolean val){
            this.optinNews = val;
            return this;
        }

        public Builder optinStore(boolean val){
            this.optinStore = val;
            return this;
        }

        public Builder optinLoyalty(boolean val){
            this.optinLoyalty = val;
            return this;
        }

        public Builder physicalLoyaltyCardNumber(String val){
            this.physicalLoyaltyCardNumber = val;
            return this;
        }

        /**
         * Returns a new UpdateCustomer on each call, so one Builder can produce several instances
         * with the same values.
         */
        public UpdateCustomer build(){
            return new UpdateCustomer(this);
        }
    }
}
