/*
 * Plain holder for code, execode, message and transactionId under matching JSON keys, read and
 * filled through getters and setters. All four are Strings and start as null. It carries no
 * @Parcel annotation, so Parceler does not handle it.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

public class AppPlaceOrderRequest {

    @SerializedName("code")
    private String code;

    @SerializedName("execode")
    private String execode;

    @SerializedName("message")
    private String message;

    @SerializedName("transactionId")
    private String transactionId;

    public String getCode() {
        return code;
    }

    public String getExecode() {
        return execode;
    }

    public String getMessage() {
        return message;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExecode(String execode) {
        this.execode = execode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }


}
