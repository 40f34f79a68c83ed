/*
 * Declares, on top of the card and alias fields of DPAliasable, the account, device, delivery,
 * gift card, phone, recurring and 3-D Secure properties an authenticated request carries. Nearly
 * every var is nullable and may stay unset. threeDSecurePreference is the one non-null var, so
 * each implementer must give it a value. The accept header, Java flag and screen metrics are
 * read-only, so the implementing class supplies them rather than the caller.
 */
package com.melrarex.dalenyssdk.feature

import com.melrarex.dalenyssdk.param.DPAliasable
import com.melrarex.dalenyssdk.param.enums.DPAuthMethod
import com.melrarex.dalenyssdk.param.enums.DeliveryTimeFrame
import com.melrarex.dalenyssdk.param.enums.DeviceChannel
import com.melrarex.dalenyssdk.param.enums.ShipToAddressType
import com.melrarex.dalenyssdk.param.enums.ThreeDSecurePref

import java.util.Date
import java.util.UUID

interface Authenticatable: DPAliasable {

    var accountChangeDate: Date?
    var accountCreationDate: Date?
    var billingState: String?
    var cardEnrollDate: Date?
    val clientAcceptHeader: String?
    var clientAuthMethod: DPAuthMethod?
    val clientJavaEnabled: Boolean
    val clientScreenColorDepth: Int
    val clientScreenHeight: Int
    val clientScreenWidth: Int
    var deliveryEmail: String?
    var deliveryTimeFrame: DeliveryTimeFrame?
    var deviceChannel: DeviceChannel?
    var giftCardAmount: Int?
    var giftCardCount: Int?
    var giftCardCurrency: String?
    var homePhone: String?
    var itemAvailability: String?
    var last12MonthsTransactionCount: Int?
    var last24HoursAddCardAttempts: Int?
    var last24HoursTransactionCount: Int?
    var last6MonthsPurchaseCount: Int?
    var mobilePhone: String?
    var passwordChangeDate: Date?
    var preorderDate: Date?
    var recurringExpiry: Date?
    var recurringFrequency: Int?
    var reorderingItem: Boolean?
    var shipToAddressDate: Date?
    var shipToAddressType: ShipToAddressType?
    var shipToState: String?
    var suspiciousAccountActivity: Boolean?
    var threeDSecurePreference: ThreeDSecurePref
    /**
     * The SDK app and transaction identifiers are typed as UUID, while the key, encrypted data and
     * reference number stay plain strings.
     */
    var threeDSecureSDKAppId: UUID?
    var threeDSecureSDKEncryptedData: String?
    var threeDSecureSDKEphemPublicKey: String?
    var threeDSecureSDKMaxTimeout: Int?
    var threeDSecureSDKReferenceNumber: String?
    var threeDSecureSDKTransactionId: UUID?
    var threeDSecureVersion: Int?
    var workPhone: String?

}
