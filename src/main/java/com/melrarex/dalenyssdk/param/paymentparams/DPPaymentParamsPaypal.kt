/*
 * Paypal payment parameters: after the inherited validation, any amount that is not a
 * DPSingleAmount raises an invalid-parameter error on the amount key.
 */
package com.melrarex.dalenyssdk.param.paymentparams

import com.melrarex.dalenyssdk.error.DPInvalidParameterError
import com.melrarex.dalenyssdk.param.DPParamKey
import com.melrarex.dalenyssdk.param.DPSingleAmount

/**
 * Parameters related to a Paypal payment
 */
class DPPaymentParamsPaypal : DPPaymentParams() {

    override fun validate() {
        super.validate()
        if (amount !is DPSingleAmount) {
            throw DPInvalidParameterError(
                DPParamKey.AMOUNT.toString(),
                "The amount must be a DPSingleAmount"
            )
        }
    }
}
