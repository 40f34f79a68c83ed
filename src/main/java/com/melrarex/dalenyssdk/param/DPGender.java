/*
 * Maps the two genders to the single-letter codes "M" and "F" and back.
 */
package com.melrarex.dalenyssdk.param;

/**
 * Enum for transaction gender.
 * <p/>
 *
 */
public enum DPGender {
    male,
    female;

    @Override
    public String toString() {
        String gender = null;
        switch (this) {
            case female:
                gender = "F";
                break;
            case male:
                gender = "M";
                break;
        }
        return gender;
    }

    /**
     * Case-sensitive: any other code, such as "m", returns null, and null input throws
     * NullPointerException from the string switch.
     */
    public static DPGender fromString(String string) {
        switch (string) {
            case "M":
                return male;
            case "F":
                return female;
        }
        return null;
    }
}
