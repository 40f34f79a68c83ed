/*
 * Holds the payment form's card-brand state. Actions go to a controller, and each result from the
 * controller's stream is folded into the previous view state by the reducer, then stored and
 * emitted. The stored state only changes while the LiveData returned by resultStream is observed.
 */
package com.melrarex.dalenyssdk.uiitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrarex.dalenyssdk.api.DPServiceManager

class DPPaymentFormViewModel() : ViewModel() {
	private val controller = DPPaymentFormController(DPServiceManager.instance, viewModelScope)
	private var state = MutableLiveData<DPPaymentFormViewState>()
	val currentState: DPPaymentFormViewState?
		get() = state.value

	fun resultStream(): LiveData<DPPaymentFormViewState> =
			Transformations.map(controller.resultStream()) {
				val oldState = state.value
				val newState = stateReducer(it, oldState)
				// postValue applies asynchronously, so currentState can briefly lag the value this
				// map emits.
				state.postValue(newState)
				newState
			}

	fun processAction(action: DPPaymentFormAction) {
		controller.processImpl(action)
	}

	private fun stateReducer(result: DPPaymentFormResult, currentState: DPPaymentFormViewState?): DPPaymentFormViewState {
		// Before any result arrives there is no stored state, so the reducer starts from the
		// defaults: selection disabled and no brands.
		val base = currentState ?: DPPaymentFormViewState()
		return when(result) {
			is DPPaymentFormResult.EnabledBrandSelection -> base.copy(brandSelectionEnabled = result.enabled)
			is DPPaymentFormResult.QueriedBinApi -> base.copy(availableBrands = result.brandList, selectedBrand = result.brandList?.firstOrNull())
			is DPPaymentFormResult.CancelledQueryBinApi -> base.copy(availableBrands = null, selectedBrand = null)
			is DPPaymentFormResult.SelectedBrand -> base.copy(selectedBrand = result.brand)
		}
	}
}
