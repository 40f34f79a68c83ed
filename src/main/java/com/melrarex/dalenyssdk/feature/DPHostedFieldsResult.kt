/*
 * Holds card details from a hosted fields flow, built either from explicit values or from the
 * query parameters of a returned Uri. The Uri constructor walks each parameter once, copies known
 * names into typed fields and gathers every other name into vendorData. Of the two constructors,
 * only the Uri one sets selectedBrand, and any field missing from the Uri stays null.
 */
package com.melrarex.dalenyssdk.feature

import android.net.Uri

import com.melrarex.dalenyssdk.DPCardType

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DPHostedFieldsResult {
    var selectedBrand: DPCardBrand? = null
    var hfToken: String? = null
    var cardFullName: String? = null
    var createAlias: Boolean? = null
    var vendorData: MutableMap<String, String>? = null
    var cardType: DPCardType? = null
    var cardCode: String? = null
    var cardValidityDate: Date? = null

    constructor(
        hfToken: String,
        cardFullName: String,
        createAlias: Boolean,
        cardType: DPCardType,
        cardCode: String,
        cardValidityDate: Date,
        vendorData: MutableMap<String, String>
    ) {
        this.hfToken = hfToken
        this.cardFullName = cardFullName
        this.createAlias = createAlias
        this.vendorData = vendorData
        this.cardType = cardType
        this.cardCode = cardCode
        this.cardValidityDate = cardValidityDate
    }

    constructor(
        uri: Uri
    ) {
        generateHostedFieldsResult(uri)
    }

    private fun generateHostedFieldsResult(uri: Uri) {
        val vendorData = mutableMapOf<String, String>()
        for (paramName in uri.queryParameterNames) {
            // Each name appears once in queryParameterNames and getQueryParameter takes its first
            // value, so a repeated name keeps only the first.
            val paramValue = uri.getQueryParameter(paramName) ?: continue
            when (paramName) {
                "hfToken" -> {
                    hfToken = paramValue
                }
                "cardFullName" -> {
                    cardFullName = paramValue
                }
                "createAlias" -> {
                    // Only "true", ignoring case, gives true; any other text gives false rather
                    // than an error.
                    createAlias = paramValue.toBoolean()
                }
                "cardType" -> {
                    // valueOf needs the exact, case-sensitive constant name and throws
                    // IllegalArgumentException otherwise.
                    cardType = DPCardType.valueOf(paramValue)
                }
                "cardCode" -> {
                    cardCode = paramValue
                }
                "selectedBrand" -> {
                    // The brand is uppercased first, so "visa" maps to VISA.
                    selectedBrand = DPCardBrand.valueOf(paramValue.uppercase(Locale.ROOT))
                }
                "cardValidityDate" -> {
                    // A value like 09/27 becomes the first day of that month; on ParseException
                    // cardValidityDate stays null and the loop goes on.
                    val pattern = "MM/yy"
                    val formatter = SimpleDateFormat(pattern, Locale.US)
                    try {
                        val date = formatter.parse(paramValue)
                        cardValidityDate = date
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                }
                else -> {
                    vendorData[paramName] = paramValue
                }
            }
        }

        // vendorData stays null rather than empty when no other parameters came back.
        if (vendorData.isNotEmpty()) {
            this.vendorData = vendorData
        }
    }
}
