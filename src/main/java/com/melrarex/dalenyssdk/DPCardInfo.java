/*
 * Describes a saved card: its alias, masked label, validity date, holder name and network. It is
 * built either from a payment `DPResult` that carries an alias or from explicit values, and Gson
 * can read it through the annotated field names. Two cards with the same alias are treated as
 * equal.
 */
package com.melrarex.dalenyssdk;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.param.DPParamKey;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DPCardInfo implements Serializable {

    @SerializedName("alias")
    private String alias;

    @SerializedName("label")
    private String label;

    @JsonAdapter(DateJsonDeserializer.class)
    @SerializedName("cardValidityDate")
    private Date cardValidityDate;

    @SerializedName("cardFullName")
    private String cardFullName;

    @SerializedName("cardNetwork")
    private DPCardType cardNetwork = DPCardType.unknown;


    /**
     * An alias is required; every other field is optional and stays null, or unknown for the
     * network, when the result lacks it.
     */
    public DPCardInfo(DPResult result) throws DPMissingParameterError {
        if (result.getAlias() == null)
            throw new DPMissingParameterError(DPParamKey.ALIAS.toString());
        alias = result.getAlias();

        if (result.getCardCode() != null) {
            // Keeps only the last four digits of the card code, e.g. a code ending in 1234 gives
            // "XXXX-XXXX-XXXX-1234".
            label = "XXXX-XXXX-XXXX-" + result.getCardCode().substring(result.getCardCode().length() - 4);
        }
        if (result.getCardValidityDate() != null)
            cardValidityDate = result.getCardValidityDate();
        if (result.getCardFullName() != null)
            cardFullName = result.getCardFullName();
        determineCardType(result);
    }

    public DPCardInfo(String alias, String label, Date cardValidityDate, String cardFullName, DPCardType type) {
        this.alias = alias;
        this.label = label;
        this.cardValidityDate = cardValidityDate;
        this.cardFullName = cardFullName;
        this.cardNetwork = type;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getFormatedCode() {
        return getLabel();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Date getCardValidityDate() {
        return cardValidityDate;
    }

    public void setCardValidityDate(Date cardValidityDate) {
        this.cardValidityDate = cardValidityDate;
    }

    public DPCardType getType() {
        return cardNetwork;
    }

    public void setType(DPCardType type) {
        this.cardNetwork = type;
    }

    public String getCardFullName() {
        return cardFullName;
    }

    /**
     * Chooses the network from the first digit: 6 bancontact, 4 visa, 3 americanExpress, 5 or 2
     * mastercard. Other digits keep the current value; an empty or null code means sepa.
     */
    private void determineCardType(DPResult result) {
        if(!TextUtils.isEmpty(result.getCardCode())) {
            String str_cardDigit = result.getCardCode().substring(0, 1);
            if (str_cardDigit.equals("6")) {
                cardNetwork = DPCardType.bancontact;
            }
            if (str_cardDigit.equals("4")) {
                cardNetwork = DPCardType.visa;
            }
            if (str_cardDigit.equals("3")) {
                cardNetwork = DPCardType.americanExpress;
            }
            if (str_cardDigit.equals("5") || str_cardDigit.equals("2")) {
                cardNetwork = DPCardType.mastercard;
            }
        } else {
            cardNetwork = DPCardType.sepa;
        }

    }

    /**
     * Only sepa has its own logo; every other network gets the other drawable.
     */
    int getCardImage(){

        if(cardNetwork == DPCardType.sepa)
            return R.drawable.dp_logo_sepa;
        else return R.drawable.dp_logo_cb;
    }

    /**
     * Equality uses only the alias, and `hashCode` agrees, so cards with the same alias count as
     * duplicates in sets and maps.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DPCardInfo)) return false;
        if (obj == this) {
            return true;
        }
        DPCardInfo o = (DPCardInfo)obj;
        return TextUtils.equals(alias, o.alias);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + (alias == null ? 0 : alias.hashCode());
        return hash;
    }

    /**
     * Reads `cardValidityDate` strings in the "yy-MM" pattern; any parse failure is rethrown as
     * `JsonParseException`.
     */
    static class DateJsonDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {

            DateFormat df=new SimpleDateFormat("yy-MM", Locale.US);
            try {
                return df.parse(json.getAsString());
            } catch (Exception e) {
                throw new JsonParseException(e);
            }
        }
    }
}
