package fr.elvafen.leduff.utils;

public class Log {

    /**
     * Short class name for log lines, e.g. "HomeActivity".
     */
    public static String getClazz(Class<?> clazz) {
        return clazz.getSimpleName();
    }
}
