/*
 * Shows the delivery entry screen to a customer who is not signed in. One button opens the login
 * screen with a slide-up animation. The address and zone buttons hand off to the host activity
 * through DeliveryListener, which the host must implement because onAttach casts the context to
 * it.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;

public class DeliveryDisconnectFragment extends BaseFragment {

    private static final String TAG = DeliveryDisconnectFragment.class.getSimpleName();

    //Listener to go on
    public interface DeliveryListener {
        void searchAddress();
        void deliveryZonesAvailable();
    }

    public static DeliveryDisconnectFragment newInstance() {
        DeliveryDisconnectFragment fragment = new DeliveryDisconnectFragment();
        return fragment;
    }

    private DeliveryListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (DeliveryListener) context;
    }

    @OnClick(R.id.btn_connect_account)
    public void onConnectAccountClick() {
        startActivity(LoginHomeActivity.newIntent(getContext()));
        // The pending transition is set right after startActivity, so the login screen slides up
        // while this screen stays still.
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.btn_address)
    public void onAddressClick() {
        listener.searchAddress();
    }

    //Delivery zones availables
    @OnClick(value = {R.id.delivery_zones_available})
    public void onDeliveryZonesAvailableClicked(){
        // Only the single delivery-zone view is bound here, unlike the signed-in fragment, which
        // binds two.
        listener.deliveryZonesAvailable();
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_delivery_disconnect;
    }
}
