/*
 * Named operation kinds, plus an unknown value; each prints as its name.
 */
package com.melrarex.dalenyssdk.param;

public enum DPOperationType {
    unknown,
    payment,
    authorization,
    capture,
    refund,
    stopntimes
}
