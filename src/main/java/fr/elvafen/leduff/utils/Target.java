package fr.elvafen.leduff.utils;

/**
 * Brand of the build. This build is Del Arte: its web service path is /ws/v2/delarte/app and its
 * web views send the "delarte-android" user agent.
 */
public class Target {

    private static final boolean DEL_ARTE = true;

    public static boolean isDelArte() {
        return DEL_ARTE;
    }

    public static boolean isBriocheDoree() {
        return !DEL_ARTE;
    }
}
