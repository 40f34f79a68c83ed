/*
 * Lists the payment options a caller can pick and converts each to and from its wire code.
 * toString and fromString are exact inverses for all ten constants. fromString returns null for
 * null or any other string, and matching is case-sensitive.
 */
package com.melrarex.dalenyssdk.param;

public enum DPPaymentOption {
    facilypay3x,
    facilypay3xsansfrais,
    facilypay4x,
    facilypay4xsansfrais,
    ancv,
    eAncv,
    cofidis_3xcb,
    cofidis_4xcb,
    cofidis_4xpaypal,
    cofidis_1euro;

    @Override
    public String toString() {
        switch (this) {
            case facilypay3x:
                return "facilypay-3x";
            case facilypay3xsansfrais:
                return "facilypay-3xsansfrais";
            case facilypay4x:
                return "facilypay-4x";
            case facilypay4xsansfrais:
                return "facilypay-4xsansfrais";
            case ancv:
                return "ANCV";
            case eAncv:
                return "EANCV";
            case cofidis_3xcb:
                return "cofidis-3xcb";
            case cofidis_4xcb:
                return "cofidis-4xcb";
            case cofidis_4xpaypal:
                return "cofidis-4xpaypal";
            case cofidis_1euro:
                return "cofidis-1euro";
        }
        // Reached only by a constant with no case above; all ten have one.
        return null;
    }


    public static DPPaymentOption fromString (String code) {
        // Needed because a switch on a null String throws NullPointerException.
        if (code == null) {
            return null;
        }
        // Example: "ANCV" gives ancv, while "ancv" or "facilypay_3x" fall through to null.
        switch (code) {
            case "facilypay-3x":
                return facilypay3x;
            case "facilypay-3xsansfrais":
                return facilypay3xsansfrais;
            case "facilypay-4x":
                return facilypay4x;
            case "facilypay-4xsansfrais":
                return facilypay4xsansfrais;
            case "ANCV":
                return ancv;
            case "EANCV":
                return eAncv;
            case "cofidis-3xcb":
                return cofidis_3xcb;
            case "cofidis-4xcb":
                return cofidis_4xcb;
            case "cofidis-4xpaypal":
                return cofidis_4xpaypal;
            case "cofidis-1euro":
                return cofidis_1euro;
        }
        return null;
    }
}
