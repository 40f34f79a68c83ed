package com.melrarex.dalenyssdk.feature

/**
 * Indicates that a request can allow the user to select his brand from available brands
 */
interface BrandSelectableType {
    var enableBrandSelection: Boolean
    /**
     * Only sent by DPAuthorizationParamsBankCard when enableBrandSelection is true; otherwise it
     * is ignored.
     */
    var selectedBrand: DPCardBrand?
}
