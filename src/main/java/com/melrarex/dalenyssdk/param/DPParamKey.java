/*
 * Names each request parameter key, with toString giving the exact string written into requests.
 * Most constants print as their own name. The CART_ ones drop their prefix so DPMarketplaceParams
 * can nest them as CART[i][NAME], and the THREEDSECURE ones print with a leading "3D", since a
 * Java identifier cannot start with a digit. Each overridden constant also carries a matching
 * @SerializedName, so Gson and toString produce the same string for every constant.
 */
package com.melrarex.dalenyssdk.param;

import com.google.gson.annotations.SerializedName;

public enum DPParamKey {
    APIKEYID,
    APIKEY,
    AGEVERIFICATION,
    ALIAS,
    ALIASMODE,
    AMOUNT,
    AMOUNTS,
    AVSPOSTALCODE,
    AUTHORIZATIONTYPE,
    AVSSTREETNAME,
    AVSSTREETNUMBER,
    BANK,
    BILLINGADDRESS,
    BILLINGCITY,
    BILLINGCOUNTRY,
    BILLINGFIRSTNAME,
    BILLINGLASTNAME,
    BILLINGMOBILEPHONE,
    BILLINGPHONE,
    BILLINGPOSTALCODE,
    BILLINGTITLE,
    CALLBACKURL,
    CAPTUREDATE,
    CARDCODE,
    CARDCVV,
    CARDFULLNAME,
    CARDVALIDITYDATE,
    /**
     * The plain CART key; the item attributes that follow are used inside CART[index][...] keys by
     * DPMarketplaceParams.
     */
    CART,

    @SerializedName("BRAND")
    CART_BRAND,

    @SerializedName("CATEGORY")
    CART_CATEGORY,

    @SerializedName("DELIVERYEXPECTEDDATE")
    CART_DELIVERYEXPECTEDDATE,

    @SerializedName("DELIVERYEXPECTEDDELAY")
    CART_DELIVERYEXPECTEDDELAY,

    @SerializedName("DELIVERYLABEL")
    CART_DELIVERYLABEL,

    @SerializedName("DELIVERYSPEED")
    CART_DELIVERYSPEED,

    @SerializedName("DELIVERYTYPE")
    CART_DELIVERYTYPE,

    @SerializedName("DISCOUNT")
    CART_DISCOUNT,

    @SerializedName("MERCHANTITEMID")
    CART_MERCHANTITEMID,

    @SerializedName("NAME")
    CART_NAME,

    @SerializedName("PRICE")
    CART_PRICE,

    @SerializedName("QUANTITY")
    CART_QUANTITY,

    @SerializedName("TAX")
    CART_TAX,

    @SerializedName("TOTALAMOUNT")
    CART_TOTALAMOUNT,

    @SerializedName("SUBMERCHANTEXTERNALID")
    CART_SUBMERCHANTEXTERNALID,

    CLIENTADDRESS,
    CLIENTDOB,
    CLIENTEMAIL,
    CLIENTGENDER,
    CLIENTIDENT,
    CLIENTIP,
    CLIENTREFERRER,
    CLIENTUSERAGENT,
    COLUMNS,
    COMPRESSION,
    CREATEALIAS,
    DATE,
    DAY,
    DESCRIPTION,
    DISPLAYCREATEALIAS,
    EXTRADATA,
    HASH,
    HIDECLIENTEMAIL,
    HIDECARDFULLNAME,
    HFTOKEN,
    IBAN,
    IDENTIFICATIONDOCID,
    IDENTIFICATIONDOCTYPE,
    IDENTIFIER,
    LANGUAGE,
    MAILTO,
    METADATA,
    OPERATIONTYPE,
    ORDERID,
    PAYMENTOPTION,
    PRESCORINGCODE,
    REDIRECTPOSTPARAMS,
    REDIRECTURL,
    SCHEDULEID,
    SCOPE,
    SHIPTOADDRESS,
    SHIPTOCITY,
    SHIPTOCOMPANYNAME,
    SHIPTOCOUNTRY,
    SHIPTOFIRSTNAME,
    SHIPTOLASTNAME,
    SHIPTOMOBILEPHONE,
    SHIPTOPHONE,
    SHIPTOPOSTALCODE,
    SHIPTOTITLE,
    SUBSCRIBERACCOUNT,
    SUBSCRIBERDOB,
    SUBSCRIBERNAME,
    SUBSCRIBERZIPCODE,
    TIMEZONE,
    TRANSACTIONEXPIRATIONDATE,
    TRANSACTIONID,
    USETEMPLATE,
    VERSION,
    VME,
    /**
     * Lowercase constants print in lowercase, since toString falls back to the declared name.
     */
    method,
    params,

    FORCECREATEALIAS,
    DISABLESAVEDCARDSLIST,
    SELECTEDBRAND,

    CLIENTACCEPTHEADER,
    CLIENTAUTHMETHOD,
    CLIENTJAVAENABLED,
    CLIENTSCREENCOLORDEPTH,
    CLIENTSCREENHEIGHT,
    CLIENTSCREENWIDTH,

