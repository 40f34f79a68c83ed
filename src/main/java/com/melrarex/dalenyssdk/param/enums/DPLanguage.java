package com.melrarex.dalenyssdk.param.enums;

/**
 * Language of the payment pages, sent by name as LANGUAGE.
 */
public enum DPLanguage {
    FR, EN, DE, ES, IT, NL, PT
}
