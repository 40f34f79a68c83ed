/*
 * Holds an amount as currency and value text, checks it for zero, compares amounts numerically and
 * formats it for display through a Price.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Strings;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class TotalPrice {

    @SerializedName("currency")
    String currency;
    @SerializedName("value")
    String value;

    @ParcelConstructor
    public TotalPrice(){}

    public TotalPrice(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null, empty and four spellings of zero count as empty; other forms such as "0" or "0.000"
     * count as a real amount.
     */
    public boolean isEmpty(){
        return value == null
                || Strings.isNullOrEmpty(value)
                || value.equals("0.0")
                || value.equals("0.00")
                || value.equals("00.0")
                || value.equals("00.00");
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        String s = Strings.parsePrice(toPrice());
        // Appends € to the formatted amount, and returns an empty string when the formatting
        // helper yields nothing.
        return (Strings.isNotNullOrEmpty(s)) ? String.format("%1s€",s) : "";
    }

    public String toStringEmpty(){
        String s = Strings.parsePriceEmpty(toPrice());
        return (Strings.isNotNullOrEmpty(s)) ? String.format("%1s€",s) : "";
    }

    public boolean isEqual(TotalPrice price) {
        if (value == null || price.getValue() == null) return false;
        try{
            // Compares as doubles, so "1.5" and "1.50" match; a value that does not parse gives
            // false instead of throwing.
            return Double.valueOf(Double.parseDouble(value)).equals(Double.parseDouble(price.getValue()));
        }catch (NumberFormatException ex){
            return false;
        }
    }
    
    public Price toPrice(){
        Price price = new Price();
        price.setCurrency(this.currency);
        price.setValue(this.value);
        return price;
    }
}
