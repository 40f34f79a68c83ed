/*
 * Results the form controller posts to its LiveData stream after handling an action.
 */
package com.melrarex.dalenyssdk.uiitem

import com.melrarex.dalenyssdk.feature.DPCardBrand

/**
 * Result when some action occurs on the [com.melrarex.dalenyssdk.uiitem.DPPaymentForm].
 */
sealed class DPPaymentFormResult : ResultType {

    data class EnabledBrandSelection(val enabled: Boolean) : DPPaymentFormResult()

    /**
     * brandList is null when the API gives no brands and the first digit is not 4, 5, 6 or 2.
     */
    data class QueriedBinApi(val brandList: List<DPCardBrand>?) : DPPaymentFormResult()

    object CancelledQueryBinApi : DPPaymentFormResult()

    data class SelectedBrand(val brand: DPCardBrand?) : DPPaymentFormResult()
}
