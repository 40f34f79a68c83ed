/*
 * Base for payment screens. It keeps a loading flag, forwards loading start and end to the hosting
 * DPUIActivityMain, and builds the top summary fragment in a child container. Subclasses call
 * onCreateView first, then set paymentParams before calling linkTopView.
 */
package com.melrarex.dalenyssdk;

import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;

public abstract class DPUIFragmentBasePayment extends DPUIFragmentBase implements DALENYSSDK.DPFragmentDelegate {

    protected static final String TAG = "DPUIFragmentBasePayment";
    protected boolean isLoading;
    protected DPUIFragmentTop topFragment;
    protected DPBasePayAuthParams paymentParams;


    abstract protected void setActionBar();

    public void onCreateView() {
        // The retained instance keeps isLoading across configuration changes, so the next line can
        // show the indicator again.
        setRetainInstance(true);
        if (isLoading) loadingStart();
    }

    protected void linkTopView(int fragmentView) {
        topFragment = DPUIFragmentTop.createFragment(paymentParams);
        getChildFragmentManager().beginTransaction().replace(fragmentView, topFragment, "DPUIFragmentTop").commit();
    }

    @Override
    public void loadingStart() {
        ((DPUIActivityMain) getActivity()).loadingStart();
        isLoading = true;
    }

    @Override
    public void loadingEnd(String status) {
        isLoading = false;
        // A null status finishes the activity instead of only hiding the indicator.
        if (status != null)
            ((DPUIActivityMain) getActivity()).loadingEnd();
        else {
            getActivity().finish();
        }
    }
}
