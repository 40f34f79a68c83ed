package com.melrarex.dalenyssdk.param.enums;

/**
 * Where the 3-D Secure page is shown, sent by name as 3DSECUREDISPLAYMODE.
 */
public enum ThreeDSecureDisplayMode {
    MAIN, POPUP, TOP
}
