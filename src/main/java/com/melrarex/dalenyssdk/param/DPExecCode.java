package com.melrarex.dalenyssdk.param;

import com.google.gson.annotations.SerializedName;

/**
 * List of possible execution codes.
 * <p/>
 *
 */
public enum DPExecCode {

    @SerializedName("-1")
    unknown,

    /** Operation successfully executed and accepted. */
    @SerializedName("0000")
    success,

    /** Operation proceeding, waiting for 3DS challenge. */
    @SerializedName("0001")
    threeDsRequired,

    /**
     * User should be redirected to particular {@link com.melrarex.dalenyssdk.model.DPRedirectUrls redirect url}
     * according to {@link com.melrarex.dalenyssdk.model.DPPayPageResponse status} :
     * <ul>
     * <li>if {@link com.melrarex.dalenyssdk.model.DPPayPageResponse Status#completed completed}, redirect to {@link com.melrarex.dalenyssdk.model.DPRedirectUrls#completedUrl completedUrl}
     * <li>if {@link com.melrarex.dalenyssdk.model.DPPayPageResponse Status#canceled canceled} or {@link com.melrarex.dalenyssdk.model.DPPayPageResponse Status#error error}, redirect to {@link com.melrarex.dalenyssdk.model.DPRedirectUrls#cancelledUrl cancelledUrl}
     * <li>if {@link com.melrarex.dalenyssdk.model.DPPayPageResponse Status#waitingAuthorization waitingAuthorization}, user must fill required payment details in current application
     * </ul>
     */
    @SerializedName("0002")
    redirectionRequired,

    /** Operation waiting for processing. */
    @SerializedName("0003")
    pending,

    /** SMF operation partially accepted (at least one of the sub-protocols returned 0000, but not all). */
    @SerializedName("0004")
    partiallyAccepted,

    /** One or more mandatory fields missing. */
    @SerializedName("1001")
    missingParameter,

    /** One or more fields invalid. */
    @SerializedName("1002")
    invalidParameters,

    /** Invalid hash. */
    @SerializedName("1003")
    hashError,

    /** Protocol not supported. */
    @SerializedName("1004")
    unsupportedProtocol,

    /** Incorrect JSON request. */
    @SerializedName("1005")
    badRequest,

    /** Check operation called in GET. */
    @SerializedName("1006")
    getNotAccepted,

    /** Cannot find alias linked to given card details. */
    @SerializedName("2001")
    aliasNotFound,

    /** Cannot find transaction. */
    @SerializedName("2002")
    transactionNotFound,

    /** Transaction is not in a completed state. */
    @SerializedName("2003")
    transactionNotCompleted,

    /** Transaction is not refundable. */
    @SerializedName("2004")
    transactionNotRefundable,

    /** Authorization cannot be captured. */
    @SerializedName("2005")
    authorizationNotCapturable,

    /** Transaction has not completed processing. */
    @SerializedName("2006")
    transactionNotFinished,

    /** Amount of capture transaction exceeds authorized amount. */
    @SerializedName("2007")
    invalidCaptureAmount,

    /** Amount of refund transaction exceeds pay amount. */
    @SerializedName("2008")
    invalidRefundAmount,

    /** Authorization has expired and cannot be re-authorized. */
    @SerializedName("2009")
    authorizationExpired,

    /** Cannot find installment schedule for given transaction id. */
    @SerializedName("2010")
    installmentScheduleNotFound,

    /** Installment schedule has already been interrupted. */
    @SerializedName("2011")
    installmentScheduleAlreadyInterrupted,

    /** Installment schedule has already ended. */
    @SerializedName("2012")
    installmentScheduleAlreadyFinished,

    /** Cannot find requested file. */
    @SerializedName("2013")
    fileNotFound,

    /** Invalid or corrupted file. */
    @SerializedName("2014")
    fileInvalid,

    /** Cannot cancel transaction. */
    @SerializedName("2015")
    transactionNotCancelable,

    /** Account disabled. */
    @SerializedName("3001")
    accountDisabled,

    /** User not allowed by server configuration. */
    @SerializedName("3002")
    ipUnauthorized,

    /** Requested operation not allowed for account. */
    @SerializedName("3003")
    unauthorizedTransaction,

    /** Rate limit exceeded. */
    @SerializedName("3004")
    transactionRateLimitExceeded,

    /** Transaction declined by bank. */
    @SerializedName("4001")
    transactionDeclinedByBank,

    /** Insufficient funds. */
    @SerializedName("4002")
    insufficientFunds,

    /** Card declined. */
    @SerializedName("4003")
    cardDeclined,

    /** Transaction aborted by issuer. */
    @SerializedName("4004")
    transactionAborted,

    /**
     * Transaction not allowed for cardholder *
     * Fraud suspected*.
     */
    @SerializedName("4005")
    fraudSuspicion,

    /** Card reported as lost. */
    @SerializedName("4006")
    cardLost,

    /** Card reported as stolen. */
    @SerializedName("4007")
    cardStolen,

    /** Error during 3DS authentication. */
    @SerializedName("4008")
    threeDsFailed,

    /** Time for 3DS authentication expired. */
    @SerializedName("4009")
    threeDsExpired,

    /** Transaction is incorrect. */
    @SerializedName("4010")
    invalidTransaction,

    /** Duplicate transaction check positive. */
    @SerializedName("4011")
    duplicateTransaction,

    /** Invalid card. */
    @SerializedName("4012")
    cardInvalid,

    /**
     * Transaction declined issuer for the card holder *
     * Plafond reached*.
     */
    @SerializedName("4013")
    transactionDeclinedByBankForThisHolder,

    /**
     * Card must be 3DS *
     * SCA Required*.
     */
    @SerializedName("4014")
    cardNotThreeDs,

    /** Transaction has expired. */
    @SerializedName("4015")
    transactionExpired,

    /**
     * Terminal disabled or not accepting the card. *
     * Declined - callback url not reachable*.
     */
    @SerializedName("4016")
    transactionDeclinedByTerminal,

    /** PayPage form session has expired. */
    @SerializedName("4017")
    formExpired,

    /** Exchange protocol failure. */
    @SerializedName("5001")
    exchangeProtocolFailure,

    /** Internal exchange protocol error. */
    @SerializedName("5002")
    bankError,

    /** Technical failure. */
    @SerializedName("5003")
    systemError,

    /** Timeout. */
    @SerializedName("5004")
    timeout,

    /** Issuer unable to display 3DS. */
    @SerializedName("5005")
    threeDsDisplayError,

    /**
     * Transaction rejected by merchant *
     * Used when URLs returned by the merchant were invalid (malformed URL, not responding more than 4 seconds after the transaction was sent).
     **/
    @SerializedName("6001")
    transactionDeclinedByMerchant,

    /**
     * Transaction declined or failed *
     * Used when any of the SMF sub-protocols returned 4xxx code and no sub-protocol returned 0000.
     **/
    @SerializedName("6002")
    transactionDeclined,

    /**
     * Capture failed *
     * Used when capture succeed on SMD2 but not on SMF.
     **/
    @SerializedName("6003")
    transactionDisputed,

    /**
     * Connection failed *
     * Used when the SMF-SMM connection on server fails when using prepare protocol.
     **/
    @SerializedName("6004")
    transactionDeclinedByPlatform;

    /**
     * Counts pending (0003) as success along with 0000. 3DS (0001), redirection (0002) and partial
     * acceptance (0004) return false.
     */
    public boolean isSuccess() {
        return this.equals(DPExecCode.success) || this.equals(DPExecCode.pending);
    }
}
