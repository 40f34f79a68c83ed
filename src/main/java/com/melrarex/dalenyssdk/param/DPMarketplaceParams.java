/*
 * Describes one cart item of a marketplace order and writes it into a flat parameter map under
 * indexed CART keys. Callers build it with the constructor, set the optional brand, category and
 * delivery fields directly, run validate, then call prehash once per item with that item's
 * position. The generic toParameters path always throws DPMarketplaceParameterHashingError, so in
 * this code prehash is the only way an item becomes parameters.
 */
package com.melrarex.dalenyssdk.param;

import static com.melrarex.dalenyssdk.param.DPParamKey.*;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMarketplaceParameterHashingError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class DPMarketplaceParams extends DPParams implements Serializable {

    /**
     * Une phrase utilisée pour identifier les différents types d’articles qui apparaissent sur le reçu de la transaction
     */
    public String brand;

    /**
     * Code de classification MCC (Merchant Category Code) de l'article.
     */
    public DPCartCategory category;

    /**
     * le cas échéant, une phrase pour aider le titulaire à connaître le moyen de livraison, emplacement, etc.
     */
    public String deliveryLabel;

    /**
     * la vitesse de livraison souhaitée.
     */
    public DPCartDeliverySpeed deliverySpeed;

    /**
     * le mode de livraison.
     */
    public DPCartDeliveryType deliveryType;

    /**
     * la date estimée de livraison au format ISO 8601 (YYYY-MM-DD)
     */
    public Date expectedDeliveryDate;

    /**
     * le délai estimé de livraison, en jours (valeur allant de 1 à 999).
     */
    public String expectedDeliveryDelay;

    /**
     * Identifier
     */
    public String merchantItemId;

    /**
     * Item name
     */
    public String name;

    /**
     * Item unitary price in cents
     */
    public String price;

    /**
     * Item discount in cents
     */
    public String discount;

    /**
     * tax rate to apply on the item multiplied by 1000 (fixed point)
     */
    public String tax;

    /**
     * In cents.
     */
    public String totalAmount;

    /**
     * Item quantity
     */
    public String quantity;

    /**
     * Identifiant du sous-marchand pour lequel l’article a été vendu.
     */
    public String submerchantExternalId;

    /**
     * Per-instance formatter for expectedDeliveryDate; the fixed pattern and Locale.US give
     * yyyy-MM-dd in ASCII digits whatever the device locale is.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public DPMarketplaceParams(
            @NonNull String merchantItemId,
            @NonNull String name,
            @NonNull String price,
            @Nullable String discount,
            @NonNull String tax,
            @NonNull String quantity,
            @Nullable String submerchantExternalId,
            @Nullable String totalAmount) {
        this.merchantItemId = merchantItemId;
        this.name = name;
        this.price = price;
        this.discount = discount;
        this.tax = tax;
        this.totalAmount = totalAmount;
        this.quantity = quantity;
        this.submerchantExternalId = submerchantExternalId;
    }

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {

        // Only expectedDeliveryDelay is checked, and null or empty skips the check because the
        // field is optional; every other field passes validation unchecked. Example: "0" and
        // "1000" fail the 1 to 999 range, "12" passes, and "12 days" fails to parse.
        if (!TextUtils.isEmpty(expectedDeliveryDelay)) {
            try {
                int n = Integer.parseInt(expectedDeliveryDelay);
                if (n < 1 || n > 999) {
                    throw new DPInvalidParameterError(CART_DELIVERYEXPECTEDDELAY.toString(), "The provided `expectedDeliveryDelay` must be a value between 1 - 999");
                }
            } catch (NumberFormatException e) {
                throw new DPInvalidParameterError(CART_DELIVERYEXPECTEDDELAY.toString(), "The provided `expectedDeliveryDelay` must be a number, instead got " + expectedDeliveryDelay);
            }
        }
    }

    @Override
    protected Map<String, Object> toParameters() throws DPParameterHashingError {
        throw new DPMarketplaceParameterHashingError();
    }

    /**
     * Writes each field under a "CART[index][ATTR]" key, so items written at indexes 0, 1 and 2 do
     * not overwrite each other in the shared map. String fields go straight to addToParams, while
     * the date and the three enums are formatted or converted only when non-null, since calling
     * format or toString on null would throw.
     */
    public void prehash(Map<String, String> parameters, int index) throws DPParameterHashingError {
        addToParams(parameters, toParametersName(CART_MERCHANTITEMID.toString(), index), this.merchantItemId);
        addToParams(parameters, toParametersName(CART_NAME.toString(), index), this.name);
        addToParams(parameters, toParametersName(CART_PRICE.toString(), index), this.price);
        addToParams(parameters, toParametersName(CART_DISCOUNT.toString(), index), this.discount);
        addToParams(parameters, toParametersName(CART_TAX.toString(), index), this.tax);
        addToParams(parameters, toParametersName(CART_QUANTITY.toString(), index), this.quantity);
        addToParams(parameters, toParametersName(CART_TOTALAMOUNT.toString(), index), this.totalAmount);
        addToParams(parameters, toParametersName(CART_SUBMERCHANTEXTERNALID.toString(), index), this.submerchantExternalId);
        addToParams(parameters, toParametersName(CART_BRAND.toString(), index), this.brand);
        if (this.expectedDeliveryDate != null) {
            String expectedDeliveryDate = dateFormatter.format(this.expectedDeliveryDate);
            addToParams(parameters, toParametersName(CART_DELIVERYEXPECTEDDATE.toString(), index), expectedDeliveryDate);
        }
        addToParams(parameters, toParametersName(CART_DELIVERYEXPECTEDDELAY.toString(), index), this.expectedDeliveryDelay);
        addToParams(parameters, toParametersName(CART_DELIVERYLABEL.toString(), index), this.deliveryLabel);
        if (this.deliverySpeed != null) {
            addToParams(parameters, toParametersName(CART_DELIVERYSPEED.toString(), index), this.deliverySpeed.toString());
        }
        if (this.deliveryType != null) {
            addToParams(parameters, toParametersName(CART_DELIVERYTYPE.toString(), index), this.deliveryType.toString());
        }
        if (this.category != null) {
            addToParams(parameters, toParametersName(CART_CATEGORY.toString(), index), this.category.toString());
        }
    }

    /**
     * Builds the indexed key; for attribute "NAME" (the string form of CART_NAME) and index 2 it
     * returns "CART[2][NAME]".
     */
    public String toParametersName(String attribute, int index) {
        return "CART[" + index + "][" + attribute + "]";
    }
}
