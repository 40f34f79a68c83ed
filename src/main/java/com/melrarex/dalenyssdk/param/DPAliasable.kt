/*
 * Declares the card and alias properties a request exposes, from a stored alias or raw card data
 * to alias and display flags; cardImage is read-only, so each implementer fixes it.
 */
package com.melrarex.dalenyssdk.param

import com.melrarex.dalenyssdk.DPCardType

import java.util.Date

interface DPAliasable {
    var alias: String?
    var aliasMode: String?
    var cardCode: String?
    val cardImage: Int
    var cardNetwork: DPCardType
    var cardValidityDate: Date?
    var createAlias: Boolean
    var cvv: String?
    var displayCreateAlias: Boolean
    var forceCreateAlias: Boolean
    var hideCardFullName: Boolean
    var hideClientEmail: Boolean
    var label: String?
}
