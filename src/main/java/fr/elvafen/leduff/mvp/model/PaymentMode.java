/*
 * Describes one payment method received from JSON through Gson and carried between components with
 * Parceler. It stores a code and a name, plus an identifier and app API key fields. isAvailable
 * treats a mode as usable only when Strings.isNotNullOrEmpty accepts its code.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Strings;

import org.parceler.Parcel;

@Parcel
public class PaymentMode {

    @SerializedName(value = "appApiKey")
    String appApiKey;
    @SerializedName(value = "appApiKeyPassword")
    String appApiKeyPassword;
    @SerializedName(value = "identifier")
    String identifier;
    @SerializedName(value = "code")
    String code;
    @SerializedName(value = "name")
    String name;

    /**
     * PaymentMode$$Parcelable.read creates instances through this constructor before assigning
     * fields.
     */
    public PaymentMode() {
    }

    /**
     * Sets only code and name; identifier and both API key fields stay null.
     */
    public PaymentMode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAppApiKey() {
        return appApiKey;
    }

    public String getAppApiKeyPassword() {
        return appApiKeyPassword;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isAvailable() {
        return Strings.isNotNullOrEmpty(code);
    }
}
