/*
 * Home-screen fragment that embeds a store map as a child fragment and, for a connected session,
 * shows a button that opens the user's stores screen. onViewCreated injects the fields, attaches
 * the map, and only then calls initUI, which reads the injected session manager. The hosting
 * HomeActivity supplies the current position, both for the stores screen and, through onGpsResult,
 * for the map.
 */
package fr.elvafen.leduff.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.store.MyStoresActivity;
import fr.elvafen.leduff.ui.store.StoreMapFragment;

import javax.inject.Inject;

public class StoreFragment extends BaseFragment {

    private static final String TAG = "StoreFragment";

    @Inject
    SessionManager mSessionManager;

    @BindView(R.id.txt_title)
    TextView mTitleView;

    @BindView(R.id.pref_freq)
    ImageView mPrefFreqView;

    private StoreMapFragment mStoreMap;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before initUI, which dereferences mSessionManager.
        AndroidSupportInjection.inject(this);
        mStoreMap = StoreMapFragment.newInstance(true, true, false);
        addFragment(R.id.frame_container_map, mStoreMap);

        initUI();
   }

    @OnClick(R.id.pref_freq)
    public void onPrefClick() {
        // Casts the context to HomeActivity, so this click only works while the fragment is hosted
        // by one.
        startActivity(MyStoresActivity.newIntent(getContext(), ((HomeActivity)getContext()).currentPosition));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_store;
    }

    public void initUI() {
        // The view is only ever made visible here, never hidden, so its starting visibility comes
        // from the layout.
        if (mSessionManager.isConnected()) mPrefFreqView.setVisibility(View.VISIBLE);
        mTitleView.setText(getString(R.string.home_store_title));
    }

    /**
     * Callback from the activity when a positionning response occurs.
     */
    public void onGpsResult() {
        HomeActivity mActivity = (HomeActivity) getContext();
        // Both are checked because mStoreMap is only set in onViewCreated and getContext returns
        // null once the fragment is detached.
        if (mStoreMap != null && mActivity != null) {
            mStoreMap.onGpsUp(mActivity.currentPosition);
        }
    }

    /**
     * Callback from the activity when location gets enabled.
     */
    public void onLocationEnabled() {
        mStoreMap.onLocationEnabled();
    }
}
