/*
 * Dialog that takes an Eligibility and lets the user type a new street address to submit, or skip
 * ahead with the continue link. onCreateView gives the eligibility to the injected presenter, asks
 * it for the user's addresses, and sets up the input and its validator. The presenter then drives
 * the view through lockUI, unlockUI, controlKo and the create-address callbacks. A successful
 * creation and the continue link both end in onNext, which passes the presenter's eligibility to
 * the host's OnDeliveryAddressListener and closes the dialog.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryAddressSavePresenter;
import fr.elvafen.leduff.mvp.view.order.DeliveryAddressSaveView;
import fr.elvafen.leduff.ui.BaseDialog;
import fr.elvafen.leduff.ui.widget.TextInputValidator;

import javax.inject.Inject;

import org.parceler.Parcels;

public class DeliveryAddressSaveFragment extends BaseDialog implements DeliveryAddressSaveView, TextInputValidator.validator {

    public static final String TAG = DeliveryAddressSaveFragment.class.getSimpleName();

    /**
     * Injected in onAttach, before onCreateView first uses it.
     */
    @Inject
    DeliveryAddressSavePresenter presenter;

    private OnDeliveryAddressListener listener;

    @BindView(R.id.til_address)
    LinearLayout addressLayout;

    /**
     * inputLayout, input and error are found inside addressLayout in onCreateView and stay null
     * until then.
     */
    private TextInputLayout inputLayout;
    private EditText input;
    private TextView error;

    private TextInputValidator validator;

    @BindView(R.id.btn_valid)
    Button valid;

    private Unbinder binder;

    /**
     * The Eligibility is stored in the arguments under EXTRA_ELIGIBILITY, wrapped with Parceler,
     * so it is still there when the fragment is recreated.
     */
    public static DeliveryAddressSaveFragment newInstance(Eligibility eligibility) {

        Bundle args = new Bundle();
        args.putParcelable("EXTRA_ELIGIBILITY", Parcels.wrap(eligibility));

        DeliveryAddressSaveFragment fragment = new DeliveryAddressSaveFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // getArguments is used without a null check, so the dialog must be built through
        // newInstance; otherwise this line throws.
        Eligibility eligibility = Parcels.unwrap(getArguments().getParcelable("EXTRA_ELIGIBILITY"));

        // The view is attached before setEligibility and myAddresses, so any callback they trigger
        // reaches this dialog.
        presenter.onAttachView(this);
        presenter.setEligibility(eligibility);
        presenter.myAddresses();

        // Input for new street
        inputLayout = addressLayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.delivery_address_save_input_hint));
        error = addressLayout.findViewById(R.id.txt_error);

        input = addressLayout.findViewById(R.id.input_text);
        // Any edit hides and empties txt_error, so a validator or controlKo message disappears as
        // soon as the user types again.
        input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reset error
                TextView error = addressLayout.findViewById(R.id.txt_error);
                error.setVisibility(View.INVISIBLE);
                error.setText(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Validator
        validator = new TextInputValidator.Builder(getContext())
                .add(input, addressLayout.findViewById(R.id.txt_error))
                .inputType(InputType.TYPE_CLASS_TEXT)
                    .mandatory(true)
                    .commit()
                .build();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the attach in onCreateView, so the presenter stops calling a view that has
        // been destroyed.
        presenter.onDettachView(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so presenter is set early. The host must implement
        // OnDeliveryAddressListener, or the cast throws ClassCastException.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        listener = (OnDeliveryAddressListener) context;
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_delivery_address_save;
    }

    @OnClick(R.id.btn_valid)
    public void onValidClicked() {
        // The validator holds the input as mandatory text with txt_error as its error view. It
        // answers through onValidatorSuccess or onValidatorError on this dialog.
        validator.onValidate(this);
    }

    @OnClick(R.id.link_continu)
    public void onContinuClicked() {
        // Skips saving and moves on with the eligibility the presenter already holds.
        onNext();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onValidatorSuccess() {
        // Reached only after validation passes; the typed text goes to the presenter as entered.
        presenter.controlOfNewAddress(input.getText().toString());
    }

    @Override
    public void onValidatorError(TextView error, String errorMessage) {
        // error is the view registered with the validator for the failing input, shown with the
        // validator's message.
        error.setVisibility(View.VISIBLE);
        error.setText(errorMessage);
    }

    @Override
    public void lockUI() {
        // Disables both the button and the field, so the address cannot be edited or resubmitted
        // while locked.
        valid.setEnabled(false);
        input.setEnabled(false);
    }

    @Override
    public void unlockUI() {
        valid.setEnabled(true);
        input.setEnabled(true);
    }

    @Override
    public void controlKo() {
        error.setVisibility(View.VISIBLE);
        error.setText(R.string.common_address_error);
    }

    @Override
    public void onCreateAddressError() {
        message(getString(R.string.delivery_add_address_error));
    }

    @Override
    public void onCreateAddressSuccess() {
        onNext();
    }

    /**
     * Reads back the eligibility that onCreateView gave the presenter, passes it to the host, then
     * closes the dialog.
     */
    private void onNext() {
        listener.order(presenter.getEligibility());
        dismiss();
    }

    public interface OnDeliveryAddressListener {
        void order(Eligibility eligibility);
    }
}
