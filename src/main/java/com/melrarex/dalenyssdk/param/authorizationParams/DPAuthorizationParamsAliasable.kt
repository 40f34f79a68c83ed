/*
 * Builds the card-payment authorization parameters, where the card is given either by a stored
 * alias or by raw card data, plus 3-D Secure fields. The screen size is read once, at
 * construction, from the SDK delegate's context. validate() checks the expiry month and the
 * required card fields, then runs the parent's checks. prehash() lets the parent fill the map
 * first, then adds card fields, chosen by whether an alias is set. It adds 3-D Secure fields only
 * when threeDSecureVersion is 1 or 2.
 */
package com.melrarex.dalenyssdk.param.authorizationParams

import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import com.melrarex.dalenyssdk.DALENYSSDK
import com.melrarex.dalenyssdk.DPCardType
import com.melrarex.dalenyssdk.error.DPInvalidParameterError
import com.melrarex.dalenyssdk.error.DPMissingParameterError
import com.melrarex.dalenyssdk.feature.Authenticatable
import com.melrarex.dalenyssdk.param.DPMultipleAmount
import com.melrarex.dalenyssdk.param.DPParamKey
import com.melrarex.dalenyssdk.param.enums.DPAuthMethod
import com.melrarex.dalenyssdk.param.enums.DeliveryTimeFrame
import com.melrarex.dalenyssdk.param.enums.DeviceChannel
import com.melrarex.dalenyssdk.param.enums.ShipToAddressType
import com.melrarex.dalenyssdk.param.enums.ThreeDSecureDisplayMode
import com.melrarex.dalenyssdk.param.enums.ThreeDSecurePref
import com.melrarex.dalenyssdk.util.NullUtils
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Abstract, so a concrete authorization type supplies what this class does not. It also implements
 * Authenticatable, whose properties are the overrides below.
 */
abstract class DPAuthorizationParamsAliasable : DPAuthorizationParams(), Authenticatable {
    /// card code
    override var cardCode: String? = null
    /// card expiry date
    override var cardValidityDate: Date? = null
    /// card type
    override var cardNetwork: DPCardType = DPCardType.unknown
    /// card CVV
    override var cvv: String? = null
    /// Alias to be used to handle credit card
    override var alias: String? = null
    /**
     * Sent beside the alias only when alias is non-null; otherwise prehash ignores it.
     */
    override var aliasMode: String? = "oneclick"
    /// Defines if alias will be created
    override var createAlias: Boolean = false
    /// Defines if alias will be created (always yes)
    override var forceCreateAlias: Boolean = false
    /**
     * A fixed string, always added as CLIENTREFERRER in prehash, whatever the other settings.
     */
    private var clientReferrer = "MELRAREX ANDROID SDK 2.3.4"
    override var displayCreateAlias: Boolean = false
    override var hideCardFullName: Boolean = false
    override var hideClientEmail: Boolean = false
    //3DS
    override var threeDSecurePreference = ThreeDSecurePref.NOPREF
    /**
     * Only the values 1 and 2 add 3-D Secure parameters in prehash; null or any other number adds
     * none.
     */
    override var threeDSecureVersion: Int? = null

    override var clientAuthMethod: DPAuthMethod? = null
    /**
     * These constants are sent only in the version 2 branch; clientJavaEnabled is always true, so
     * it is always sent as "yes".
     */
    override val clientAcceptHeader = "application/json"
    override val clientJavaEnabled = true
    override val clientScreenColorDepth = 24
    /**
     * Both are final and set only in init; they stay 0 when no display could be obtained, because
     * a new DisplayMetrics starts with zero sizes.
     */
    final override val clientScreenHeight: Int
    final override val clientScreenWidth: Int

    override var accountChangeDate: Date? = null
    override var accountCreationDate: Date? = null
    override var passwordChangeDate: Date? = null

    override var last6MonthsPurchaseCount: Int? = null
    override var last24HoursTransactionCount: Int? = null
    override var last12MonthsTransactionCount: Int? = null
    override var last24HoursAddCardAttempts: Int? = null

