/*
 * Shows a dialog offering two choices for a product: add it to the cart or personalize it first.
 * The product travels in the fragment arguments and is read back once the view exists; each button
 * reports the choice to the hosting context's listener, then dismisses the dialog.
 */
package fr.elvafen.leduff.ui.order.personalization;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListing;

import org.parceler.Parcels;

public class OrderPersonalizationChoiceFragment extends DialogFragment {

    public final static String TAG = OrderPersonalizationChoiceFragment.class.getSimpleName();
    private OnPersonalizationChoiceListener listener;
    private Unbinder unbunder;
    private ProductListing product;

    /**
     * Storing the product in the arguments lets it survive the fragment being recreated.
     */
    public static OrderPersonalizationChoiceFragment newInstance(ProductListing product) {

        Bundle args = new Bundle();
        args.putParcelable("EXTRA_PRODUCT", Parcels.wrap(product));
        OrderPersonalizationChoiceFragment fragment = new OrderPersonalizationChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_personalization_choice, container, false);

        this.unbunder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The product is unwrapped here, before the buttons can be tapped, so the click handlers
        // always see it set.
        this.product = Parcels.unwrap(getArguments().getParcelable("EXTRA_PRODUCT"));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // The host context must implement OnPersonalizationChoiceListener, otherwise this cast
        // throws ClassCastException on attach.
        this.listener = (OnPersonalizationChoiceListener) context;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // The view is gone but the fragment may live on, so the bindings to the old view are
        // released.
        this.unbunder.unbind();
    }

    @OnClick(R.id.btn_to_card)
    public void onToCardClicked() {

        // The listener is told first; dismissing afterwards does not undo the call.
        this.listener.toCart(this.product);
        this.dismiss();
    }

    @OnClick(R.id.btn_to_persalization)
    public void onToPersonalizationClicked() {

        this.listener.toPersonalization(this.product);
        this.dismiss();
    }

    public interface OnPersonalizationChoiceListener {

        void toCart(ProductListing product);

        void toPersonalization(ProductListing product);
    }
}
