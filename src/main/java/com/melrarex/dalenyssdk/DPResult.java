package com.melrarex.dalenyssdk;

import android.net.Uri;

import com.melrarex.dalenyssdk.param.DPExecCode;
import com.melrarex.dalenyssdk.param.DPOperationType;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class representation result of a transaction with the SDK.
 * It contains all data available about the result of the MELRAREX Payment.
 * Please check the MELRAREX documentation to understand details of data received.
 */
@SuppressWarnings("unused")
public class DPResult implements Serializable {

    @SerializedName("EXECCODE")
    private DPExecCode execCode = DPExecCode.unknown;

    @SerializedName("OPERATIONTYPE")
    private DPOperationType operationType;

    @SerializedName("TRANSACTIONID")
    private String transactionId;

    @SerializedName("MESSAGE")
    private String message;

    @SerializedName("DESCRIPTOR")
    private String descriptor;

    @SerializedName("REDIRECTHTML")
    private String redirectHtml;

    @SerializedName("ALIAS")
    private String alias;

    @SerializedName("CARDCODE")
    private String cardCode;

    @SerializedName("CARDVALIDITYDATE")
    private String cardValidityDateStr;

    @SerializedName("CARDFULLNAME")
    private String cardFullName;

    /**
     * Set only through the constructor; results built by fromUri carry no error unless the query
     * has a matching key.
     */
    private final Throwable error;

    DPResult(Throwable error) {
        this.error = error;
    }

    /**
     * Each query parameter becomes a JSON string under its own name, and Gson matches those names
     * to the SerializedName keys above.
     */
    static DPResult fromUri(Uri uri) {
        // Only the first value of each query parameter is kept, so a single result is built
        final JSONObject jsonObject = new JSONObject();
        for (String key : uri.getQueryParameterNames()) {
            try {
                jsonObject.put(key, uri.getQueryParameter(key));
            } catch (JSONException e) {
                // A key that cannot be stored is logged and skipped; the other parameters are
                // still parsed.
                e.printStackTrace();
            }
        }
        return new Gson().fromJson(jsonObject.toString(), DPResult.class);
    }

    /**
     * The status of the transaction.
     * For more details, check the MELRAREX Payment documentation.
     *
     * @return DPExecCode - the status of the transaction.
     */
    public DPExecCode getExecCode() {
        // Gson skips the field initializer, so a missing or unlisted code reads as unknown here.
        return execCode != null ? execCode : DPExecCode.unknown;
    }

    /**
     * Setters are package-private, so only code inside the SDK can change a result.
     */
    void setExecCode(DPExecCode execCode) {
        this.execCode = execCode;
    }

    /**
     * The type of operation done.
     * For more details, check the MELRAREX Payment documentation.
     *
     * @return DPOperationType - the operation type
     */
    public DPOperationType getOperationType() {
        return operationType;
    }

    void setOperationType(DPOperationType operationType) {
        this.operationType = operationType;
    }

    /**
     * The id of the transaction received.
     *
     * @return String - the id of the transaction.
     */
    public String getTransactionId() {
        return transactionId;
    }

    void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * The message associated to the result of the transaction.
     * For more details, check the MELRAREX Payment documentation.
     *
     * @return String - the message.
     */
    public String getMessage() {
        return message;
    }

    void setMessage(String message) {
        this.message = message;
    }

    /**
     * The descriptor of the transaction.
     * For more details, check the MELRAREX Payment documentation.
     *
     * @return String - the descriptor
     */
    public String getDescriptor() {
        return descriptor;
    }

    void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * The HTML needed to do a redirection.
     *
     * @return String - the html to load for the redirection
     */
    public String getRedirectHtml() {
        return redirectHtml;
    }

    void setRedirectHtml(String redirectHtml) {
        this.redirectHtml = redirectHtml;
    }

    /**
     * The alias of the card, that can be used later to perform One Click payment.
     *
     * @return String - the alias associated to the card
     */
    public String getAlias() {
        return alias;
    }

    void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * The card code.
     *
     * @return String - the partial code of the card.
     */
    public String getCardCode() {
        return cardCode;
    }

    void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    /**
     * Returns the expiry date of the card used for this payment, in the format String "MM-yy".
     * You may use getCardValidityDate() to the get the same information in the format Java Date
     *
     * @return Returns the expiry date of the card used for this payment, in the format "MM-yy".
     */
    public String getCardValidityDateStr() {
        return cardValidityDateStr;
    }

    void setCardValidityDate(String cardValidityDate) {
        this.cardValidityDateStr = cardValidityDate;
    }

    /**
     * Get the name of the card used for this payment.
     *
     * @return the name of the card used for this payment.
     */
    public String getCardFullName() {
        return cardFullName;
    }

    void setCardFullName(String cardFullName) {
        this.cardFullName= cardFullName;
    }

    /**
     * Returns the expiry date of the card used for this payment, in the format Java "Date".
     * You may use getCardValidityDateStr() to the get the same information in the format String "MM-yy"
     *
     * @return Returns the expiry date of the card used for this payment, or null if it cannot be parsed.
     */
    public Date getCardValidityDate() {
        // A two-digit year is placed by SimpleDateFormat within 80 years before and 20 after now,
        // and the day defaults to 1. For example "09-27" gives 1 September 2027, 00:00 local time.
        // Parsing is lenient, so "13-25" rolls over to January 2026.
        final DateFormat dateFormat = new SimpleDateFormat("MM-yy", Locale.US);
        try {
            return dateFormat.parse(cardValidityDateStr);
        } catch (Exception e) {
            // A null or unparsable string ends here rather than throwing.
            return null;
        }
    }

    /**
     * Get the error if something went wrong or null
     *
     * @return error null if all went fine, otherwise an error
     */
    public Throwable getError() {
        return error;
    }

    /**
     * Return true if something went wrong
     *
     * @return true if getError is not null
     */
    public boolean hasError() {
        return error != null;
    }

    /**
     * Only these two codes need a redirect step; every other code, including unknown, does not.
     */
    boolean requiresRedirect() {
        return execCode == DPExecCode.threeDsRequired || execCode == DPExecCode.redirectionRequired;
    }

}
