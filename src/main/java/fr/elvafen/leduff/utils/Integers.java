package fr.elvafen.leduff.utils;

public class Integers {

    /**
     * The number in the text, or -1 (no bundle yet) when it is null or not a number.
     */
    public static int tryParse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return -1;
        }
    }
}
