/*
 * Holds the customer, shipping, billing, amount and scheduling fields shared by payment and
 * authorization requests, checks them, and flattens them into a string map. validate() runs the
 * parent checks first. It then requires an amount, a non-empty client ident, a well-formed email
 * and, when one is set, a capture date inside the allowed window. prehash() lets the parent and
 * then the amount write their entries, then adds each field under its DPParamKey name with dates
 * turned into text. finalizeParameters() wraps the result together with the operation type under
 * the method key.
 */
package com.melrarex.dalenyssdk.param;

import android.text.TextUtils;
import android.util.Patterns;

import com.melrarex.dalenyssdk.DPBaseParams;
import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.enums.DPLanguage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parameters shared between payment and authorization operations.
 * <p>
 * <p>
 * Do not use this class to initialize parameters, use concrete child classes for doing that.
 * <p>
 *
 */
public abstract class DPBasePayAuthParams extends DPBaseParams {
    /**
     * Starts as null, so validate fails with a missing-parameter error until a non-empty value is
     * set.
     */
    public String clientIdent = null;
    public String clientEmail;
    public Date clientBirthDate;
    public DPAmount amount;
    public String extraData;
    public String metadata;
    public String shipToFirstName;
    public String shipToLastName;
    public String shipToAddress;
    public String shipToCity;
    public String shipToCountry;
    public String shipToPostalCode;
    public String shipToPhone;
    public String shipToMobilePhone;
    public String shipToCompanyName;
    public String shipToTitle;
    public String billingFirstName;
    public String billingLastName;
    public String billingPhone;
    public String billingMobilePhone;
    public String billingTitle;
    public String billingAddress;
    public String billingCity;
    public String billingPostalCode;
    public String billingCountry;
    /**
     * prehash unboxes this in an if, so setting it to null makes prehash throw
     * NullPointerException; only a true value is ever sent.
     */
    public Boolean ageVerification = false;
    public DPLanguage language;

    /**
     * Sent as yyyy-MM-dd, so its time of day never reaches the request, although validate compares
     * it against the current time to the millisecond.
     */
    public Date captureDate;
    /**
     * Not checked by validate; sent with seconds as yyyy-MM-dd HH:mm:ss in the default time zone.
     */
    public Date transactionExpirationDate;
    public String timezone;
    public String cardFullName;
    public String clientAddress;


    /**
     * The operation type is kept by the parent; finalizeParameters later sends its constant name
     * as the method value.
     */
    public DPBasePayAuthParams(DPOperationType operationType){
        super(operationType);
    }

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        super.validate();
        // A missing amount raises DPInvalidParameterError rather than DPMissingParameterError, so
        // callers must catch both types to see every failure.
        if (this.amount == null) {
            throw new DPInvalidParameterError(DPParamKey.AMOUNT.toString(), "Amount is required");
        } else {
            // Delegates to the amount's own checks; the DPAmount base validate does nothing, so
            // any rule comes from the concrete amount class.
            this.amount.validate();
        }
        // Required
        if (TextUtils.isEmpty(this.clientIdent)) {
            // TextUtils.isEmpty treats both null and "" as missing.
            throw new DPMissingParameterError(DPParamKey.CLIENTIDENT.toString());
        }
        if (this.captureDate != null) {
            // A capture date is rejected when it falls on today's calendar day or any earlier day,
            // or when it is later than exactly now plus 7 days, using the default time zone. For
            // example, if now is Monday 10:00, next Monday 09:00 passes and next Monday 11:00 fails.
            Calendar todayCal = Calendar.getInstance();
            Calendar captureDateCal = Calendar.getInstance();
            Date today = new Date();
            todayCal.setTime(today);
            captureDateCal.setTime(this.captureDate);
            boolean isSameDay = todayCal.get(Calendar.YEAR) == captureDateCal.get(Calendar.YEAR) &&
                    todayCal.get(Calendar.DAY_OF_YEAR) == captureDateCal.get(Calendar.DAY_OF_YEAR);
            boolean isPastDay = captureDateCal.before(todayCal);
            // add() changes todayCal in place, so isSameDay and isPastDay must be computed before
            // this line.
            todayCal.add(Calendar.DATE, 7);
            boolean isNotSevenDays = captureDateCal.after(todayCal);

            if (isSameDay || isPastDay || isNotSevenDays) {
                throw new DPInvalidParameterError(DPParamKey.CAPTUREDATE.toString(), "must be greater than today and less than 7 days from today");
            }
        }

