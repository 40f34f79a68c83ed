/*
 * Header shown above payment screens. It shows the logo from the SDK's UI config and the formatted
 * total. For a multiple amount it also shows a button labelled with the number of dates, which
 * opens DPUIFragmentMultipleAmounts. The params come from the arguments set by createFragment.
 * hideButtonMultiple only has an effect if it is called before this view is built, since
 * setTopFragment reads the flag once.
 */
package com.melrarex.dalenyssdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;
import com.melrarex.dalenyssdk.param.DPMultipleAmount;

public class DPUIFragmentTop extends DPUIFragmentBase {

    /**
     * Argument key shared by createFragment and loadData.
     */
    protected static final String PAYMENTPARAMS = "PAYMENTPARAMS";
    @SuppressWarnings("unused")
    protected static final String TAG = "DPUIFragmentTop";
    DPBasePayAuthParams paymentParams;

    // UI

    private TextView tvPrice;
    private ImageView ivLogo;
    private Button buttonMultiple;
    private boolean hideMultipleButton = false;

    public static DPUIFragmentTop createFragment(DPBasePayAuthParams paymentParams) {
        DPUIFragmentTop topFragment = new DPUIFragmentTop();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAYMENTPARAMS, paymentParams);
        topFragment.setArguments(bundle);
        return topFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        loadData();

        View view = inflater.inflate(R.layout.dp_top_fragment, container, false);

        // Views are looked up only when inflation returned a root. Otherwise null is returned as
        // the view.
        if (view != null) {

            tvPrice = view.findViewById(R.id.tv_price);
            buttonMultiple = view.findViewById(R.id.button_multiple);
            ivLogo = view.findViewById(R.id.iv_logo);

            setTopFragment();
        }

        return view;
    }

    @Override
    protected void loadData() {
        paymentParams = (DPBasePayAuthParams) getArguments().getSerializable(PAYMENTPARAMS);
    }

    private void setTopFragment() {

        ivLogo.setImageDrawable(DALENYSSDK.getInstance().getUIConfig().getLogo());
        tvPrice.setText(paymentParams.amount.prettyString());

        // When the amount is not a DPMultipleAmount, or the button is hidden, the button keeps the
        // visibility set in the layout.
        if (paymentParams.amount instanceof DPMultipleAmount && !hideMultipleButton) {

            buttonMultiple.setVisibility(View.VISIBLE);
            // For example, an amount with three dates gives the label "3x".
            String display = ((DPMultipleAmount) paymentParams.amount).getAmounts().size() + "x";
            buttonMultiple.setText(display);
            // The click casts the host to DPUIActivityMain and navigates with TAG and a new list
            // screen built from the same params.
            buttonMultiple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DPUIActivityMain) getActivity()).navigateWithAnimation(TAG, DPUIFragmentMultipleAmounts.createFragment(paymentParams));
                }
            });
        }

    }

    public void hideButtonMultiple() {
        // Only sets the flag. A view that is already built keeps its button.
        hideMultipleButton = true;
    }
}
