package com.melrarex.dalenyssdk.param.enums;

/**
 * 3-D Secure preference passed to the issuer, sent by name as 3DSECUREPREFERENCE.
 */
public enum ThreeDSecurePref {
    SCA, FRICTIONLESS, NOPREF
}
