/*
 * Holds a monetary amount as raw value and currency strings, filled by Gson and copied into
 * parcels field by field. Its helpers turn the value into a euro-suffixed label, through
 * Strings.parsePrice or parsePriceEmpty, or into a double.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Strings;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Price {

    @SerializedName("value")
    String value;
    @SerializedName("currency")
    String currency;

    public String getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The parcel reader calls this no-argument constructor and then assigns both fields directly.
     */
    @ParcelConstructor
    public Price() {
    }

    public Price(String value, String currency) {
        this.value = value;
        this.currency = currency;
    }

    /**
     * Besides null and whatever Strings.isNullOrEmpty rejects, only the literal spellings 0.0,
     * 0.00, 00.0 and 00.00 count as empty; other zero forms are not among these literals.
     */
    public boolean isEmpty() {

        return value == null ||
                Strings.isNullOrEmpty(value)
                || value.equals("0.0")
                || value.equals("0.00")
                || value.equals("00.0")
                || value.equals("00.00");
    }

    public boolean isNotEmpty() {
        return !isEmpty();
    }

    /**
     * The %1s pattern only sets a minimum width of one, so a parsed "3.50" prints as "3.50€"; an
     * empty parse gives an empty string.
     */
    public String toBundlePrice() {
        final String s = Strings.parsePrice(this);
        if (Strings.isNotNullOrEmpty(s))
            return String.format("%1s\u20ac", s);
        else return "";
    }

    public String toStringEmpty() {
        final String s = Strings.parsePriceEmpty(this);
        if (Strings.isNotNullOrEmpty(s))
            return String.format("%1s\u20ac", s);
        else return "";
    }

    /**
     * Works like toBundlePrice, except that an empty parse yields Offert instead of an empty
     * string.
     */
    @Override
    public String toString() {
        final String s = Strings.parsePrice(this);
        if (Strings.isNotNullOrEmpty(s))
            return String.format("%1s\u20ac", s);
        else return "Offert";
    }

    /**
     * Trims first. A null value counts as 0, and anything parseDouble rejects, such as "4,50" with
     * a comma, returns 0.
     */
    public double toDouble() {
        try {
            return Double.parseDouble((value != null) ? value.trim() : "0");

        } catch (NumberFormatException ignored) {
            return 0d;
        }
    }
}
