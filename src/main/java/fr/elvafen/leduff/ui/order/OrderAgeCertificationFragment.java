/*
 * A DialogFragment that receives a product through its arguments, shows its name above a birth
 * date picker capped at today, and reports the outcome to the host activity through
 * OnAgeCertificationListener. Either button ends in exactly one listener call followed by
 * dismiss(). The certify button checks the picked date against the age bounds with Dates.isInRange
 * and calls either certified, or uncertified together with an error toast. The other button calls
 * uncertified directly. The listener is taken in onAttach and the product in onViewCreated, so
 * both are set before any click.
 */
package fr.elvafen.leduff.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.utils.Dates;

import java.util.Calendar;

import org.parceler.Parcels;

/**
 * Dialog shown before an alcoholic product is added: the user gives a birth date, and only an
 * adult is certified. The host must implement OnAgeCertificationListener.
 */
public class OrderAgeCertificationFragment extends DialogFragment {

    public final static String TAG = OrderAgeCertificationFragment.class.getSimpleName();

    /**
     * Legal age for buying alcohol; the upper bound is only there to refuse impossible dates.
     */
    private static final int AGE_MIN = 18;
    private static final int AGE_MAX = 200;

    @BindView(R.id.txt_age_certification_product)
    TextView productView;
    @BindView(R.id.date_birth)
    DatePicker birthDateView;

    private OnAgeCertificationListener listener;
    private Unbinder unbinder;
    private ProductListing product;

    /**
     * Wraps the product with Parceler under EXTRA_PRODUCT, the key onViewCreated reads back;
     * creating the fragment any other way leaves no product to unwrap.
     */
    public static OrderAgeCertificationFragment newInstance(ProductListing product) {

        Bundle args = new Bundle();
        args.putParcelable("EXTRA_PRODUCT", Parcels.wrap(product));
        OrderAgeCertificationFragment fragment = new OrderAgeCertificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_age_certification, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        this.product = Parcels.unwrap(getArguments().getParcelable("EXTRA_PRODUCT"));
        this.productView.setText(getString(R.string.order_age_certification_product, this.product.getName()));
        // No birth date may be later than today.
        this.birthDateView.setMaxDate(System.currentTimeMillis());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Throws ClassCastException if the host does not implement OnAgeCertificationListener.
        this.listener = (OnAgeCertificationListener) context;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Clears the bound views; they must not be used after this point.
        this.unbinder.unbind();
    }

    @OnClick(R.id.btn_certified)
    public void onCertifiedClicked() {

        Calendar birthday = Calendar.getInstance();
        // DatePicker and Calendar both count months from zero, so the month passes through
        // unchanged; the time of day stays that of the moment of the click.
        birthday.set(birthDateView.getYear(), birthDateView.getMonth(), birthDateView.getDayOfMonth());

        if (Dates.isInRange(birthday.getTime(), AGE_MIN, AGE_MAX)) {
            this.listener.certified(this.product);
        } else {
            Toast.makeText(getContext(), R.string.order_age_certification_error, Toast.LENGTH_LONG).show();
            this.listener.uncertified(this.product);
        }
        this.dismiss();
    }

    @OnClick(R.id.btn_uncertified)
    public void onUncertifiedClicked() {

        this.listener.uncertified(this.product);
        this.dismiss();
    }

    public interface OnAgeCertificationListener {

        void certified(ProductListing productListing);

        void uncertified(ProductListing productListing);
    }
}
