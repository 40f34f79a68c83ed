/*
 * Null-tolerant checks for collections, arrays and arguments, plus a list builder, so callers test
 * null and empty in one call.
 */
package fr.elvafen.leduff.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Collections {

    public static boolean isEmpty(Collection<?> collection) {
        // Null counts as empty, so notEmpty returns false for null.
        return collection == null || collection.isEmpty();
    }

    public static boolean notEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean notEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    /**
     * True when none of the objects is null.
     */
    public static boolean notNull(Object... objects) {
        // With no arguments the loop never runs and the result is true.
        for (Object object : objects) {
            if (object == null) {
                return false;
            }
        }
        return true;
    }

    @SafeVarargs
    public static <T> List<T> list(T... items) {
        // Copied into an ArrayList so the result can grow, unlike the fixed-size view
        // Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(items));
    }
}
