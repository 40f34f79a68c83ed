package com.melrarex.dalenyssdk.param.enums;

/**
 * Channel the transaction comes from, sent by name as DEVICECHANNEL.
 */
public enum DeviceChannel {
    APP, BROWSER
}
