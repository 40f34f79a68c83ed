/*
 * The screen attaches its presenter and hands it the customer taken from the intent. It then waits
 * for the presenter's callbacks: created() asks for the points, and the other show methods fill in
 * the points, the QR code and the card number. Back, the toolbar action and the valid button all
 * lead to onValidClick.
 */
package fr.elvafen.leduff.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePointPresenter;
import fr.elvafen.leduff.mvp.view.login.LoginCreatePointView;
import fr.elvafen.leduff.ui.BaseActivity;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Account creation, last step: signs the new customer in, then shows the welcome points (or pool),
 * the card number and its QR code. Continuing goes back through LoginHomeActivity, signed in.
 */
public class LoginCreatePointActivity extends BaseActivity implements LoginCreatePointView {

    private static final String TAG = LoginCreatePointActivity.class.getSimpleName();
    /**
     * Intent key under which newIntent stores the customer and onCreate reads it back.
     */
    private static final String EXTRA_CUSTOMER = "EXTRA_CUSTOMER";

    @BindView(R.id.txt_nbPoints) TextView mNbPointsView;
    @BindView(R.id.txt_points) TextView mPointsView;
    @BindView(R.id.img_qrcode) ImageView mQrcodeView;
    @BindView(R.id.txt_card_number) TextView mCardNumberView;
    @BindView(R.id.btn_valid) Button mValidView;

    @Inject LoginCreatePointPresenter mPresenter;

    /**
     * customer is the one just created: its id and password sign it in.
     */
    public static Intent newIntent(Context context, UpdateCustomer customer) {
        Intent intent = new Intent(context, LoginCreatePointActivity.class);
        // Parcels.wrap makes the UpdateCustomer storable in the intent. Parcels.unwrap in onCreate
        // turns it back into the object.
        intent.putExtra(EXTRA_CUSTOMER, Parcels.wrap(customer));
        return intent;
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_login_create_point;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setImageToolbarAction(false);
        setTitle(getString(R.string.login_create_point_title));

        mPresenter.onAttachView(this);
        // The view is attached first so the presenter can report back through created() or
        // showError during create.
        mPresenter.create(Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CUSTOMER)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDettachView(this);
    }

    /**
     * The account exists now: going back leads to the sign-in hub, not to the creation form.
     */
    @Override
    public void onBackPressed() {
        onValidClick();
    }

    @OnClick(R.id.img_action)
    public void onActionClick() {
        onValidClick();
    }

    @OnClick(R.id.btn_valid)
    public void onValidClick() {
        // finish removes this screen, so Back on LoginHomeActivity does not come back here.
        startActivity(LoginHomeActivity.onNewIntent(this));
        finish();
    }

    @Override
    public void created() {
        // Points are asked for only once the presenter reports the account as created. Until then
        // the points fields stay empty.
        mPresenter.getPoints();
    }

    @Override
    public void showPointsBD(Customer customer) {
        mNbPointsView.setText(String.valueOf(customer.getNbPoint()));
        // getQuantityString picks the word form from the count, for example the one form for 1 and
        // the other form for 5.
        mPointsView.setText(getResources().getQuantityString(R.plurals.plural_point, customer.getNbPoint()));
    }

    @Override
    public void showPointsDA(Customer customer) {
        mNbPointsView.setText(String.valueOf(customer.getPool()));
        // A pool is shown as an amount followed by the euro sign instead of a points word.
        mPointsView.setText("\u20ac");
    }

    @Override
    public void showQrcode(Bitmap qrcode) {
        mQrcodeView.setImageBitmap(qrcode);
    }

    @Override
    public void showCardNumber(String number) {
        mCardNumberView.setText(number);
    }

    @Override
    public void showProgress() {
        // While a request runs, the valid button is disabled so the user cannot leave halfway.
        // hideProgress turns it back on.
        mValidView.setEnabled(false);
        onLoadingModal();
    }

    @Override
    public void hideProgress() {
        mValidView.setEnabled(true);
        onLoadedModal();
    }

    @Override
    public void showError(String message) {
        message(message);
    }
}
