/*
 * Shows a dialog with one button per cross bundle of a product and reports the tapped choice to
 * the host through OnChoiceListener, then closes itself. newInstance stores the product as a
 * Parceler-wrapped argument, onCreate unwraps it into mProduct for the click callbacks, and
 * onCreateView unwraps it again to build the buttons. The host context must implement
 * OnChoiceListener, because onAttach casts it. Each button's tag carries the bundle template id,
 * which decides which listener method is called. Every dismissal, including the one after a
 * choice, posts a dismiss event on the default EventBus.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CrossBundle;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.network.events.OrderChoiceEvent;
import fr.elvafen.leduff.utils.Resources;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class OrderProductChoiceDialogFragment extends DialogFragment {

    public static final String TAG = "OrderProductChoiceDialogFragment";

    private static final String EXTRA_PRODUCT = "EXTRA_PRODUCT";

    @BindView(R.id.btn_container)
    LinearLayout mBtnContainer;

    private Unbinder mUnbinder;
    private ProductListing mProduct;
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * OnChoiceListener throws ClassCastException as soon as the dialog attaches.
     */
    private OnChoiceListener mListener;

    /**
     * Puts the product in the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static OrderProductChoiceDialogFragment newInstance(ProductListing product) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PRODUCT, Parcels.wrap(product));

        OrderProductChoiceDialogFragment fragment = new OrderProductChoiceDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getArguments() is only filled by newInstance; a fragment built with the bare constructor
        // fails here.
        mProduct = Parcels.unwrap(getArguments()
                .getParcelable(EXTRA_PRODUCT));
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        mListener = (OnChoiceListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_product_choice, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // A null product skips the loop and leaves an empty button container.
        ProductListing product = Parcels.unwrap(getArguments()
                .getParcelable(EXTRA_PRODUCT));
        // One LayoutParams is shared by every button: 255dp wide, action_height_small tall, with a
        // 24dp top margin above each button.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(Resources.dpToPx(getContext(), 255),
                        Resources.sizeToPx(getContext(), R.dimen.action_height_small));
        params.setMargins(0, Resources.dpToPx(getContext(), 24), 0, 0);

        Button button;
        if (product != null) {
            for (CrossBundle bundle : product.bundles()) {

                button = createProductChoiceButton(bundle);
                mBtnContainer.addView(button, params);
            }
        }

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Posted before super.onDismiss. It also fires after a button click, since the click
        // handler ends with dismiss().
        EventBus.getDefault()
                .post(new OrderChoiceEvent.OrderChoiceDialogDismissEvent());

        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Nulls mBtnContainer, so nothing may touch the container after the view is destroyed.
        mUnbinder.unbind();
    }

    /**
     * A bundle with no template id gets ActionButtonStyle, and any other bundle gets
     * ActionButtonStyle_Stroke, so the solo option looks different from the menu options.
     */
    private Button createProductChoiceButton(CrossBundle bundle) {

        // Create button
        Button button = new Button(new ContextThemeWrapper(getContext(),
                (bundle.getBundleTemplateId() == null) ? R.style.ActionButtonStyle : R.style.ActionButtonStyle_Stroke),
                null, 0);

        // Button text
        button.setTextSize(13);
        // In "%1s" the 1 is a minimum width, not an argument index, so it pads nothing for
        // non-empty text; a label "Menu" with price 5.50 gives "Menu (5.50)".
        button.setText(String.format("%1s (%2s)",
                bundle.getLabelPopupCrossBundle(),
                bundle.getPrice()
                        .toString()));

        // The tag is read back in the click listener; null marks the solo choice.
        button.setTag(bundle.getBundleTemplateId());

        /* Listener */
        button.setOnClickListener(view -> {

            // A null tag adds the product alone; otherwise the tag's string is passed as the
            // bundle template id.
            if (view.getTag() == null) mListener.resultChoiceSolo(mProduct);
            else mListener.resultChoiceMenu(mProduct, view.getTag()
                    .toString());

            dismiss();
        });

        return button;
    }

    /**
     * Implemented by the activity that hosts the dialog; each button click calls exactly one of
     * these methods and then dismisses the dialog.
     */
    public interface OnChoiceListener {

        /**
         * Le produit doit être ajouter seul au panier
         */
        void resultChoiceSolo(ProductListing product);

        /**
         * Le produit doit être ajouter avec un petit plaisir au panier
         */
        void resultChoiceMenu(ProductListing product, String bundleTemplateId);
    }
}
