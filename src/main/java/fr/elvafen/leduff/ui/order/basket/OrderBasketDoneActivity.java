/*
 * Confirmation screen after an order: it shows the order number, type and schedule from the intent
 * extras, and the store, QR code and route from presenter callbacks. onCreate injects, attaches
 * the view, hands the presenter the cart bundle unwrapped from the intent, then loads the profile
 * and the store; the presenter answers through the show and render methods. showStoreInfo creates
 * the LocationProvider. The first position fix is kept in mCurrentLatLng and triggers a single
 * directions request, which showDirection draws. Back is disabled, and both OK buttons return to
 * HomeActivity.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDonePresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBasketDoneView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.gms.LocationProvider;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderBasketDoneActivity extends BaseActivity implements OrderBasketDoneView, LocationListener {

	private static final String TAG = OrderBasketDoneActivity.class.getSimpleName();
	/**
	 * Shared by the phone-call and location permission requests; onRequestPermissionsResult
	 * separates the two by the name of the permission granted.
	 */
	private static final int PERMISSION_REQUEST_CALL_PHONE = 1;

	@Inject OrderBasketDonePresenter mPresenter;

	@BindView(R.id.txt_title)				TextView mTitleView;
	@BindView(R.id.txt_command_no)			TextView mCommandNoView;
	@BindView(R.id.txt_order_type)			TextView mOrderTypeView;
	@BindView(R.id.txt_schedule)			TextView mScheduleView;

	@BindView(R.id.txt_time)				TextView mTimeView;
	@BindView(R.id.txt_address_1)			TextView mAdd1View;
	@BindView(R.id.txt_address_2)			TextView mADd2View;
	@BindView(R.id.txt_distance)			TextView mDistView;

	@BindView(R.id.img_store_phone)			ImageView mStorePhoneView;
	@BindView(R.id.img_walk)				ImageView mIconDistance;
	@BindView(R.id.txt_store_phone)			TextView mPhoneView;
	@BindView(R.id.img_qrcode)				ImageView mQrcodeView;

	@BindView(R.id.btn_ok)					Button mButtonOk;

	// DelArte
	@BindView(R.id.include_order_delivery_details) LinearLayout mIncludeOrderDelivery;
	@BindView(R.id.linear_layout_cc_container) LinearLayout mLinearLayoutCCContainer;
	@BindView(R.id.view_alert) View mViewAlert;

	@BindView (R.id.lc_order_delivery) ConstraintLayout mOrderDelivery;
	@BindView (R.id.txt_shipping_dal_label) TextView mShippingLabel;
	@BindView (R.id.txt_shipping_dal_address) TextView mShippingAddress;
	@BindView (R.id.txt_delivery_delay) TextView mShippingDelay;

	private FirebaseAnalytics mAnalytics;
	private LocationProvider mLocation;
	/**
	 * Stays null until the first fix; onLocationChanged uses it to request directions only once,
	 * and onGoogleClick may pass it while still null.
	 */
	private LatLng mCurrentLatLng;

	/**
	 * renderUI reads the order number, type and schedule extras, and onCreate reads the cart
	 * bundle; Parcels.wrap makes the bundle Parcelable.
	 */
	public static  Intent newIntent (Context context, String orderTcpos, CartBundle currentCartBundle, String orderType, String orderSchedule) {
		Intent intent = new Intent(context, OrderBasketDoneActivity.class);
		intent.putExtra("EXTRA_ORDER_TCPOS", orderTcpos);
		intent.putExtra("EXTRA_ORDER_TYPE", orderType);
		intent.putExtra("EXTRA_ORDER_SCHEDULE", orderSchedule);
		intent.putExtra("EXTRA_CART_BUNDLE", Parcels.wrap(currentCartBundle));
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injected before super.onCreate, so mPresenter and the base class's injected fields exist
		// before anything below runs.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		mPresenter.onAttachView(this);
		// The cast matches the CartBundle wrapped by newIntent, and the presenter gets it before
		// the profile and store loads.
		mPresenter.init((CartBundle) Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CART_BUNDLE")));
		mPresenter.loadProfile();
		mPresenter.loadStore();
        /* Firebase event */
		mAnalytics = FirebaseAnalytics.getInstance(this);
	}

	@Override
	protected int currentLayout() {
		return R.layout.activity_order_basket_done;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mPresenter.onDettachView(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An activity result that carries this code and RESULT_OK asks the existing
		// LocationProvider for a position again.
		if (requestCode == PERMISSION_REQUEST_CALL_PHONE && resultCode == Activity.RESULT_OK) {
			if (mLocation != null)
				mLocation.getLocation();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The lengths are checked before indexing, because a cancelled request can return empty
		// arrays; only the first entry is read, since each request asks for one permission.
		if (requestCode == PERMISSION_REQUEST_CALL_PHONE
			&& permissions.length != 0 && grantResults.length != 0
			&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// Code 1 is shared with the location request; the permission tells them apart.
			if (Manifest.permission.CALL_PHONE.equals(permissions[0])) {
				calling();
			} else if (mLocation != null) {
				// A grant of any other permission under this code rebuilds the location provider,
				// once showStoreInfo has created it.
				mLocation.build();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// back navigation is disabled on this screen
	}

	@Override
	public void showProgress() { onLoading(); }

	@Override
	public void hideProgress() { onLoaded(); }

	@Override
	public void showDirection(Legs legs) {
		// The legs argument goes unused: time, distance and travel mode come from the presenter,
		// with a car icon in drive mode and a walking icon otherwise.
		mTimeView.setVisibility(View.VISIBLE);
		mDistView.setVisibility(View.VISIBLE);

		mTimeView.setText(mPresenter.time());
		mDistView.setText(mPresenter.distance());
		mIconDistance.setImageDrawable(ContextCompat.getDrawable(this,
				mPresenter.mode().isDrive() ? R.drawable.ic_car : R.drawable.ic_walk));
	}

	@Override
	public void showShippingAddress(CartBundle cartBundle) {
		// The delivery block uses the cart's store name as its label and the store town as its
		// address.
		mShippingLabel.setText(cartBundle.getStoreName());
		mShippingAddress.setText(cartBundle.getStoreTown());
		mShippingDelay.setText(cartBundle.getDeliveryDelay());
		mOrderDelivery.setVisibility(View.VISIBLE);
    }

	@Override
	public void showTelNumber(String phoneNumber) {
		mStorePhoneView.setVisibility(View.VISIBLE);
		mPhoneView.setText(phoneNumber);
	}

	@Override
	public void showStoreInfo(StoreDetail storeDetail) {

		/*  if address store is not null , show info */
		if(storeDetail.getAddress() != null){
			mAdd1View.setText(storeDetail.getAddress().getStreet());
			// The "%1s %2s" codes set minimum widths, not positions: postal code 75001 and town
			// "Paris" give "75001 Paris", while a one-letter town would be padded to two
			// characters.
			mADd2View.setText(String.format("%1s %2s",
					storeDetail.getAddress().getPostalCode(), storeDetail.getAddress().getTown()));
		}

		// request location
		mLocation = new LocationProvider(this, this);
	}

	@Override
	public void showQrCode(Bitmap bitmap) { mQrcodeView.setImageBitmap(bitmap); }

	@Override
	public void showError(String message) { message(message); }

	@Override
	public void onLocationChanged(Location location) {
		// Later fixes are ignored, so the route is computed from the first position only.
		if (mCurrentLatLng == null) {
			mCurrentLatLng = new LatLng(
					location.getLatitude(),
					location.getLongitude());
			// The destination comes from the presenter's store detail; onLocationChanged is
			// registered only from showStoreInfo, after the store has loaded.
			mPresenter.getDirection(mCurrentLatLng, new LatLng(
					mPresenter.storeDetail().getLatitude(),
					mPresenter.storeDetail().getLongitude()));
		}
	}

	/**
	 * LEDUFF RENDER
	 */

	@Override
	public void renderDA() { /* NOTHING */ }

	@Override
	public void renderBD() {
		// INVISIBLE keeps the space these views take, so the layout stays put without route or
		// phone details.
		mTimeView.setVisibility(View.INVISIBLE);
		mDistView.setVisibility(View.INVISIBLE);
		mIconDistance.setVisibility(View.INVISIBLE);
		mStorePhoneView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void renderUI() {

		mTitleView.setText(getString(R.string.order_basket_done_title));
		// The order number from the intent fills the placeholder in the payment number string
		// resource.
		mCommandNoView.setText(String.format(getString(R.string.order_basket_payment_number),
				getIntent().getStringExtra("EXTRA_ORDER_TCPOS")));
		mOrderTypeView.setText(getIntent().getStringExtra("EXTRA_ORDER_TYPE"));
		mScheduleView.setText(getIntent().getStringExtra("EXTRA_ORDER_SCHEDULE"));

		// Only the DelArte target changes visibility. In delivery mode it shows the delivery
		// details and btn_ok, and hides schedule, type, the click-and-collect container and the
		// alert. Otherwise it does the reverse, using INVISIBLE so that the delivery include and
		// the button keep their space.
		if (Target.isDelArte()) {
			if (mPresenter.getCartBundle().isDelArteDeliveryMode()) {
				mScheduleView.setVisibility(View.GONE);
				mOrderTypeView.setVisibility(View.GONE);
				mIncludeOrderDelivery.setVisibility(View.VISIBLE);

				mLinearLayoutCCContainer.setVisibility(View.GONE);
				mButtonOk.setVisibility(View.VISIBLE);

				mViewAlert.setVisibility(View.GONE);
			} else {
				mScheduleView.setVisibility(View.VISIBLE);
				mOrderTypeView.setVisibility(View.VISIBLE);
				mIncludeOrderDelivery.setVisibility(View.INVISIBLE);

				mLinearLayoutCCContainer.setVisibility(View.VISIBLE);
				mButtonOk.setVisibility(View.INVISIBLE);

				mViewAlert.setVisibility(View.VISIBLE);
			}
		}
	}

	@OnClick(R.id.btn_ok)
	public void onOkClick() {
		// CLEAR_TOP reuses an existing HomeActivity in the task and finishes the activities above
		// it, this screen included; with back disabled, this is a way out.
		Intent intent = HomeActivity.newIntent(this);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Optional
	@OnClick(R.id.btn_ok_cc)
	public void onOkCCClick() {
		// Same exit for the click-and-collect button; @Optional lets a layout leave out btn_ok_cc
		// without a binding failure.
		Intent intent = HomeActivity.newIntent(this);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@OnClick(R.id.txt_order_history)
	public void onOrderHistoryClick() {
		// History opens on top of this screen, which stays in the back stack beneath it.
		startActivity(OrderHistoryActivity.newIntent(this));
		overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
	}

	@Optional
	@OnClick(R.id.google)
	public void onGoogleClick () {
		// A tap before the store has loaded does nothing.
		if (mPresenter.storeDetail() != null) {
			mAnalytics.logEvent("restaurant_me_rendre", null);
			// Locale.US gives a dot as the decimal separator, so a comma in the URI can only be
			// the separator between latitude and longitude, whatever the device locale.
			String sLatitude = Strings.numberFormat(Locale.US, mPresenter.storeDetail().getLatitude());
			String sLongitude = Strings.numberFormat(Locale.US, mPresenter.storeDetail().getLongitude());
			LatLng mDestinationLatLng = new LatLng(
				mPresenter.storeDetail().getLatitude(),
				mPresenter.storeDetail().getLongitude());
			// The travel mode comes from Distances.googleMode, using the current position and the
			// store.
			Uri navigation = Uri.parse(String.format("google.navigation:q=%1$s,%2$s&mode=%3$s", sLatitude, sLongitude,
					Distances.googleMode(mCurrentLatLng, mDestinationLatLng)));
			Intent intent = new Intent(Intent.ACTION_VIEW, navigation);
			// The intent is limited to Google Maps; the resolveActivity check skips the launch
			// when no such app can handle it, so no ActivityNotFoundException is thrown.
			intent.setPackage("com.google.android.apps.maps");
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(intent);
			}
		}
	}

	@Optional
	@OnClick(R.id.phone)
	public void onPhoneClick() {
		// Logged before the permission check, so every tap is counted, even one that ends without
		// a call.
		mAnalytics.logEvent("restaurant_appeler", null);
		// Without the permission, only the request is made here; calling() then runs from
		// onRequestPermissionsResult once CALL_PHONE is granted.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.CALL_PHONE},
					PERMISSION_REQUEST_CALL_PHONE);
		} else {
			calling();
		}
	}

	/**
	 * The lint warning is suppressed because the permission check sits inside the method.
	 */
	@SuppressLint("MissingPermission")
	private void calling() {
		// Checked again because onRequestPermissionsResult also calls this method; ACTION_CALL
		// needs CALL_PHONE.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
			Intent intent = new Intent(Intent.ACTION_CALL);
			// The number is the text set by showTelNumber; if that never ran, the URI holds only
			// "tel:".
			intent.setData(Uri.parse("tel:" + mPhoneView.getText().toString()));
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(intent);
			}

		}
	}
}
