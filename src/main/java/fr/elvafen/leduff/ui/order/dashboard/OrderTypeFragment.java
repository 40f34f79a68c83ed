/*
 * Bottom sheet for choosing between a web order and an on-the-spot order, shown as two images. The
 * arguments say which type is current and whether a choice closes the sheet, and onCreateView
 * hides the image of the other type. A tap on an image shows it and hides the other, then
 * dismisses the sheet when closable. The choice then goes to the host activity through
 * onOrderTypeListener, which onAttach requires the context to implement.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import fr.elvafen.leduff.R;

public class OrderTypeFragment extends BottomSheetDialogFragment {

    public static final String TAG = OrderTypeFragment.class.getSimpleName();

    private static final String BUNDLE_IS_CLOSABLE = "BUNDLE_IS_CLOSABLE";
    private static final String BUNDLE_IS_WEBORDER = "BUNDLE_IS_WEBORDER";

    @BindView(R.id.img_spot)
    ImageView ivSpot;
    @BindView(R.id.img_webOrder)
    ImageView ivWebOrder;

    private onOrderTypeListener mListener;

    public interface onOrderTypeListener {
        /**
         * Called when an order type is selected from bottom sheet dialog fragment.
         * @param isWebOrder true if order is posted on web
         */
        void orderTypeSelected(boolean isWebOrder);
    }

    /**
     * isWebOrder picks the image left visible at start, and isClosable makes each choice dismiss
     * the sheet; both are kept in the arguments so they survive recreation.
     */
    public static OrderTypeFragment newInstance(boolean isWebOrder, boolean isClosable) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_IS_CLOSABLE, isClosable);
        bundle.putBoolean(BUNDLE_IS_WEBORDER, isWebOrder);
        OrderTypeFragment fragment = new OrderTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // On show, the sheet container is forced fully open and its background cleared, as in the
        // schedule sheet.
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheet.setBackground(null);
        });
        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_order_type, container, false);
        ButterKnife.bind(this, view);

        // INVISIBLE rather than GONE keeps the hidden image's space, so the layout does not shift
        // between the two states.
        if (getArguments().getBoolean(BUNDLE_IS_WEBORDER)) {
            ivSpot.setVisibility(View.INVISIBLE);
        }
        else {
            ivWebOrder.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement onOrderTypeListener, or attaching fails with a
            // ClassCastException naming it.
            mListener = (onOrderTypeListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement onOrderTypeListener");
        }
    }

    @OnClick(R.id.img_webOrder)
    public void onWebOrderClick() {
        ivWebOrder.setVisibility(View.VISIBLE);
        ivSpot.setVisibility(View.INVISIBLE);
        // Dismissal comes before the callback, and the listener is still called after the sheet
        // closes; onSpotClick does the same, passing false.
        if (getArguments().getBoolean(BUNDLE_IS_CLOSABLE)) {
            dismiss();
        }
        mListener.orderTypeSelected(true);
    }

    @OnClick(R.id.img_spot)
    public void onSpotClick() {
        ivSpot.setVisibility(View.VISIBLE);
        ivWebOrder.setVisibility(View.INVISIBLE);
        if (getArguments().getBoolean(BUNDLE_IS_CLOSABLE)) {
            dismiss();
        }
        mListener.orderTypeSelected(false);
    }
}
