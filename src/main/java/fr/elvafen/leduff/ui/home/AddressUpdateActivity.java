/*
 * Shows a form for creating, editing or deleting one customer delivery address, acting as the view
 * side of AddressUpdatePresenter. onCreate reads the customer and optional address from the
 * intent, attaches to the presenter and asks it to render; the presenter then drives the screen
 * through the view callbacks below (inflate, setAddressInfos, title, favorite and progress
 * methods). Each edit reports to the presenter through valuesHasChanged and rebuilds the options
 * menu, whose save/delete items depend on the presenter's state. Saving runs the field validator,
 * then the presenter's favorite check, and ends in save(). The postal address can only be filled
 * from a place picked in the embedded DeliveryAddressFragment.
 */
package fr.elvafen.leduff.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.LDPlace;
import fr.elvafen.leduff.mvp.presenter.home.AddressUpdatePresenter;
import fr.elvafen.leduff.mvp.view.home.AddressUpdateView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAddressFragment;
import fr.elvafen.leduff.ui.widget.TextInputValidator;
import fr.elvafen.leduff.ui.widget.Textwatcher;

import javax.inject.Inject;

import org.parceler.Parcels;

public class AddressUpdateActivity extends BaseActivity implements DeliveryAddressFragment.PlaceListener, TextInputValidator.validator,
        Textwatcher.Listener, AddressUpdateView {

    private static final String TAG = "AddressUpdateActivity";

    @BindView(R.id.txt_fav)
    TextView        fav;

    @BindView(R.id.toolbar_main)
    Toolbar         toolbarView;

    @BindView(R.id.layout_name)
    LinearLayout    layoutName;

    @BindView(R.id.layout_access)
    LinearLayout    layoutAccess;

    @BindView(R.id.layout_address)
    LinearLayout    layoutAddress;

    @BindView(R.id.layout_building)
    LinearLayout    layoutBuilding;

    @BindView(R.id.fl_google_places)
    FrameLayout     googlePlaceContainer;

    @Inject
    AddressUpdatePresenter  presenter;

    /**
     * Reused for each of the four input rows, only to set that row's hint; after inflate() it
     * holds the access row's layout.
     */
    private TextInputLayout inputLayout;
    /**
     * Created only in inflate(), so inflate() must have run before the save item or a name focus
     * change can use it.
     */
    private TextInputValidator  validator;

    private DeliveryAddressFragment     deliveryAddressFragment;

    private EditText        viewName;
    private TextView        viewNameError;

    private EditText        viewAddress;
    private TextView        viewAddressError;

    private EditText        viewAccess;
    private EditText        viewBuilding;




    public static final Intent newIntent(Context context, Customer customer) {

        Intent intent = new Intent(context, AddressUpdateActivity.class);
        intent.putExtra("EXTRA_CUSTOMER", Parcels.wrap(customer));

        return intent;
    }

    /**
     * The one-argument overload leaves out EXTRA_ADDRESS, so getParcelableExtra in onCreate
     * returns null for it and the presenter is given that value through set(address).
     */
    public static final Intent newIntent(Context context, Customer customer, CustomerAddress address) {

        Intent intent = new Intent(context, AddressUpdateActivity.class);
        intent.putExtra("EXTRA_CUSTOMER", Parcels.wrap(customer));
        intent.putExtra("EXTRA_ADDRESS", Parcels.wrap(address));

        return intent;
    }



    @Override
    protected int currentLayout() {
        return R.layout.activity_address_update;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection happens before super.onCreate so the presenter and the base class's session
        // manager are already set when BaseActivity's onCreate runs.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);


        CustomerAddress address = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_ADDRESS"));
        Customer customer       = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CUSTOMER"));

        // Attaching first lets any callback fired by the following calls reach this view; address
        // and customer are both handed over before render() uses them.
        presenter.onAttachView(this);
        presenter.myAddresses();
        presenter.set(address);
        presenter.set(customer);
        presenter.render();

        setImageToolbarAction(true);
        setSupportActionBar(toolbarView);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // After a recreation the fragment manager restores the earlier fragment into this
        // container, so a new one is added only when none is found, which avoids stacking two
        // pickers.
        deliveryAddressFragment = (DeliveryAddressFragment) getSupportFragmentManager().findFragmentById(R.id.fl_google_places);

        if(deliveryAddressFragment == null) {
            deliveryAddressFragment = DeliveryAddressFragment.newInstance();

            getSupportFragmentManager().beginTransaction().add(R.id.fl_google_places, deliveryAddressFragment).commit();
        }
    }



    @Override
    public void onDestroy() {
        presenter.onDettachView(this);
        super.onDestroy();
    }




    @Override
    public void onBackPressed() {
        // RESULT_CANCELED tells the caller nothing was saved; only majSuccessfull reports
        // RESULT_OK.
        setResult(RESULT_CANCELED);
        close();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_address_action, menu);

        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem item_add       = menu.findItem(R.id.item_add);
        MenuItem item_save      = menu.findItem(R.id.item_save);
        MenuItem item_delete    = menu.findItem(R.id.item_delete);

        // Exactly one of save and delete is visible: save when the presenter reports an update or
        // a new address, delete in every other case; add is always hidden.
        item_add.setVisible(false);
        item_save.setVisible(presenter.isUpdate() || presenter.isNewAddress());
        item_delete.setVisible(!presenter.isUpdate() && !presenter.isNewAddress());

        menuIconColor(new MenuItem[]{item_add, item_save, item_delete}, getResources().getColor(R.color.colorPrimary));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action buttons
        switch(item.getItemId()) {

            case R.id.item_save:

                // On success the validator calls onValidatorSuccess; on failure it calls
                // onValidatorError once per failing field and nothing is saved.
                validator.onValidate(this);
                return true;

            case R.id.item_delete:

                deleteAddress();

                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onValidatorSuccess() {

        // The name goes to the presenter's favorite-address check; the shown view callbacks that
        // can follow, controlOfAddressOk and the confirm dialog of confirmDefaultAddress, both end
        // in save().
        presenter.controlOfFavoriteAddress(viewName.getText().toString());
    }

    @Override
    public void onValidatorError(TextView mView, String error) {

        // mView is the error label paired with the field in the validator builder, for example
        // viewNameError for viewName.
        mView.setVisibility(View.VISIBLE);
        mView.setText(error);
    }

    @Override
    public void afterTextChanged(View view, Editable editable) {

    }

    @Override
    public void beforeTextChanged(View view, CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(View view, CharSequence charSequence, int i, int i1, int i2) {

        // view is the row layout given to the Textwatcher (only layoutName has one), so its
        // txt_error is the name error label; typing hides any earlier error while keeping its
        // space in the layout.
        TextView error = (TextView) view.findViewById(R.id.txt_error);
        error.setVisibility(View.INVISIBLE);
        error.setText(null);
    }



    @OnClick(R.id.txt_fav)
    public void onFavoryClicked() {

        // The presenter toggles its favorite flag first, so the menu rebuilt next reflects the
        // change.
        presenter.onFavoriteChanged();
        optionsItemSelectedChanged();
    }

    @OnClick(R.id.v_google_places)
    public void onAddressClicked() {

        // The picker container stays shown until onPlaceSelected or onClosePressed hides it again.
        deliveryAddressFragment.renderBackButton();
        googlePlaceContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void inflate() {

        inputLayout = layoutName.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.address_name));
        viewName    = layoutName.findViewById(R.id.input_text);
        viewName.addTextChangedListener(new Textwatcher(layoutName, this));
        // Any focus change counts as a possible edit; only when focus leaves the name field is
        // that single field validated.
        viewName.setOnFocusChangeListener((v, hasFocus) -> {

            optionsItemSelectedChanged();

            if(!hasFocus) {
                validator.onValidate(this, viewName);
            }
        });
        viewNameError = layoutName.findViewById(R.id.txt_error);

        inputLayout = layoutAddress.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.address_address));
        viewAddress = layoutAddress.findViewById(R.id.input_text);
        // Disabled so the postal address can only change through onPlaceSelected, never by typing.
        viewAddress.setEnabled(false);
        viewAddressError = layoutAddress.findViewById(R.id.txt_error);

        viewBuilding    = layoutBuilding.findViewById(R.id.input_text);
        viewBuilding.setOnFocusChangeListener((view, focus) -> {
            optionsItemSelectedChanged();
        });
        inputLayout = layoutBuilding.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.address_building));

        viewAccess      = layoutAccess.findViewById(R.id.input_text);
        viewAccess.setOnFocusChangeListener((view, focus) -> {
            optionsItemSelectedChanged();
        });
        inputLayout = layoutAccess.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.address_access));

        // Name and address are both mandatory with a minimum length of 1, so an empty string
        // fails; building and access are not validated.
        validator = new TextInputValidator.Builder(getBaseContext())
                .add(viewName, viewNameError).inputType(InputType.TYPE_CLASS_TEXT).mandatory(true).min(1).commit()
                .add(viewAddress, viewAddressError).inputType(InputType.TYPE_CLASS_TEXT).mandatory(true).min(1).commit()
                .build();
    }

    @Override
    public void setAddressInfos(CustomerAddress address) {

        // The access row shows the address's detailAddress and the building row its
        // deliveryInformation; save() sends them back in the order name, address, building,
        // access.
        viewName.setText(address.getLabel());
        viewAccess.setText(address.getDetailAddress());
        viewAddress.setText(address.getPostalAddress());
        viewBuilding.setText(address.getDeliveryInformation());

        if(address.isDefautAddress()) {
            setFavOn();
        } else {
            setFavOff();
        }
    }

    @Override
    public void setFavOn() {
        fav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_on, 0, 0, 0);
    }

    @Override
    public void setFavOff() {
        fav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_off, 0, 0, 0);
    }

    @Override
    public void majSuccessfull() {
        setResult(RESULT_OK);
        close();
    }

    @Override
    public void setTitleNewAddress() {
        setTitle(getString(R.string.address_new));
    }

    @Override
    public void showError(String e) {
        message(e);
    }

    @Override
    public void controlOfAddressOk() {
        save();
    }

    @Override
    public void hideDefaultAddress() {
        fav.setVisibility(View.GONE);
    }

    @Override
    public void confirmDefaultAddress(String title) {

        // Only the positive button saves; dismissing the dialog leaves the form unchanged.
        confirm(
                getString(R.string.common_warning),
                getString(R.string.delivery_address_confirm_default_address, title),
                true,
                (dialog, which) -> {
                    save();
                });
    }

    @Override
    public void setTitleUpdateAddress(CustomerAddress address) {
        setTitle(address.getLabel());
    }

    @Override
    public void showProgress() {
        onLoading();
    }

    @Override
    public void hideProgress() {
        onLoaded();
    }

    /**
     * Intentionally empty; closing is handled by majSuccessfull and the back and header actions.
     */
    @Override
    public void onFinish() {}

    @Override
    public void onPlaceSelected(LDPlace place) {

        googlePlaceContainer.setVisibility(View.GONE);
        // Replaces whatever address text was shown, then marks the form as changed so the menu can
        // switch to save.
        viewAddress.setText(place.getAddressString());

        optionsItemSelectedChanged();
    }


    @Override
    public void onClosePressed() {
        googlePlaceContainer.setVisibility(View.GONE);
    }


    private void save() {

        // The argument order is name, postal address, building, access; swapping the last two
        // would store each in the other's field.
        presenter.save(
                viewName.getText().toString(),
                viewAddress.getText().toString(),
                viewBuilding.getText().toString(),
                viewAccess.getText().toString());
    }


    private void optionsItemSelectedChanged() {

        // The presenter updates its state before invalidateOptionsMenu triggers
        // onPrepareOptionsMenu, which reads isUpdate and isNewAddress.
        presenter.valuesHasChanged();
        invalidateOptionsMenu();
    }


    @OnClick(R.id.img_action)
    public void onHeaderActionClicked() {

        setResult(RESULT_CANCELED);
        close();
    }




    private void deleteAddress() {

        // The dialog cannot be dismissed without a choice; the negative listener does nothing, so
        // only "yes" calls presenter.delete.
        uncancelableConfirmYesOrNot(
                getString(R.string.my_address_confirm_delete,
                        viewName.getText().toString()),
                (dialog, which) -> {
                    presenter.delete();
                },
                (DialogInterface.OnClickListener) (dialog, which) -> {});
    }



    private void close() {

        // overridePendingTransition must come right after finish() to replace the default exit
        // animation with the slide.
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }


    private void menuIconColor(MenuItem[] menuItems, int color){

        for(MenuItem item : menuItems) {

            Drawable drawable = item.getIcon();

            if(drawable != null) {
                // mutate() gives this item its own drawable state, so the tint does not spread to
                // other uses of the same icon resource; items without an icon are skipped.
                drawable.mutate();
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
