/*
 * Screen that lists every payment date with its amount. It reads the params from its arguments,
 * adds the top summary, fills a list from the params' amount, and tells the top fragment to hide
 * its count button, which is the button that opens this screen.
 */
package com.melrarex.dalenyssdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;
import com.melrarex.dalenyssdk.param.DPMultipleAmount;

public class DPUIFragmentMultipleAmounts extends DPUIFragmentBasePayment {

    /**
     * Argument key written by createFragment and read by loadData.
     */
    static final String FORMPARAMS = "FORMPARAMS";
    private RecyclerView rvAmounts;
    private DPUIAdapterMultipleAmounts adapter;


    static DPUIFragmentMultipleAmounts createFragment(DPBasePayAuthParams options) {
        DPUIFragmentMultipleAmounts topFragment = new DPUIFragmentMultipleAmounts();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FORMPARAMS, options);
        topFragment.setArguments(bundle);
        return topFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView();
        loadData();
        View view = inflater.inflate(R.layout.dp_fragment_multiple_amount, container, false);
        linkTopView(R.id.top_frame);
        rvAmounts = view.findViewById(R.id.rv_amounts);
        setActionBar();

        // The cast requires the amount to be a DPMultipleAmount, or it throws ClassCastException.
        // DPUIFragmentTop only opens this screen for that type.
        adapter = new DPUIAdapterMultipleAmounts((DPMultipleAmount) paymentParams.amount);

        rvAmounts.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAmounts.setAdapter(adapter);
        // commit() in linkTopView schedules the transaction instead of running it. So the flag is
        // normally set before the top fragment builds its view and reads the flag.
        topFragment.hideButtonMultiple();

        return view;
    }

    @Override
    protected void loadData() {
        paymentParams = (DPBasePayAuthParams) getArguments().getSerializable(FORMPARAMS);
    }

    @Override
    public void onDetach() {
        // Undoes the setHasOptionsMenu(true) from setActionBar when the fragment leaves its
        // activity.
        setHasOptionsMenu(false);
        super.onDetach();
    }

    @Override
    protected void setActionBar() {
        setHasOptionsMenu(true);
        ((DPUIActivityMain) getActivity()).setActionBarTitle(getString(R.string.amounts_date));
    }

}
