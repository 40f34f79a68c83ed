package com.melrarex.dalenyssdk.param.enums;

/**
 * Delivery time frame of the goods, sent by name as DELIVERYTIMEFRAME.
 */
public enum DeliveryTimeFrame {
    ELECTRONIC, SAMEDAY, OVERNIGHT, LONGER
}
