package fr.elvafen.leduff.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import fr.elvafen.leduff.mvp.model.Price;

import java.util.Locale;

public class Strings {

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotNullOrEmpty(CharSequence s) {
        return !isNullOrEmpty(s);
    }

    /**
     * Keeps at most max characters; a longer text is cut and ends with an ellipsis. Null gives "".
     */
    public static String cut(String s, int max) {
        if (s == null) {
            return "";
        }
        return s.length() <= max ? s : s.substring(0, max) + "\u2026";
    }

    /**
     * Joins the parts with the separator, e.g. (" ", 12.5, "€") gives "12.5 €".
     */
    public static String concat(String separator, Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Kilometres with one decimal, in French: 1.25 gives "1,3 km".
     */
    public static String displayKm(double km) {
        return String.format(Locale.FRANCE, "%.1f km", km);
    }

    /**
     * Plain decimal in the given locale; Locale.US keeps a dot, as the map intents need.
     */
    public static String numberFormat(Locale locale, double value) {
        return String.format(locale, "%.6f", value);
    }

    /**
     * The text in the given colour.
     */
    public static CharSequence color(int color, CharSequence text) {
        SpannableString spannable = new SpannableString(text != null ? text : "");
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * True when the text reads as the number zero ("0", "0.00"); false for other numbers and for
     * text that is not a number.
     */
    public static boolean equalsToZero(String s) {
        try {
            return Double.parseDouble(s.trim()) == 0d;
        } catch (NullPointerException | NumberFormatException e) {
            return false;
        }
    }

    /**
     * Amount with two decimals in French, e.g. "12.5" gives "12,50". An empty or zero price gives "",
     * so callers can show "Offert" or nothing instead.
     */
    public static String parsePrice(Price price) {
        return price == null || price.isEmpty() ? "" : parsePriceEmpty(price);
    }

    /**
     * Like parsePrice, but zero is shown ("0,00"). Only a missing value gives ""; a value that is
     * not a number is returned as is.
     */
    public static String parsePriceEmpty(Price price) {
        if (price == null || isNullOrEmpty(price.getValue())) {
            return "";
        }
        try {
            return String.format(Locale.FRANCE, "%.2f", Double.parseDouble(price.getValue().trim()));
        } catch (NumberFormatException e) {
            return price.getValue();
        }
    }
}
