/*
 * Shows saved cards in a list and reports the user's choice to the SDK singleton's
 * cardListDelegate. Tapping a card reports cardDidSelect, and tapping the add button reports
 * addButtonDidClicked; both then finish the hosting activity. createFragment stores the params and
 * cards in the arguments, and onCreateView reads them back through loadData before building
 * anything that needs them.
 */
package com.melrarex.dalenyssdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;
import com.melrarex.dalenyssdk.uiitem.DPCardDecoration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class DPUIFragmentCardList extends DPUIFragmentBasePayment implements DPUIAdapterCardList.DPCardItemCallback {

    /**
     * Argument keys used by createFragment and loadData.
     */
    static final String LISTPARAMS = "LISTPARAMS";
    static final String CARD_LIST = "CARD_LIST";
    private DPUIAdapterCardList adapter;
    private ArrayList<DPCardInfo> cards;
    private RecyclerView recyclerView;
    private FloatingActionButton buttonAdd;

    static DPUIFragmentCardList createFragment(DPBasePayAuthParams options, ArrayList<DPCardInfo> cards) {
        DPUIFragmentCardList fragment = new DPUIFragmentCardList();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LISTPARAMS, options);
        bundle.putSerializable(CARD_LIST, cards);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView();
        // This must run before linkTopView, which reads paymentParams, and before the adapter is
        // built from cards.
        loadData();
        View view = inflater.inflate(R.layout.dp_fragment_card_list, container, false);
        super.linkTopView(R.id.top_frame);
        recyclerView = view.findViewById(R.id.recyclerView);
        buttonAdd = view.findViewById(R.id.button_add);

        // Passing this as the callback makes the adapter call clickItem when a card is tapped.
        adapter = new DPUIAdapterCardList(this, cards);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DPCardDecoration(getContext()));

        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DALENYSSDK.getInstance().cardListDelegate.addButtonDidClicked();
                getActivity().finish();
            }
        });

        setActionBar();
        return view;
    }

    @Override
    protected void loadData() {
        paymentParams = (DPBasePayAuthParams) getArguments().getSerializable(LISTPARAMS);
        // The unchecked cast matches the ArrayList that createFragment put under CARD_LIST.
        cards = (ArrayList<DPCardInfo>) getArguments().getSerializable(CARD_LIST);
    }

    @Override
    public void clickItem(DPCardInfo card) {
        DALENYSSDK.getInstance().cardListDelegate.cardDidSelect(card);
        getActivity().finish();
    }

    /**
     * This fragment's host must be a DPUIActivityCardList, not the DPUIActivityMain the base class
     * casts to for loading.
     */
    @Override
    protected void setActionBar() {
        ((DPUIActivityCardList) getActivity()).setActionBarTitle(getString(R.string.card_list));
    }
}
