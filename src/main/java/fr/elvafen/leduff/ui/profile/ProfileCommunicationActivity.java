/*
 * Lets the customer switch three communication opt-ins and save them. onCreate sets the switches
 * from the customer in the intent, then shows loading and asks the presenter for the profile.
 * profileLoaded stores that profile in mUpdate, and only after that does the save button send
 * mUpdate together with the three switch states. The save button is disabled from a click until
 * updated or showError enables it again.
 */
package fr.elvafen.leduff.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.presenter.profile.ProfileCommunicationPresenter;
import fr.elvafen.leduff.mvp.view.profile.ProfileCommunicationView;
import fr.elvafen.leduff.ui.BaseActivity;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Communication opt-ins: news by e-mail, loyalty programme and favourite store. The switches start
 * from the customer passed in; saving sends them with the freshly loaded profile.
 */
public class ProfileCommunicationActivity extends BaseActivity implements ProfileCommunicationView {

    private static final String TAG = ProfileCommunicationActivity.class.getSimpleName();
    private static final String EXTRA_CUSTOMER = "EXTRA_CUSTOMER";

    @BindView(R.id.swt_optin_email) Switch mOptinEmailView;
    @BindView(R.id.swt_optin_fayette) Switch mOptinFayetteView;
    @BindView(R.id.swt_optin_favorite) Switch mOptinFavoriteView;
    @BindView(R.id.btn_valid) Button mValidView;

    @Inject ProfileCommunicationPresenter mPresenter;

    /**
     * Set by profileLoaded; saving waits for it.
     */
    private UpdateCustomer mUpdate;

    public static Intent newIntent(Context context, Customer customer) {
        Intent intent = new Intent(context, ProfileCommunicationActivity.class);
        intent.putExtra(EXTRA_CUSTOMER, Parcels.wrap(customer));
        return intent;
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_profile_communication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setImageToolbarAction(true);
        setTitle(getString(R.string.profile_communication_title));

        // The customer extra must be present, because its three flags set the switches before the
        // profile is loaded.
        Customer customer = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CUSTOMER));
        mOptinEmailView.setChecked(customer.getOptinNews());
        mOptinFayetteView.setChecked(customer.getOptinLoyalty());
        mOptinFavoriteView.setChecked(customer.getOptinStore());

        mPresenter.onAttachView(this);
        // The loading state is cleared by profileLoaded or by showError.
        onLoading();
        mPresenter.loadProfile();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDettachView(this);
    }

    @OnClick(R.id.img_action)
    public void onActionClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        // This must follow finish() directly to replace the default exit animation.
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @OnClick(R.id.btn_valid)
    public void onValidClick() {
        // A click before the profile has loaded does nothing.
        if (mUpdate != null) {
            // Disabling the button blocks a second submission while the update is in progress.
            mValidView.setEnabled(false);
            onLoading();
            mPresenter.update(mUpdate, mOptinEmailView.isChecked(), mOptinFayetteView.isChecked(), mOptinFavoriteView.isChecked());
        }
    }

    @Override
    public void profileLoaded(UpdateCustomer customer) {
        onLoaded();
        // From here on, a click on save is accepted.
        mUpdate = customer;
    }

    @Override
    public void updated() {
        onLoaded();
        mValidView.setEnabled(true);
        // Confirming the dialog leaves the screen through onBackPressed.
        confirm(getString(R.string.profile_info_confirm_update), (dialog, which) -> onBackPressed());
    }

    @Override
    public void showError(String error) {
        onLoaded();
        // The button is enabled again so the user can retry after an error.
        mValidView.setEnabled(true);
        message(error);
    }
}
