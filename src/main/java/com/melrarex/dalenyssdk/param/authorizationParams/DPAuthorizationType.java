/*
 * Two authorization kinds, with a string form that converts in both directions.
 */
package com.melrarex.dalenyssdk.param.authorizationParams;

public enum DPAuthorizationType {

    preauthorization,
    finalauthorization;

    @Override
    public String toString() {
        // Returns the same text that fromString accepts, so fromString(x.toString()) gives back x.
        switch (this) {
            case preauthorization:
                return "preauthorization";

            case finalauthorization:
                return "finalauthorization";

            default:
                return null;
        }
    }

    /**
     * Returns a DPAuthorizationType from a String. WARNING : No-default implementation here, check for null !
     */
    public static DPAuthorizationType fromString(String type) {
        // Matching is exact and case-sensitive: "finalauthorization" returns finalauthorization,
        // while "FinalAuthorization", an empty string or null each return null.
        if (type != null) {
            switch (type) {
                case "preauthorization":
                    return preauthorization;
                case "finalauthorization":
                    return finalauthorization;
                default:
                    return null;
            }
        } else {
            return null;
        }
    }
}
