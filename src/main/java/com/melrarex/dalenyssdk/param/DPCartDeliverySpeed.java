/*
 * Two delivery speeds whose toString() and Gson names are the capitalized text; findValue()
 * lowercases the first letter and calls valueOf, so "Express" gives express.
 */
package com.melrarex.dalenyssdk.param;

import com.google.gson.annotations.SerializedName;

public enum DPCartDeliverySpeed {

    /** Express */
    @SerializedName("Express")
    express,

    /** Standard */
    @SerializedName("Standard")
    standard;

    @Override
    public String toString() {
        String c;
        switch (this) {
            case express:
                c = "Express";
                break;
            case standard:
                c = "Standard";
                break;
            default:
                c = super.toString();
                break;
        }
        return c;
    }

    /**
     * Empty input throws StringIndexOutOfBoundsException; unrecognized text throws
     * IllegalArgumentException.
     */
    public static DPCartDeliverySpeed findValue(String c) throws Exception {
        return DPCartDeliverySpeed.valueOf(c.substring(0, 1).toLowerCase() + c.substring(1));
    }
}
