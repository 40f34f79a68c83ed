/*
 * Actions handled by DPPaymentFormController: toggling brand selection, a card number edit, and
 * picking a brand, which may be null.
 */
package com.melrarex.dalenyssdk.uiitem

import com.melrarex.dalenyssdk.feature.DPCardBrand

sealed class DPPaymentFormAction : ActionType {

    data class EnableBrandSelection(val enabled: Boolean) : DPPaymentFormAction()

    /**
     * The controller ignores this unless brandSelectionEnabled is true.
     */
    internal data class CardNumberChanged(
        val cardNumber: CharSequence,
        val brandSelectionEnabled: Boolean
    ) : DPPaymentFormAction()

    data class SelectBrand(val brand: DPCardBrand?) : DPPaymentFormAction()
}
