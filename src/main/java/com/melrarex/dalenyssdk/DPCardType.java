/*
 * Card networks a saved card can belong to; `unknown` is the default.
 */
package com.melrarex.dalenyssdk;

public enum DPCardType {
    unknown,
    cb,
    visa,
    mastercard,
    bancontact,
    sepa,
    americanExpress
}
