/*
 * Shows an alert dialog explaining the card security code, with a message chosen by the type of
 * payment params. show must run first: it stores the params, removes any dialog already shown
 * under TAG, adds the transaction to the back stack and shows the fragment. onCreateDialog later
 * reads the stored params to pick the message.
 */
package com.melrarex.dalenyssdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;
import com.melrarex.dalenyssdk.param.authorizationParams.DPAuthorizationParamsAmericanExpress;
import com.melrarex.dalenyssdk.param.authorizationParams.DPAuthorizationParamsBankCard;
import com.melrarex.dalenyssdk.param.paymentparams.DPPaymentParamsAmericanExpress;
import com.melrarex.dalenyssdk.param.paymentparams.DPPaymentParamsBankCard;

public class DPUIDialogCVV extends DialogFragment {
    @SuppressWarnings({"unused"})
    private static final String TAG = "DPUIDialogCVV";
    /**
     * Set by show and read by onCreateDialog, so show has to store it before the dialog is
     * created.
     */
    private DPBasePayAuthParams paymentParams;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder.setTitle(R.string.cvv_title);

        // Bank card params get the Visa text and American Express params get the Amex text. Any
        // other type, or null, gets only the title.
        if (paymentParams instanceof DPAuthorizationParamsBankCard || paymentParams instanceof DPPaymentParamsBankCard) {
            builder.setMessage(R.string.cvv_text_visa);
        } else if (paymentParams instanceof DPAuthorizationParamsAmericanExpress || paymentParams instanceof DPPaymentParamsAmericanExpress) {
            builder.setMessage(R.string.cvv_text_amex);
        }

        // The only button just closes the dialog. It starts no other action.
        builder.setPositiveButton(R.string.validate, (dialog, id) -> {
            dismiss();
        });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    void show(Context context, DPBasePayAuthParams paymentParams) {
        this.paymentParams = paymentParams;

        // When the context is not an Activity, nothing is shown. An Activity that is not a
        // FragmentActivity makes the casts below throw ClassCastException.
        if (context instanceof Activity) {

            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment prevFrag = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(TAG);

            // Removing the earlier instance keeps at most one dialog under this tag.
            if (prevFrag != null) fragmentTransaction.remove(prevFrag);
            // With the transaction on the back stack, pressing back pops it and removes the
            // dialog.
            fragmentTransaction.addToBackStack(null);

            // show with a transaction adds the fragment under TAG and commits that same
            // transaction.
            super.show(fragmentTransaction, TAG);
        }
    }
}
