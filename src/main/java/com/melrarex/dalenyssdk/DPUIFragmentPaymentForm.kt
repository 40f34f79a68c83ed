/*
 * Collects card details for a payment or authorization in a form, checks them, and hands them to
 * the SDK singleton to run the operation. The parameters arrive serialized in the fragment
 * arguments, and every view setup step reads from them after loadData restores them. Card-number
 * edits and brand-button taps go to DPPaymentFormViewModel as actions. Its state stream comes back
 * through render, which shows the brand selector, and the pay button reads the chosen brand from
 * the current state. Validation errors from the parameters are mapped to per-field messages, or
 * end the flow with an error result when no visible field can show them.
 */
package com.melrarex.dalenyssdk

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cards.pay.paycardsrecognizer.sdk.Card
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent

import com.melrarex.dalenyssdk.error.DPInvalidParameterError
import com.melrarex.dalenyssdk.error.DPMissingParameterError
import com.melrarex.dalenyssdk.feature.BrandSelectableType
import com.melrarex.dalenyssdk.feature.DPCardBrand
import com.melrarex.dalenyssdk.param.DPAliasable
import com.melrarex.dalenyssdk.param.DPBasePayAuthParams
import com.melrarex.dalenyssdk.param.DPParamKey
import com.melrarex.dalenyssdk.param.authorizationParams.DPAuthorizationParamsAmericanExpress
import com.melrarex.dalenyssdk.param.authorizationParams.DPAuthorizationParamsBancontact
import com.melrarex.dalenyssdk.param.authorizationParams.DPAuthorizationParamsBankCard
import com.melrarex.dalenyssdk.param.paymentparams.DPPaymentParamsAmericanExpress
import com.melrarex.dalenyssdk.param.paymentparams.DPPaymentParamsBancontact
import com.melrarex.dalenyssdk.param.paymentparams.DPPaymentParamsBankCard
import com.melrarex.dalenyssdk.uiitem.DPColoredButton
import com.melrarex.dalenyssdk.uiitem.DPColoredCheckbox
import com.melrarex.dalenyssdk.uiitem.DPColoredEditText
import com.melrarex.dalenyssdk.uiitem.DPErrorTextView
import com.melrarex.dalenyssdk.uiitem.DPPaymentFormAction
import com.melrarex.dalenyssdk.uiitem.DPPaymentFormViewModel
import com.melrarex.dalenyssdk.uiitem.DPPaymentFormViewState
import com.melrarex.dalenyssdk.uiitem.DPTintedImageView
import com.melrarex.dalenyssdk.uiitem.DateMonthTextChangeListener
import com.melrarex.dalenyssdk.uiitem.DateYearTextChangeListener
import com.melrarex.dalenyssdk.uiitem.PANTextChangeListener

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Payment form screen; build it through createFragment so that loadData finds its parameters.
 */
class DPUIFragmentPaymentForm : DPUIFragmentBasePayment() {

    /**
     * Assigned in onViewCreated, so the text listeners and click handlers that read it can only
     * run after that point.
     */
    private lateinit var viewModel: DPPaymentFormViewModel