    ACCOUNTCHANGEDATE,
    ACCOUNTCREATIONDATE,
    PASSWORDCHANGEDATE,
    LAST6MONTHSPURCHASECOUNT,
    LAST24HOURSTRANSACTIONCOUNT,
    LAST24HOURSADDCARDATTEMPTS,
    LAST12MONTHSTRANSACTIONCOUNT,
    CARDENROLLDATE,
    SHIPTOADDRESSDATE,
    SUSPICIOUSACCOUNTACTIVITY,

    BILLINGSTATE,
    HOMEPHONE,
    MOBILEPHONE,
    SHIPTOSTATE,
    WORKPHONE,
    DEVICECHANNEL,

    DELIVERYEMAIL,
    DELIVERYTIMEFRAME,
    GIFTCARDAMOUNT,
    GIFTCARDCOUNT,
    GIFTCARDCURRENCY,
    ITEMAVAILABILITY,
    REORDERINGITEM,
    SHIPTOADDRESSTYPE,

    RECURRINGFREQUENCY,
    /**
     * Digit-led wire names need an alias constant; valueOf("3DSECURE") throws, so reverse lookups
     * must use the constant name THREEDSECURE.
     */
    @SerializedName("3DSECURE")
    THREEDSECURE,
    @SerializedName("3DSECUREDISPLAYMODE")
    THREEDSECUREDISPLAYMODE,
    @SerializedName("3DSECUREPREFERENCE")
    THREEDSECUREPREFERENCE,
    @SerializedName("3DSECURESDKAPPID")
    THREEDSECURESDKAPPID,
    @SerializedName("3DSECURESDKENCRYPTEDDATA")
    THREEDSECURESDKENCRYPTEDDATA,
    @SerializedName("3DSECURESDKEPHEMPUBLICKEY")
    THREEDSECURESDKEPHEMPUBLICKEY,
    @SerializedName("3DSECURESDKMAXTIMEOUT")
    THREEDSECURESDKMAXTIMEOUT,
    @SerializedName("3DSECURESDKREFERENCENUMBER")
    THREEDSECURESDKREFERENCENUMBER,
    @SerializedName("3DSECURESDKTRANSACTIONID")
    THREEDSECURESDKTRANSACTIONID,
    PREORDERDATE,
    RECURRINGEXPIRY;

    /**
     * Maps constants to wire strings: CART_TAX gives "TAX", THREEDSECUREPREFERENCE gives
     * "3DSECUREPREFERENCE", and any constant not listed, such as AMOUNT, gives its name.
     */
    @Override
    public String toString() {
        switch (this) {
            // Each CART_ case returns the constant name minus its CART_ prefix, so CART_NAME and
            // CART_DISCOUNT become NAME and DISCOUNT.
            case CART_BRAND:
                return "BRAND";
            case CART_CATEGORY:
                return "CATEGORY";
            case CART_DELIVERYEXPECTEDDATE:
                return "DELIVERYEXPECTEDDATE";
            case CART_DELIVERYEXPECTEDDELAY:
                return "DELIVERYEXPECTEDDELAY";
            case CART_DELIVERYLABEL:
                return "DELIVERYLABEL";
            case CART_DELIVERYSPEED:
                return "DELIVERYSPEED";
            case CART_DELIVERYTYPE:
                return "DELIVERYTYPE";
            case CART_DISCOUNT:
                return "DISCOUNT";
            case CART_MERCHANTITEMID:
                return "MERCHANTITEMID";
            case CART_NAME:
                return "NAME";
            case CART_PRICE:
                return "PRICE";
            case CART_QUANTITY:
                return "QUANTITY";
            case CART_TAX:
                return "TAX";
            case CART_TOTALAMOUNT:
                return "TOTALAMOUNT";
            case CART_SUBMERCHANTEXTERNALID:
                return "SUBMERCHANTEXTERNALID";
            // These cases swap the THREE spelling for the digit 3 and keep the rest of the name.
            case THREEDSECURE:
                return "3DSECURE";
            case THREEDSECUREDISPLAYMODE:
                return "3DSECUREDISPLAYMODE";
            case THREEDSECUREPREFERENCE:
                return "3DSECUREPREFERENCE";
            case THREEDSECURESDKAPPID:
                return "3DSECURESDKAPPID";
            case THREEDSECURESDKENCRYPTEDDATA:
                return "3DSECURESDKENCRYPTEDDATA";
            case THREEDSECURESDKEPHEMPUBLICKEY:
                return "3DSECURESDKEPHEMPUBLICKEY";
            case THREEDSECURESDKMAXTIMEOUT:
                return "3DSECURESDKMAXTIMEOUT";
            case THREEDSECURESDKREFERENCENUMBER:
                return "3DSECURESDKREFERENCENUMBER";
            case THREEDSECURESDKTRANSACTIONID:
                return "3DSECURESDKTRANSACTIONID";
            // Enum.toString returns the declared name, so a new constant needs no case unless its
            // wire name differs from that name.
            default:
                return super.toString();
        }
    }
}