    override var cardEnrollDate: Date? = null
    override var shipToAddressDate: Date? = null
    override var suspiciousAccountActivity: Boolean? = null

    override var billingState: String? = null
    override var shipToState: String? = null
    override var homePhone: String? = null
    override var mobilePhone: String? = null
    override var workPhone: String? = null
    override var deviceChannel: DeviceChannel? = null
    override var deliveryEmail: String? = null
    override var deliveryTimeFrame: DeliveryTimeFrame? = null
    override var giftCardAmount: Int? = null
    override var giftCardCount: Int? = null
    override var giftCardCurrency: String? = null
    override var preorderDate: Date? = null
    override var itemAvailability: String? = null
    override var reorderingItem: Boolean? = null
    override var shipToAddressType: ShipToAddressType? = null

    override var recurringFrequency: Int? = null
    override var recurringExpiry: Date? = null

    override var threeDSecureSDKAppId: UUID? = null
    override var threeDSecureSDKEncryptedData: String? = null
    override var threeDSecureSDKEphemPublicKey: String? = null
    override var threeDSecureSDKMaxTimeout: Int? = null
    override var threeDSecureSDKReferenceNumber: String? = null
    override var threeDSecureSDKTransactionId: UUID? = null
    override var label: String? = null

    init {
        // Each step is null-safe: a missing delegate or context, or a system service that is not a
        // WindowManager, gives a null display and no exception.
        val display = DALENYSSDK.getInstance().delegate?.context?.getSystemService(Context.WINDOW_SERVICE)?.let { ws ->
            (ws as? WindowManager)?.defaultDisplay
        }
        val displayMetrics = DisplayMetrics()
        // getRealMetrics gives the full physical display size, without subtracting system
        // decorations; it is skipped when display is null.
        display?.getRealMetrics(displayMetrics)
        this.clientScreenHeight = displayMetrics.heightPixels
        this.clientScreenWidth = displayMetrics.widthPixels
    }

    @Throws(DPMissingParameterError::class, DPInvalidParameterError::class)
    override fun validate() {
        // Expiry is required in every case, with or without an alias, so a null date fails before
        // any other check.
        cardValidityDate ?: throw DPMissingParameterError(DPParamKey.CARDVALIDITYDATE.toString())

        // Only year and month are compared; the day and time of both dates are ignored.
        val currentDay = Calendar.getInstance()
        val currentYear = currentDay[Calendar.YEAR]
        val currentMonth = currentDay[Calendar.MONTH]
        val currentDate = Pair(currentYear, currentMonth)

        val tempCardValidityDate = Calendar.getInstance()
        tempCardValidityDate.time = cardValidityDate
        val cardYear = tempCardValidityDate[Calendar.YEAR]
        val cardMonth = tempCardValidityDate[Calendar.MONTH]
        val cardDate = Pair(cardYear, cardMonth)

        // A card counts as valid through the whole of its expiry month. For example, in the same
        // year, current month index 2 against card month index 1 throws; equal months pass. Both
        // sides use Calendar's 0-based months, so they stay consistent. A valid date is then
        // handed to the amount when it is a DPMultipleAmount.
        if (currentDate.first > cardDate.first) {
            throw DPInvalidParameterError(DPParamKey.CARDVALIDITYDATE.toString(), "Card expired")
        } else if (currentDate.first == cardDate.first && currentDate.second > cardDate.second) {
            throw DPInvalidParameterError(DPParamKey.CARDVALIDITYDATE.toString(), "Card expired")
        }

        (amount as? DPMultipleAmount)?.setCardExpiry(cardValidityDate)

        // Without an alias, CVV, card number and cardholder name are all required;
        // TextUtils.isEmpty treats both null and "" as missing. With an alias set, none of the
        // three is checked.
        if (alias == null) {
            if (TextUtils.isEmpty(cvv)) {
                throw DPMissingParameterError(DPParamKey.CARDCVV.toString())
            }
            if (TextUtils.isEmpty(cardCode)) {
                throw DPMissingParameterError(DPParamKey.CARDCODE.toString())
            }
            if (TextUtils.isEmpty(cardFullName)) {
                throw DPMissingParameterError(DPParamKey.CARDFULLNAME.toString())
            }
        }

        // The parent's checks run last, so card-specific errors are reported before the parent's
        // errors.
        super.validate()
    }