    /**
     * Returns the most CVV digits the field accepts: 4 for either American Express variant and 3
     * for either bank-card variant. The American Express cases are checked first, so they take
     * precedence. Any other type gets 0, and a LengthFilter of 0 accepts no characters. For
     * Bancontact the field is also hidden.
     */
    private fun getCvvLength(): Int {
        return when (paymentParams) {
            is DPPaymentParamsAmericanExpress -> 4
            is DPAuthorizationParamsAmericanExpress -> 4
            is DPPaymentParamsBankCard -> 3
            is DPAuthorizationParamsBankCard -> 3
            else -> 0
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView()
        return inflater.inflate(R.layout.dp_fragment_payment_form, container, false)
    }

    /**
     * The order matters here: the state observer is attached first, then paymentParams is
     * restored. Only after that do showItem, setEditText and the Bancontact check read
     * paymentParams.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(DPPaymentFormViewModel::class.java)
        viewModel.resultStream().observe(viewLifecycleOwner, this::render)

        loadData()
        Log.e("TEST", "loaded data")



        linkTopView(R.id.top_frame)
        showItem()
        setButtonsAction()
        setActionBar()
        setEditText()
        // Bancontact has no card security code, so both the CVV field and its help icon are
        // removed from the layout.
        when (paymentParams) {
            is DPPaymentParamsBancontact, is DPAuthorizationParamsBancontact -> {
                requireView().findViewById<DPColoredEditText>(R.id.et_cvv).visibility = View.GONE
                requireView().findViewById<DPTintedImageView>(R.id.iv_lock_cvv).visibility = View.GONE
            }
            else -> Unit
        }

        // Only parameter types that implement BrandSelectableType seed the view model with their
        // brand-selection flag. Other types never send EnableBrandSelection.
        val cardParams = paymentParams as? BrandSelectableType
        cardParams?.let {
            viewModel.processAction(DPPaymentFormAction.EnableBrandSelection(it.enableBrandSelection))
        }
    }

    /**
     * Reads back the object that createFragment stored under FORMPARAMS. requireArguments throws
     * if the fragment was created without arguments.
     */
    override fun loadData() {
        this.paymentParams = requireArguments().getSerializable(FORMPARAMS) as DPBasePayAuthParams
    }

    /**
     * The cast requires paymentParams to implement DPAliasable. The save checkbox appears only
     * when creating an alias is not forced, its display is requested, and the params are not
     * DPPaymentParamsBancontact.
     */
    private fun showItem() {
        val showParams = paymentParams as DPAliasable
        if (!showParams.forceCreateAlias && showParams.displayCreateAlias &&
                paymentParams !is DPPaymentParamsBancontact)
            requireView().findViewById<DPColoredCheckbox>(R.id.cb_save).visibility = View.VISIBLE
        if (showParams.hideCardFullName)
            requireView().findViewById<DPColoredEditText>(R.id.et_name).visibility = View.GONE
        if (showParams.hideClientEmail)
            requireView().findViewById<DPColoredEditText>(R.id.et_email).visibility = View.GONE
    }


    private fun setEditText() {
        // Set default values for card info display from DPParams
        requireView().findViewById<DPColoredEditText>(R.id.et_name).setText(paymentParams.cardFullName)
        requireView().findViewById<DPColoredEditText>(R.id.et_email).setText(paymentParams.clientEmail)

        // Set listeners to auto-update next focus fields based on user input
        val dateChangeFieldMonth = requireView().findViewById<DPColoredEditText>(R.id.et_date_mm)
        // The month and year listeners also receive the root view, not just their own field, so
        // they can reach the other fields of the form.
        dateChangeFieldMonth.addTextChangedListener(DateMonthTextChangeListener(requireView().findViewById<EditText>(R.id.et_date_mm), requireView()))

        val dateChangeFieldYear = requireView().findViewById<DPColoredEditText>(R.id.et_date_yy)
        dateChangeFieldYear.addTextChangedListener(DateYearTextChangeListener(requireView().findViewById<EditText>(R.id.et_date_yy), requireView()))

        val cardNumberEditText = requireView().findViewById<DPColoredEditText>(R.id.et_card_number)
        // Each card-number change is sent with the current brand-selection flag. Before the view
        // model has any state, the flag defaults to false.
        cardNumberEditText.addTextChangedListener(PANTextChangeListener(requireView().findViewById<EditText>(R.id.et_card_number)) { cardNumber ->
            val currentBrandSelectionEnabled = viewModel.currentState?.brandSelectionEnabled ?: false
            viewModel.processAction(DPPaymentFormAction.CardNumberChanged(cardNumber, currentBrandSelectionEnabled))
        })

        // Set length filter for CVV field
        val cvvLength = getCvvLength()
        // This replaces any filters the layout set on the CVV field with a single length limit
        // taken from getCvvLength.
        requireView().findViewById<DPColoredEditText>(R.id.et_cvv).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cvvLength))
    }

    /**
     * This undoes the setHasOptionsMenu(true) call made in setActionBar, so the scan menu no
     * longer belongs to this fragment.
     */
    override fun onDetach() {
        setHasOptionsMenu(false)
        super.onDetach()
    }

    private fun setButtonsAction() {

        // Copies every field into paymentParams and runs validate(). Only a successful validation
        // reaches the step that disables the button and starts the payment. A validation error
        // leaves the button clickable, so the user can correct the field and try again.
        requireView().findViewById<DPColoredButton>(R.id.button).setOnClickListener(View.OnClickListener {
            if (paymentParams != null) {
                try {
                    val aliasable: DPAliasable = paymentParams as DPAliasable

                    // Get all values from editTexts
                    paymentParams!!.cardFullName = requireView().findViewById<DPColoredEditText>(R.id.et_name).text.toString()
                    // Spaces typed or inserted for grouping are removed, so "4970 1000 0000 0003"
                    // is stored as "4970100000000003".
                    aliasable.cardCode = requireView().findViewById<DPColoredEditText>(R.id.et_card_number).text.toString().replace(" ", "")
                    aliasable.cvv = requireView().findViewById<DPColoredEditText>(R.id.et_cvv).text.toString()

                    val cardValidityDateMonth = requireView().findViewById<DPColoredEditText>(R.id.et_date_mm).text.toString()
                    val cardValidityDateYear = requireView().findViewById<DPColoredEditText>(R.id.et_date_yy).text.toString()
                    aliasable.cardValidityDate = try {
                        // Both parts go through toInt first, so "05" and "27" become "5/27" and
                        // parse as May 2027 with a two-digit year. Non-numeric or empty input
                        // throws inside the try, which leaves cardValidityDate null.
                        SimpleDateFormat("MM/yy", Locale.US).parse("${cardValidityDateMonth.toInt()}/${cardValidityDateYear.toInt()}")
                    } catch (e: Exception) {
                        null
                    }

                    paymentParams.clientEmail = requireView().findViewById<DPColoredEditText>(R.id.et_email).text.toString()
                    aliasable.createAlias = requireView().findViewById<DPColoredCheckbox>(R.id.cb_save).isChecked
                    val brandSelectableType = paymentParams as? BrandSelectableType
                    // The selected brand from the view model is copied only when brand selection
                    // is enabled. Otherwise selectedBrand keeps whatever value the params already
                    // held.
                    if (brandSelectableType?.enableBrandSelection == true) {
                        brandSelectableType.selectedBrand = viewModel.currentState?.selectedBrand
                    }

                    paymentParams.validate()

                    // Disable user interaction on button, so user won't pay twice
                    requireView().findViewById<DPColoredButton>(R.id.button).isClickable = false
                    // The fragment itself is passed to the SDK along with the params.
                    DALENYSSDK.getInstance().attemptPaymentOp(paymentParams, this)
                } catch (e: DPMissingParameterError) {
                    e.printStackTrace()
                    // Each catch sends the name of the failing parameter, so the matching field
                    // can show its message.
                    setErrorForParam(e.missingParamName, e)
                } catch (e: DPInvalidParameterError) {
                    e.printStackTrace()
                    setErrorForParam(e.invalidParamName, e)
                }
            } else {
                DALENYSSDK.log("DPPaymentFormViewController trying to validate nil params!", null)
            }
        })


        // Tapping the lock icon next to the CVV field opens the CVV help dialog for the current
        // params.
        requireView().findViewById<DPTintedImageView>(R.id.iv_lock_cvv).setOnClickListener { view -> DPUIDialogCVV().show(activity, paymentParams) }

        // Each selector button maps to a fixed position in availableBrands: 0 here and 1 below.
        // When there is no state or no brand list, the tap does nothing.
        requireView().findViewById<ImageButton>(R.id.brand_selector1).setOnClickListener { view ->
            val brand = viewModel.currentState?.availableBrands?.get(0) ?: return@setOnClickListener
            viewModel.processAction(DPPaymentFormAction.SelectBrand(brand))
        }
        requireView().findViewById<ImageButton>(R.id.brand_selector2).setOnClickListener { view ->
            val brand = viewModel.currentState?.availableBrands?.get(1) ?: return@setOnClickListener
            viewModel.processAction(DPPaymentFormAction.SelectBrand(brand))
        }

    }

    /**
     * Shows the message for the one field named by paramName and hides the other four, which
     * clears earlier errors. noError stays true if the name matches no field, or if it names the
     * full name or email while that field is hidden. For example, a CLIENTEMAIL error with
     * hideClientEmail set cannot be corrected by the user, so the payment is finalized with the
     * error and the activity closes.
     */
    private fun setErrorForParam(paramName: String, error: Throwable) {
        var noError = true

        // name
        if (paramName == DPParamKey.CARDFULLNAME.toString()) {
            if ((paymentParams as DPAliasable).hideCardFullName == false) {
                requireView().findViewById<DPErrorTextView>(R.id.tv_error_name).text = getString(R.string.invalid_name)
                requireView().findViewById<DPErrorTextView>(R.id.tv_error_name).visibility = View.VISIBLE
                requireView().findViewById<DPColoredEditText>(R.id.et_name).requestFocus()
                noError = false
            }
        } else {
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_name).visibility = View.GONE
        }

        // crypto
        if (paramName.equals(DPParamKey.CARDCVV.toString())) {
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_cvv).text = getString(R.string.invalid_cryptograme)
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_cvv).visibility = View.VISIBLE
            requireView().findViewById<DPColoredEditText>(R.id.et_cvv).requestFocus()
            noError = false
        } else {
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_cvv).visibility = View.GONE
        }

        // date
        if (paramName.equals(DPParamKey.CARDVALIDITYDATE.toString())) {
            // A missing expiry date and an invalid one get different messages. Unlike the other
            // fields, this one does not request focus.
            if (error is DPMissingParameterError) {
                requireView().findViewById<DPErrorTextView>(R.id.tv_error_date).text = getString(R.string.missing_card_expery)
            } else {
                requireView().findViewById<DPErrorTextView>(R.id.tv_error_date).text = getString(R.string.invalid_card_expery)
            }
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_date).visibility = View.VISIBLE
            noError = false
        } else {
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_date).visibility = View.GONE
        }

        // Card number
        if (paramName.equals(DPParamKey.CARDCODE.toString())) {
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_number).text = getString(R.string.invalid_card_code)
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_number).visibility = View.VISIBLE
            requireView().findViewById<DPColoredEditText>(R.id.et_card_number).requestFocus()
            noError = false
        } else {
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_number).visibility = View.GONE
        }

        // Client email
        if (paramName.equals(DPParamKey.CLIENTEMAIL.toString())) {
            if ((paymentParams as DPAliasable).hideClientEmail == false) {
                requireView().findViewById<DPErrorTextView>(R.id.tv_error_email).text = getString(R.string.invalid_email)
                requireView().findViewById<DPErrorTextView>(R.id.tv_error_email).visibility = View.VISIBLE
                requireView().findViewById<DPColoredEditText>(R.id.et_email).requestFocus()
                noError = false
            }
        } else {
            requireView().findViewById<DPErrorTextView>(R.id.tv_error_email).visibility = View.GONE
        }

        if (noError) {
            DALENYSSDK.getInstance().finalizePayment(DPResult(error))
            requireActivity().finish()
        }
    }

    /**
     * Opens the card scanner. The result comes back in onActivityResult under
     * MY_SCAN_REQUEST_CODE.
     */
    private fun onScanPress() {
        val scanIntent = ScanCardIntent.Builder(requireActivity()).build()
        startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Results from other requests, cancelled scans and missing card extras are all
            // ignored.
            val card = data?.getParcelableExtra<Card>("RESULT_PAYCARDS_CARD") ?: return
            requireView().findViewById<DPColoredEditText>(R.id.et_card_number).setText(card.cardNumber)
            card.cardHolderName?.let { nonNullHolderName ->
                requireView().findViewById<DPColoredEditText>(R.id.et_name).setText(nonNullHolderName)
            }
            // An expiry such as "05/27" splits into "05" and "27". A value without a slash puts
            // the same whole string into both fields.
            card.expirationDate?.let { nonNullExpirationDate ->
                val monthYear = nonNullExpirationDate.split("/")
                requireView().findViewById<DPColoredEditText>(R.id.et_date_mm).setText(monthYear.first())
                requireView().findViewById<DPColoredEditText>(R.id.et_date_yy).setText(monthYear.last())
            }
        }
    }

    override fun setActionBar() {
        // Tell the fragment that we want actionBar elements
        setHasOptionsMenu(true)

        (activity as? DPUIActivityMain)?.setActionBarTitle(getString(R.string.new_card))
    }

    /**
     * Returns true for every item, including ones other than scan, so this fragment consumes every
     * menu selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.scan) {
            onScanPress()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Inflate the menu; this adds items to the action bar if it is present
        inflater.inflate(R.menu.dp_payment_form_menu, menu)

        // The scan icon is tinted with the SDK's configured primary color after the menu is
        // inflated.
        DPHelperColor.setTintColorForDrawable(menu.findItem(R.id.scan).icon, DALENYSSDK.getInstance().uiConfig.primaryColor)
    }

    /**
     * Runs on every state the view model emits. The selector container is hidden when no brand has
     * an icon. A button is marked activated when its brand equals selectedBrand, and the second
     * button appears only when there are at least two icons.
     */
    private fun render(viewState: DPPaymentFormViewState) {
        // Render visibility of brand selector
        val brandIcons = lookupIconsForBrands(viewState.availableBrands)
        if (brandIcons == null || brandIcons.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.brand_selector_container).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.brand_selector_container).visibility = View.VISIBLE

            // Render first brand selector
            requireView().findViewById<ImageButton>(R.id.brand_selector1).isActivated = viewState.availableBrands!![0] == viewState.selectedBrand
            requireView().findViewById<ImageButton>(R.id.brand_selector1).setImageDrawable(brandIcons[0])

            if (brandIcons.size == 1) {
                requireView().findViewById<ImageButton>(R.id.brand_selector2).visibility = View.GONE
            } else {
                requireView().findViewById<ImageButton>(R.id.brand_selector2).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.brand_selector2).setImageDrawable(brandIcons[1])
                requireView().findViewById<ImageButton>(R.id.brand_selector2).isActivated = viewState.availableBrands!![1] == viewState.selectedBrand
            }
        }
    }

    /**
     * Maps brands to logo drawables in list order. Visa, Electron and VPay share the Visa logo,
     * and Mastercard and Maestro share the Mastercard logo. Other brands add nothing. For example,
     * [CB, VISA] yields the CB and Visa logos. Null or empty input returns null, which render
     * treats the same as no icons.
     */
    private fun lookupIconsForBrands(list: List<DPCardBrand>?): List<Drawable>? {
        if (list == null || list.isEmpty()) {
            return null
        }
        val brands = mutableListOf<Drawable>()
        list.forEach { brand ->
            when (brand) {
                DPCardBrand.CB -> brands.add(ContextCompat.getDrawable(activity!!, R.drawable.dp_logo_cb)!!)
                DPCardBrand.VISA, DPCardBrand.ELECTRON, DPCardBrand.VPAY ->
                    brands.add(ContextCompat.getDrawable(activity!!, R.drawable.dp_logo_visa)!!)
                DPCardBrand.MASTERCARD, DPCardBrand.MAESTRO ->
                    brands.add(ContextCompat.getDrawable(activity!!, R.drawable.dp_logo_mastercard)!!)
                else -> Unit
            }

        }

        return brands
    }

    companion object {
        /**
         * The argument key written by createFragment and read back by loadData.
         */
        private const val FORMPARAMS = "FORMPARAMS"
        /**
         * The request code that ties the scanner result to this fragment in onActivityResult.
         */
        private const val MY_SCAN_REQUEST_CODE = 8

        @JvmStatic
        @Suppress("unused")
        fun createFragment(options: DPBasePayAuthParams): DPUIFragmentPaymentForm {
            val dpUIFragmentPaymentForm = DPUIFragmentPaymentForm()
            val bundle = Bundle()
            // The params are stored as Serializable, so the fragment works with the copy that
            // loadData deserializes from the bundle.
            bundle.putSerializable(FORMPARAMS, options)
            dpUIFragmentPaymentForm.arguments = bundle
            return dpUIFragmentPaymentForm
        }
    }
}
