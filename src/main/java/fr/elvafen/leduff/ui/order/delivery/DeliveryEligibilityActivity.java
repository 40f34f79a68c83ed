/*
 * Runs the delivery eligibility flow. On creation it shows the signed-in or signed-out address
 * fragment as the base layer, and those fragments and the presenter call back into it through
 * their interfaces. Searched places and saved addresses go to the presenter, which answers through
 * addressAvailable or addressUnavailable to stack a result screen, or through order to open
 * OrderActivity and finish. Pushed screens go on the back stack; every back action pops one of
 * them or, at the base, finishes with a slide-down.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore;
import fr.elvafen.leduff.mvp.model.LDPlace;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryEligibilityPresenter;
import fr.elvafen.leduff.mvp.view.order.DeliveryEligibilityView;
import fr.elvafen.leduff.network.events.ClickAndCollectEvent;
import fr.elvafen.leduff.network.events.ConnexionEvent;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.gms.LocationProvider;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity to the eligibility of a place
 */

public class DeliveryEligibilityActivity extends BaseActivity
        implements DeliveryAddressFragment.PlaceListener,
        DeliveryConnectFragment.DeliveryListener,
        DeliveryDisconnectFragment.DeliveryListener,
        DeliveryUnavailableFragment.DeliveryListener,
        DeliveryAvailableFragment.DeliveryListener,
        DeliveryAddressSaveFragment.OnDeliveryAddressListener,
		HasAndroidInjector,
		DeliveryEligibilityView
{

	private static String TAG = DeliveryEligibilityActivity.class.getSimpleName();

	private LocationProvider provider;
	/**
	 * The last fix from the location callback, handed to DeliveryUnavailableFragment. It stays
	 * null until the first callback arrives.
	 */
	private Location location;
	/**
	 * Written on the executor thread by getAddress with the first geocoding result. It is left
	 * unchanged when there is no result or an IOException occurs.
	 */
	private Address address;
	private FirebaseAnalytics mAnalytics;

	@Inject
	SessionManager sessionManager;
	@Inject
	Executor executor;
	@Inject
	DispatchingAndroidInjector<Object> dispatchingAndroidInjector;


	@Inject
	DeliveryEligibilityPresenter presenter;

	public static Intent newIntent(Context context) {
		return new Intent(context, DeliveryEligibilityActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so sessionManager and presenter are set before
		// they are used below.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.delivery_title));
		presenter.onAttachView(this);

		BaseFragment fragment;
		if (sessionManager.isConnected())
			fragment = DeliveryConnectFragment.newInstance();
		else
			fragment = DeliveryDisconnectFragment.newInstance();

		// Added without a back stack entry, so this is the base layer. onBackClicked exits when
		// the count is 0. A recreated activity keeps the fragments restored with it.
		if (savedInstanceState == null)
			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.frame_container, fragment)
					.commit();

		// Whenever the provider reports a location, the fix is stored and a reverse-geocoding
		// lookup starts for it.
		provider = new LocationProvider(this, location -> {
			this.location = location;
			getAddress(this.location.getLatitude(), this.location.getLongitude());
		});

		mAnalytics = FirebaseAnalytics.getInstance(this);
	}

	@Override
	protected int currentLayout() {
		return R.layout.activity_delivery_eligibility;
	}

	@Override
	public void onBackPressed() {
		onBackClicked();
	}

	//Google place
	@Override
	public void onPlaceSelected(LDPlace place) {
		presenter.controlOfDeliveryByGoogle(place);
	}

	//Google place cancel
	@Override
	public void onClosePressed() {
		onBackClicked();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.onDettachView(this);
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		return dispatchingAndroidInjector;
	}

	@Override
	public void addressAvailable(Eligibility eligibility) {
		// Both result screens go on the back stack, so going back returns to the address screen.
		addFragmentOnTop(DeliveryAvailableFragment.newInstance(eligibility));
		logDeliveryEligibility(eligibility);
	}

	@Override
	public void addressUnavailable(Eligibility eligibility) {
		addFragmentOnTop(DeliveryUnavailableFragment.newInstance(location, eligibility));
		logDeliveryEligibility(eligibility);
	}

	private void logDeliveryEligibility(Eligibility eligibility){
		Bundle bundle = new Bundle();
		// resultat is logged as the string true or false. The estimation window is added only for
		// eligible results, so ineligible events carry just the result and the postal code.
		bundle.putString("resultat", eligibility.isEligible() ? "true" : "false");
		if(eligibility.isEligible()){
			bundle.putString("estimation_debut", eligibility.getStartEstimation().toString());
			bundle.putString("estimation_fin", eligibility.getEndEstimation().toString());
		}
		bundle.putString("code_postal", eligibility.getPostalAddress());
		mAnalytics.logEvent("livraison_resultat_eligibilite", bundle);
	}

	@Override
	public void set(CustomerAddress customerAddress) {
		// Saved addresses reach the presenter this way; searched places reach it through
		// onPlaceSelected.
		presenter.controlOfDeliveryMyAddresses(customerAddress);
	}

	@Override
	public void searchAddress() {
		addFragmentOnTop(DeliveryAddressFragment.newInstance());
	}

	@Override
	public void deliveryZonesAvailable() {
		startActivity(WebControllerActivity.newIntent(this, "https://www.pizzeria.example/restaurants-livraison"));
		// The zones page opens in the in-app web screen, which slides up over this one.
		overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
	}

	@Override
	public void showProgress() {
		onLoading();
	}

	@Override
	public void hideProgress() {
		onLoaded();
	}

	@Override
	public void order(Eligibility eligibility) {
		Intent intent = OrderActivity.newDeliveryIntent(
				this,
				eligibility.getCartId(),
				eligibility.getStoreId(),
				eligibility.getAddressName(),
				eligibility.getAddressSearch(),
				eligibility.getFullDelay(),
				eligibility.getTimeSlotBegin() ,
				eligibility.getTimeSlotEnd());
		// With CLEAR_TOP, an OrderActivity already in the task has the activities above it removed
		// and receives this intent. This activity then finishes itself through exit.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		exit();
	}

	@Override
	public void order(DeliveryClickAndCollectStore store) {
		Intent intent = OrderActivity.newIntent(this, store.getId(),store.getName(),store.getFullTown());
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		exit();
	}

	@Override
	public void onClickAndCollect() {
		// Click-and-collect is handed to subscribers of ClickAndCollectEvent, and this flow
		// closes.
		EventBus.getDefault().post(new ClickAndCollectEvent());
		exit();
	}

	@Override
	public void onEdit() {
		onBackClicked();
	}

	@OnClick(R.id.txt_slot_cancel)
	public void onHeaderActionClicked() {
		onBackClicked();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onConnexionEvent(ConnexionEvent event) {
		setImageToolbarAction(false);
		// After sign-in, the base layer is swapped for the signed-in fragment without a back-stack
		// entry. State loss is allowed because the event can arrive after the activity's state has
		// been saved.
		getSupportFragmentManager().beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				.replace(R.id.frame_container, DeliveryConnectFragment.newInstance())
				.commitAllowingStateLoss();
	}

	//Add fragment with transition and add them to a back stack
	private void addFragmentOnTop(BaseFragment fragment) {
		// The toolbar action is set to true for any pushed screen, and onBackClicked resets it on
		// return to the base. commitAllowingStateLoss lets this follow a late presenter answer,
		// but such a change can be lost if the activity is recreated.
		setImageToolbarAction(true);
		getSupportFragmentManager()
				.beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				.replace(R.id.frame_container, fragment)
				.addToBackStack(null)
				.commitAllowingStateLoss();
	}

	//Click on back
	private void onBackClicked() {
		// The count is read before popping. With 2 entries, one remains after the pop, so the flag
		// stays true. With 1 entry, the pop returns to the base and the flag goes false. With 0,
		// it goes false and the activity exits.
		if (getSupportFragmentManager().getBackStackEntryCount() <= 1)
			setImageToolbarAction(false);
		else
			setImageToolbarAction(true);

		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			// popBackStack is asynchronous and the count drops only when the transaction runs,
			// which is why the check above uses the count from before the pop.
			getSupportFragmentManager().popBackStack();
		} else {
			exit();
		}
	}

	//Finish display
	private void exit() {
		finish();
		// Applied right after finish, so the screen slides down.
		overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
	}

	private void getAddress(double lat, double lng) {
		executor.execute(() -> {
			try {
				// The Geocoder lookup is blocking I/O, so it runs on the injected executor rather
				// than the main thread. Only one result is requested.
				Geocoder geocoder = new Geocoder(DeliveryEligibilityActivity.this, Locale.getDefault());
				List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
				if (addresses != null && addresses.size() > 0)
					address = addresses.get(0);
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
	}
}
