/*
 * Holds the data shown for one store slide: names, address, distance text, coordinates, a booking
 * URL, and flags for loyalty and web ordering. Instances come either from the nested Builder or
 * from the public no-argument constructor. SlideModel$$Parcelable.read uses that constructor and
 * then assigns the package-private fields directly. After construction the class exposes only
 * getters.
 */
package fr.elvafen.leduff.mvp.model;

import org.parceler.Parcel;

@Parcel
public class SlideModel {

    /**
     * Fields stay package-private so that SlideModel$$Parcelable, in the same package, can read
     * and assign them; renaming one means changing that class as well.
     */
    String mKm;

    String mName;

    String mAddress;

    boolean mWebOrder;

    double mLatitude;

    double mLongitude;

    boolean mIsLoyalty;

    String mDisplayName;

    String mOnlineBookingUrl;

    /**
     * Required by the parcel reader, which creates an empty model and then fills its fields one by
     * one.
     */
    public SlideModel() {

    }

    /**
     * Copies every builder value. Any setter that was never called leaves null, false or 0.0 in
     * the model.
     */
    private SlideModel(Builder builder) {
        this.mKm = builder.km;
        this.mName = builder.name;
        this.mAddress = builder.address;
        this.mWebOrder = builder.webOrder;
        this.mLatitude = builder.latitude;
        this.mLongitude = builder.longitude;
        this.mIsLoyalty = builder.isLoyalty;
        this.mDisplayName = builder.displayName;
        this.mOnlineBookingUrl = builder.onlineBookingUrl;
    }

    public String getName() {
        return mName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getKm() {
        return mKm;
    }

    public boolean getIsLoyalty() {
        return mIsLoyalty;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public boolean getWebOrder() {
        return mWebOrder;
    }

    public String getOnlineBookingUrl() {
        return mOnlineBookingUrl;
    }

    /**
     * Mutable and reusable. Each build call returns a new model holding the values set so far, and
     * later setter calls do not affect models already built.
     */
    public static class Builder {

        private double latitude;
        private double longitude;
        private String name;
        private String displayName;
        private String km;
        private String address;
        private boolean webOrder;
        private boolean isLoyalty;

        private String onlineBookingUrl;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder km(String km) {
            this.km = km;
            return this;
        }

        public Builder webOrder(boolean webOrder) {
            this.webOrder = webOrder;
            return this;
        }

        public Builder isLoyalty(boolean isLoyalty) {
            this.isLoyalty = isLoyalty;
            return this;
        }

        /**
         * Latitude and longitude can only be set together, through this one method.
         */
        public Builder position(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public Builder onlineBookingUrl(String onlineBookingUrl) {
            this.onlineBookingUrl = onlineBookingUrl;
            return this;
        }

        public SlideModel build() {
            return new SlideModel(this);
        }
    }
}
