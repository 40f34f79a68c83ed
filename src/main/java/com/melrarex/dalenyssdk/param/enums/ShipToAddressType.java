package com.melrarex.dalenyssdk.param.enums;

/**
 * Kind of shipping address, sent by name as SHIPTOADDRESSTYPE.
 */
public enum ShipToAddressType {
    BILLING, VERIFIED, NEW, STOREPICKUP, TRAVELPICKUP, EDELIVERY, OTHER
}
