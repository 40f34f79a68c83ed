/*
 * Shows one saved card, with its holder name, label or alias, expiry date and network image, and
 * pays with it on a single tap. The params from the arguments must implement DPAliasable. The pay
 * button validates the params, disables itself and hands them to the SDK with this fragment as the
 * delegate for loading events. A validation error instead ends the payment with an error result
 * and closes the activity.
 */
package com.melrarex.dalenyssdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.param.DPAliasable;
import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DPUIFragmentOneClick extends DPUIFragmentBasePayment {

    static final String ONECLICKPARAMS = "ONECLICKPARAMS";
    private TextView tvName;
    private TextView tvCode;
    private TextView tvDate;
    private Button buttonPay;
    private ImageView ivCard;

    static DPUIFragmentOneClick createFragment(DPBasePayAuthParams options) {
        DPUIFragmentOneClick topFragment = new DPUIFragmentOneClick();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ONECLICKPARAMS, options);
        topFragment.setArguments(bundle);
        return topFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView();
        loadData();
        View view = inflater.inflate(R.layout.dp_fragment_one_click, container, false);
        linkTopView(R.id.top_frame);
        tvName = view.findViewById(R.id.tv_name);
        tvCode = view.findViewById(R.id.tv_code);
        tvDate = view.findViewById(R.id.tv_date);
        buttonPay = view.findViewById(R.id.button);
        ivCard = view.findViewById(R.id.iv_card);

        // Throws ClassCastException when the params do not implement DPAliasable.
        DPAliasable card = (DPAliasable) paymentParams;

        // For SEPA only the alias is shown. The name and date fields keep their layout defaults.
        if (card.getCardNetwork().equals(DPCardType.sepa)) {
            tvCode.setText(card.getAlias());
        } else {
            tvName.setText(paymentParams.cardFullName);
            tvCode.setText(card.getLabel());

            // A card without a validity date leaves the date field empty.
            if (card.getCardValidityDate() != null) {
                // Gives a two-digit month and two-digit year separated by a slash. Locale.US keeps
                // the digits ASCII whatever the device locale is.
                DateFormat format = new SimpleDateFormat("MM/yy", Locale.US);
                tvDate.setText(format.format(card.getCardValidityDate()));
            }
        }

        ivCard.setImageDrawable(ContextCompat.getDrawable(requireContext(), card.getCardImage()));

        setButtonsAction();

        setActionBar();
        return view;
    }

    @Override
    protected void loadData() {
        // requireArguments throws IllegalStateException when the fragment was created without
        // createFragment's arguments.
        paymentParams = (DPBasePayAuthParams) requireArguments().getSerializable(ONECLICKPARAMS);
    }

    private void setButtonsAction(){
        buttonPay.setOnClickListener(v-> {
            if(paymentParams != null) {
                try {
                    paymentParams.validate();
                    // Blocks further taps so the same payment is not sent twice while it runs.
                    buttonPay.setClickable(false);
                    // Passing this as the delegate lets the SDK drive loadingStart and loadingEnd
                    // in the base class.
                    DALENYSSDK.getInstance().attemptPaymentOp(paymentParams,this);
                } catch (DPMissingParameterError | DPInvalidParameterError error){
                    error.printStackTrace();
                    // A missing or invalid parameter ends the whole flow rather than marking a
                    // field.
                    setErrorForParam(error);
                }
            } else {
                // Null params are only logged. The button stays enabled and nothing is sent.
                DALENYSSDK.log("DPPaymentFormViewController trying to validate nil params!", null);
            }
        });
    }

    private void setErrorForParam(Throwable errorType){
        // The error becomes the payment's final result, and then the screen closes.
        DPResult paymentResult = new DPResult(errorType);
        DALENYSSDK.getInstance().finalizePayment(paymentResult);
        requireActivity().finish();
    }

    /**
     * The title reuses the card list string.
     */
    @Override
    protected void setActionBar() {
        ((DPUIActivityMain) requireActivity()).setActionBarTitle(getString(R.string.card_list));
    }

}
