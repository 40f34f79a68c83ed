/*
 * The card-brand state of the form, replaced through copy by the view model's reducer.
 */
package com.melrarex.dalenyssdk.uiitem

import com.melrarex.dalenyssdk.feature.DPCardBrand

data class DPPaymentFormViewState(
		val brandSelectionEnabled: Boolean = false,
		val availableBrands: List<DPCardBrand>? = null,
		val selectedBrand: DPCardBrand? = null
)
