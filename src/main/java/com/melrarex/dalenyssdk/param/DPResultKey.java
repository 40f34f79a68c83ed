/*
 * Keys of operation result fields, each printed as its constant name.
 */
package com.melrarex.dalenyssdk.param;

public enum DPResultKey {
    EXECCODE,
    OPERATIONTYPE,
    MESSAGE,
    TRANSACTIONID,
    DESCRIPTOR,
    REDIRECTHTML
}
