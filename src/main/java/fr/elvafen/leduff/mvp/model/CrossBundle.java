/*
 * Holds a cross-bundle offer: a label, a bundle template id and a price. Gson fills it through the
 * SerializedName keys, Parceler through its package-level fields, and code through the Builder.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CrossBundle {
    @SerializedName(value = "bundleTemplateId")
    String bundleTemplateId;

    @SerializedName(value = "labelPopupCrossBundle")
    String labelPopupCrossBundle;

    @SerializedName(value = "price")
    Price price;

    public String getBundleTemplateId() {
        return bundleTemplateId;
    }

    public Price getPrice() {
        // A missing price yields a new empty Price on every call, so callers never get null. The
        // new Price is not stored, so changes made to it are lost.
        return price == null ? new Price() : price;
    }

    public String getLabelPopupCrossBundle() {
        return labelPopupCrossBundle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String bundleTemplateId;
        private String labelPopupCrossBundle;
        private Price price;

        private Builder() {

        }

        public Builder bundleTemplateId(String bundleTemplateId) {
            this.bundleTemplateId = bundleTemplateId;
            return this;
        }

        public Builder label(String label) {
            this.labelPopupCrossBundle = label;
            return this;
        }

        public Builder price(Price price) {
            this.price = price;
            return this;
        }

        /**
         * Copies the staged values as they stand. Any setter that was never called leaves its
         * field null, and getPrice then covers a null price.
         */
        public CrossBundle build() {
            CrossBundle crossBundle = new CrossBundle();
            crossBundle.labelPopupCrossBundle = this.labelPopupCrossBundle;
            crossBundle.bundleTemplateId = this.bundleTemplateId;
            crossBundle.price = this.price;
            return crossBundle;
        }
    }
}