        // The email is checked last, so a request with several faults reports only the first one
        // met, in the order amount, ident, capture date, email.
        if (TextUtils.isEmpty(this.clientEmail)) {
            throw new DPMissingParameterError(DPParamKey.CLIENTEMAIL.toString());
        } else if (!Patterns.EMAIL_ADDRESS.matcher(clientEmail).matches()) {
            throw new DPInvalidParameterError(DPParamKey.CLIENTEMAIL.toString(), "Not valide email");
        }
    }

    /**
     * Adds the payment and authorization parameters to the given map.
     * <b>Shall not be called manually.</b>
     *
     * @param params Map receiving the parameters.
     * @throws DPParameterHashingError Throws during the secure hashing process.
     */
    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError {
        // The parent writes its entries before this class adds any.
        super.prehash(params);

        // Fresh formatters are created on each call, so no SimpleDateFormat instance is shared
        // between threads; Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat captureDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);


        // Dereferences amount without a check, so calling prehash on an object whose validate
        // would fail for a null amount throws NullPointerException.
        this.amount.prehash(params);

        addToParams(params, DPParamKey.CLIENTIDENT.toString(), this.clientIdent);
        addToParams(params, DPParamKey.CLIENTEMAIL.toString(), this.clientEmail);
        addToParams(params, DPParamKey.CLIENTDOB.toString(), this.clientBirthDate, dateFormat);

        addToParams(params, DPParamKey.EXTRADATA.toString(), this.extraData);
        addToParams(params, DPParamKey.METADATA.toString(), this.metadata);

        addToParams(params, DPParamKey.SHIPTOFIRSTNAME.toString(), this.shipToFirstName);
        addToParams(params, DPParamKey.SHIPTOLASTNAME.toString(), this.shipToLastName);
        addToParams(params, DPParamKey.SHIPTOADDRESS.toString(), this.shipToAddress);
        addToParams(params, DPParamKey.SHIPTOCITY.toString(), this.shipToCity);
        addToParams(params, DPParamKey.SHIPTOCOUNTRY.toString(), this.shipToCountry);
        addToParams(params, DPParamKey.SHIPTOPOSTALCODE.toString(), this.shipToPostalCode);
        addToParams(params, DPParamKey.SHIPTOPHONE.toString(), this.shipToPhone);
        addToParams(params, DPParamKey.SHIPTOMOBILEPHONE.toString(), this.shipToMobilePhone);
        addToParams(params, DPParamKey.SHIPTOCOMPANYNAME.toString(), this.shipToCompanyName);
        addToParams(params, DPParamKey.SHIPTOTITLE.toString(), this.shipToTitle);

        addToParams(params, DPParamKey.BILLINGFIRSTNAME.toString(), this.billingFirstName);
        addToParams(params, DPParamKey.BILLINGLASTNAME.toString(), this.billingLastName);
        addToParams(params, DPParamKey.BILLINGPHONE.toString(), this.billingPhone);
        addToParams(params, DPParamKey.BILLINGMOBILEPHONE.toString(), this.billingMobilePhone);
        addToParams(params, DPParamKey.BILLINGTITLE.toString(), this.billingTitle);
        addToParams(params, DPParamKey.BILLINGADDRESS.toString(), this.billingAddress);
        addToParams(params, DPParamKey.BILLINGCITY.toString(), this.billingCity);
        addToParams(params, DPParamKey.BILLINGPOSTALCODE.toString(), this.billingPostalCode);
        addToParams(params, DPParamKey.BILLINGCOUNTRY.toString(), this.billingCountry);

        // When the flag is false, the key is left out entirely instead of being sent as "false".
        if (this.ageVerification) {
            addToParams(params, DPParamKey.AGEVERIFICATION.toString(), this.ageVerification.toString());
        }

        if (this.language != null) {
            // Sends the enum constant's declared name, not its toString() text.
            addToParams(params, DPParamKey.LANGUAGE.toString(), this.language.name());
        }

        if (this.captureDate != null) {
            addToParams(params, DPParamKey.CAPTUREDATE.toString(), this.captureDate, captureDateFormat);
        }

        if (this.transactionExpirationDate != null) {
            addToParams(params, DPParamKey.TRANSACTIONEXPIRATIONDATE.toString(), this.transactionExpirationDate, dateTimeFormat);
        }

        // The time zone string is passed as given, with no format check.
        addToParams(params, DPParamKey.TIMEZONE.toString(), this.timezone);

    }

    @Override
    protected Map<String, Object> finalizeParameters(Map<String, String> params) {
        Map<String, Object> object = new HashMap<>();
        // The method entry is put first, so if params ever held the same key, the putAll below
        // would replace it.
        object.put(DPParamKey.method.toString(), operationType.name());
        object.putAll(paramsToFormUrlEncoded(params));
        return object;
    }
}