    override fun prehash(params: MutableMap<String, String>) {
        // The parent writes its entries first; this method then adds its own to the same map.
        super.prehash(params)

        addToParams(params, DPParamKey.CLIENTREFERRER.toString(), clientReferrer)

        // With an alias, the card is identified by the alias and its mode, and the raw card code
        // is not added here.
        if (alias != null) {
            addToParams(params, DPParamKey.ALIAS.toString(), alias)
            addToParams(params, DPParamKey.ALIASMODE.toString(), aliasMode)
        } else {
            addToParams(params, DPParamKey.CARDCODE.toString(), cardCode)
        }

        addToParams(params, DPParamKey.CARDFULLNAME.toString(), cardFullName)

        // The CVV and the expiry are added on both paths; the expiry is formatted with
        // cardDateFormatter.
        addToParams(params, DPParamKey.CARDCVV.toString(), cvv)
        addToParams(params, DPParamKey.CARDVALIDITYDATE.toString(), NullUtils.toString(cardValidityDate, cardDateFormatter))

        // A creation request is added only when the map has no entry under the ALIAS constant's
        // name and either create flag is set.
        if (!params.containsKey(DPParamKey.ALIAS.name)) {
            if (forceCreateAlias || createAlias) {
                addToParams(params, DPParamKey.CREATEALIAS.toString(), "yes")
            }
        }

        // Version 1 sends only a 3-D Secure flag and the MAIN display mode; none of the browser or
        // risk fields are sent.
        if (threeDSecureVersion == 1) {
            addToParams(params, DPParamKey.THREEDSECURE.toString(), "yes")
            addToParams(params, DPParamKey.THREEDSECUREDISPLAYMODE.toString(), ThreeDSecureDisplayMode.MAIN.name)
        } else if (threeDSecureVersion == 2) {
            addToParams(params, DPParamKey.THREEDSECUREPREFERENCE.toString(), threeDSecurePreference.name)
            addToParams(params, DPParamKey.CLIENTACCEPTHEADER.toString(), clientAcceptHeader)
            addToParams(params, DPParamKey.CLIENTAUTHMETHOD.toString(), NullUtils.toString(clientAuthMethod))
            // Booleans are turned into "yes" or "no" strings here, not sent as Kotlin's true/false
            // text.
            addToParams(params, DPParamKey.CLIENTJAVAENABLED.toString(), if (!clientJavaEnabled) "no" else "yes")
            addToParams(params, DPParamKey.CLIENTSCREENCOLORDEPTH.toString(), clientScreenColorDepth.toString())
            // Values captured at construction, so a later change of orientation is not reflected.
            addToParams(params, DPParamKey.CLIENTSCREENHEIGHT.toString(), clientScreenHeight.toString())
            addToParams(params, DPParamKey.CLIENTSCREENWIDTH.toString(), clientScreenWidth.toString())
            addToParams(params, DPParamKey.ACCOUNTCHANGEDATE.toString(), NullUtils.toString(accountChangeDate, commonDateFormatter))
            addToParams(params, DPParamKey.ACCOUNTCREATIONDATE.toString(), NullUtils.toString(accountCreationDate, commonDateFormatter))
            addToParams(params, DPParamKey.PASSWORDCHANGEDATE.toString(), NullUtils.toString(passwordChangeDate, commonDateFormatter))
            addToParams(params, DPParamKey.LAST6MONTHSPURCHASECOUNT.toString(), NullUtils.toString(last6MonthsPurchaseCount))
            addToParams(params, DPParamKey.LAST24HOURSTRANSACTIONCOUNT.toString(), NullUtils.toString(last24HoursTransactionCount))
            addToParams(params, DPParamKey.LAST12MONTHSTRANSACTIONCOUNT.toString(), NullUtils.toString(last12MonthsTransactionCount))
            addToParams(params, DPParamKey.CARDENROLLDATE.toString(), NullUtils.toString(cardEnrollDate, commonDateFormatter))
            addToParams(params, DPParamKey.SHIPTOADDRESSDATE.toString(), NullUtils.toString(shipToAddressDate, commonDateFormatter))
            addToParams(params, DPParamKey.SUSPICIOUSACCOUNTACTIVITY.toString(), NullUtils.toString(suspiciousAccountActivity))
            if (alias == null) addToParams(params, DPParamKey.CARDCODE.toString(), NullUtils.toString(cardCode))
            addToParams(params, DPParamKey.BILLINGSTATE.toString(), NullUtils.toString(billingState))
            addToParams(params, DPParamKey.HOMEPHONE.toString(), NullUtils.toString(homePhone))
            addToParams(params, DPParamKey.MOBILEPHONE.toString(), NullUtils.toString(mobilePhone))
            addToParams(params, DPParamKey.SHIPTOSTATE.toString(), NullUtils.toString(shipToState))
            addToParams(params, DPParamKey.WORKPHONE.toString(), NullUtils.toString(workPhone))
            // Enum fields are added by their constant name, and only when non-null; a null enum
            // adds no entry at all.
            deviceChannel?.let { addToParams(params, DPParamKey.DEVICECHANNEL.toString(), it.name) }
            addToParams(params, DPParamKey.DELIVERYEMAIL.toString(), NullUtils.toString(deliveryEmail))
            deliveryTimeFrame?.let { addToParams(params, DPParamKey.DELIVERYTIMEFRAME.toString(), it.name) }
            addToParams(params, DPParamKey.GIFTCARDAMOUNT.toString(), NullUtils.toString(giftCardAmount))
            addToParams(params, DPParamKey.GIFTCARDCOUNT.toString(), NullUtils.toString(giftCardCount))
            addToParams(params, DPParamKey.GIFTCARDCURRENCY.toString(), NullUtils.toString(giftCardCurrency))
            addToParams(params, DPParamKey.PREORDERDATE.toString(), NullUtils.toString(preorderDate, commonDateFormatter))
            addToParams(params, DPParamKey.ITEMAVAILABILITY.toString(), NullUtils.toString(itemAvailability))
            addToParams(params, DPParamKey.REORDERINGITEM.toString(), NullUtils.toString(reorderingItem))
            shipToAddressType?.let { addToParams(params, DPParamKey.SHIPTOADDRESSTYPE.toString(), it.name) }
            addToParams(params, DPParamKey.RECURRINGFREQUENCY.toString(), NullUtils.toString(recurringFrequency))
            addToParams(params, DPParamKey.RECURRINGEXPIRY.toString(), NullUtils.toString(recurringExpiry, commonDateFormatter))
            addToParams(params, DPParamKey.THREEDSECURESDKAPPID.toString(), NullUtils.toString(threeDSecureSDKAppId))
            addToParams(params, DPParamKey.THREEDSECURESDKENCRYPTEDDATA.toString(), NullUtils.toString(threeDSecureSDKEncryptedData))
            addToParams(params, DPParamKey.THREEDSECURESDKEPHEMPUBLICKEY.toString(), NullUtils.toString(threeDSecureSDKEphemPublicKey))
            addToParams(params, DPParamKey.THREEDSECURESDKMAXTIMEOUT.toString(), NullUtils.toString(threeDSecureSDKMaxTimeout))
            addToParams(params, DPParamKey.THREEDSECURESDKREFERENCENUMBER.toString(), NullUtils.toString(threeDSecureSDKReferenceNumber))
            addToParams(params, DPParamKey.THREEDSECURESDKTRANSACTIONID.toString(), NullUtils.toString(threeDSecureSDKTransactionId))
        }
    }
}
