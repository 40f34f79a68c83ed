package com.melrarex.dalenyssdk.param.enums;

/**
 * How the merchant authenticated the cardholder, sent as CLIENTAUTHMETHOD.
 */
public enum DPAuthMethod {
    GUEST, CREDENTIALS, FEDERATED, ISSUER, THIRDPARTY, FIDO
}
