package com.melrarex.dalenyssdk.uiitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrarex.dalenyssdk.api.DPServiceManager
import com.melrarex.dalenyssdk.feature.DPCardBrand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Controller for the [com.melrarex.dalenyssdk.uiitem.DPPaymentForm].
 * It will control the action and internal state, don't leaking this responsibility into the ui
 */
class DPPaymentFormController(
    private val serviceManager: DPServiceManager,
    private val scope: CoroutineScope
) {

    /**
     * postValue is used from background threads. Values posted before the main thread runs
     * collapse to the last one.
     */
    private val result: MutableLiveData<DPPaymentFormResult> = MutableLiveData()

    private var binLookup: Job? = null
    private var queriedBin: String? = null

    fun resultStream(): LiveData<DPPaymentFormResult> {
        return result
    }

    fun processImpl(action: DPPaymentFormAction) {
        when (action) {
            is DPPaymentFormAction.CardNumberChanged -> {
                // Card number edits are dropped entirely while brand selection is off.
                if (action.brandSelectionEnabled) {
                    cardNumberChanged(action.cardNumber)
                }
            }
            is DPPaymentFormAction.EnableBrandSelection -> {
                enableBrandSelection(action.enabled)
            }
            is DPPaymentFormAction.SelectBrand -> {
                selectBrand(action.brand)
            }
        }
    }

    private fun enableBrandSelection(enabled: Boolean) {
        result.postValue(DPPaymentFormResult.EnabledBrandSelection(enabled))
    }

    private fun cardNumberChanged(cardNumber: CharSequence) {
        // Cancel the lookup below a bin length of 8, query the bin api once it is reached
        if (cardNumber.length < 8) {
            queriedBin = null
            cancelQueryBinApi()
        } else if (cardNumber.substring(0, 8) != queriedBin) {
            // The query uses the first 8 characters once, so a paste jumping from 7 to 16
            // characters also triggers it, and a 9th character does not re-query.
            queriedBin = cardNumber.substring(0, 8)
            queryBinApi(queriedBin!!)
        }
    }

    private fun queryBinApi(bin: CharSequence) {
        // Do not query api if query is already launched
        if (binLookup?.isActive == true) {
            return
        }

        // Runs on the IO dispatcher, so the result is posted rather than set.
        binLookup = scope.launch(Dispatchers.IO) {
            val response = serviceManager.queryBinApi(bin)
            val list = resolveBrands(response?.brands, bin)
            result.postValue(DPPaymentFormResult.QueriedBinApi(list))
        }
    }

    private fun cancelQueryBinApi() {
        binLookup?.cancel()
        // Posted even when no lookup was running or it had already finished.
        result.postValue(DPPaymentFormResult.CancelledQueryBinApi)
    }

    /**
     * A null or empty api list falls back to the card prefix.
     */
    private fun resolveBrands(
        brands: List<DPCardBrand>?,
        cardNumber: CharSequence
    ): List<DPCardBrand>? = brands.takeIf { !it.isNullOrEmpty() } ?: resolveBrandsFromCardNumber(
        cardNumber
    )

    private fun resolveBrandsFromCardNumber(
        cardNumber: CharSequence
    ): List<DPCardBrand>? {
        if (cardNumber.isEmpty()) return null

        // For example, "41111111" gives VISA and "51111111" gives MASTERCARD; other leading digits
        // give null.
        return when (cardNumber[0]) {
            '4' -> listOf(DPCardBrand.VISA)
            '5', '6', '2' -> listOf(DPCardBrand.MASTERCARD)
            else -> null
        }
    }

    private fun selectBrand(brand: DPCardBrand?) {
        result.postValue(DPPaymentFormResult.SelectedBrand(brand))
    }
}
