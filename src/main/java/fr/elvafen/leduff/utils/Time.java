package fr.elvafen.leduff.utils;

import java.util.Locale;

public class Time {

    /**
     * A duration in seconds as shown for a route: "12 min" under an hour, else "1h05".
     */
    public static String timeConversion(long seconds) {
        long minutes = Math.round(seconds / 60d);
        return minutes < 60 ? String.format(Locale.FRANCE, "%d min", minutes)
                : String.format(Locale.FRANCE, "%dh%02d", minutes / 60, minutes % 60);
    }

    /**
     * Same, from the text value of a directions answer; text that is not a number gives "".
     */
    public static String timeConversion(String seconds) {
        try {
            return timeConversion(Long.parseLong(seconds.trim()));
        } catch (NullPointerException | NumberFormatException e) {
            return "";
        }
    }
}
