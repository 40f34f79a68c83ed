/*
 * Travel modes paired with the codes "walking", "driving", "bicycling" and "transit". create looks
 * up a code among the constants and returns null for any unknown code, including null.
 */
package fr.elvafen.leduff.mvp.model.google;

import fr.elvafen.leduff.utils.Strings;

public enum Mode {

    WALK("walking"), DRIVE("driving"), CYCLE("bicycling"), TRANSIT("transit");

    final String code;

    Mode(String code) {
        this.code = code;
    }

    public static Mode create(String data) {
        for (Mode mode : Mode.values()) {
            // Calling equals on the constant's code keeps a null argument from throwing. It simply
            // fails to match, so the loop ends and returns null.
            if (mode.code().equals(data)) {
                return mode;
            }
        }
        return null;
    }

    public boolean isDrive() {
        return this == DRIVE;
    }

    public boolean isWalk() {
        return this == WALK;
    }

    public String code() {
        return code;
    }

    @Override
    public String toString() {
        // Gives the first letter of the code: WALK gives "w", DRIVE "d", CYCLE "b" and TRANSIT
        // "t". An empty code falls back to "d".
        return Strings.isNotNullOrEmpty(code) ? code.substring(0, 1) : "d";
    }
}
