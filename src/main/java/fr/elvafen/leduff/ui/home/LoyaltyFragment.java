package fr.elvafen.leduff.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CustomizedAdvantage;
import fr.elvafen.leduff.mvp.presenter.home.LoyaltyPresenter;
import fr.elvafen.leduff.mvp.view.home.LoyaltyView;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.login.LoginCardNumberActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyAdvatangeAdapter;
import fr.elvafen.leduff.ui.loyalty.LoyaltyDetailAdvantageActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyGiftFragment;
import fr.elvafen.leduff.ui.loyalty.LoyaltyProgramActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyReceiptActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;
import fr.elvafen.leduff.ui.store.StoreActivity;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;

import javax.inject.Inject;

/**
 * Loyalty tab: points or pool, card number and QR code, VIP status, customized advantages and the
 * card actions when signed in; an invitation to sign in otherwise.
 */
public class LoyaltyFragment extends BaseFragment implements LoyaltyView, LoyaltyAdvatangeAdapter.OnItemListener {

    private static final String TAG = "LoyaltyFragment";
    private static final int REQUEST_CARD_NUMBER = 2893;
    private static final int[] GIFT_POINTS = {150, 300, 500, 1000};
    private static final int[] GIFT_FRAMES = {R.id.frame_150, R.id.frame_300, R.id.frame_500, R.id.frame_1000};

    @BindView(R.id.txt_title) TextView mTitleView;
    @BindView(R.id.txt_advantage) TextView mAdvView;
    @BindView(R.id.img_qrcode) ImageView mQrcodeView;
    @BindView(R.id.txt_card_lost) TextView mCardLostView;
    @BindView(R.id.txt_card_number) TextView mCardNumberView;
    @BindView(R.id.txt_basket_body) TextView mBasketBodyView;
    @BindView(R.id.recycler_advantages) RecyclerView mAdvantages;
    @BindView(R.id.ln_loyalty_connect) LinearLayout mLnConnectView;
    @BindView(R.id.ln_loyalty_disconnect) LinearLayout mLnDisconnectView;
    @Nullable @BindView(R.id.layout_gift_300) View layout300View;
    @Nullable @BindView(R.id.layout_gift_500) View layout500View;
    @Nullable @BindView(R.id.layout_gift_1000) View layout1000View;
    @Nullable @BindView(R.id.layout_gift_150) View layout150View;
    @Nullable @BindView(R.id.txt_points) TextView mPointsView;
    @Nullable @BindView(R.id.txt_nbPoints) TextView mNbPointsView;
    @Nullable @BindView(R.id.txt_nb_point) TextView mNbpointsView;
    @Nullable @BindView(R.id.txt_store_program) TextView mStoresView;
    @Nullable @BindView(R.id.txt_expire_vip) TextView mExpireVipView;
    @Nullable @BindView(R.id.layout_vip) ConstraintLayout mLayoutVip;
    @Nullable @BindView(R.id.scroll_frame) HorizontalScrollView mScrollFrame;
    @Nullable @BindView(R.id.txt_cagnotte) TextView mPoolView;

    @Inject LoyaltyPresenter mPresenter;
    @Inject SessionManager mSessionManager;

    private final LoyaltyGiftFragment[] mGifts = new LoyaltyGiftFragment[GIFT_POINTS.length];
    private int mPoints;
    private int mSelectedGift;

    public static LoyaltyFragment newInstance() {
        return new LoyaltyFragment();
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_loyalty;
    }

    @Override
    public void onAttach(Context context) {
        // Injection before super.onAttach, as in the other tabs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPresenter.onAttachView(this);
        initUI();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The gift tiers are a points-brand feature; their frames are optional in the layout.
        if (Target.isBriocheDoree() && mScrollFrame != null) {
            mScrollFrame.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < GIFT_POINTS.length; i++) {
                Fragment existing = getChildFragmentManager().findFragmentById(GIFT_FRAMES[i]);
                if (existing instanceof LoyaltyGiftFragment) {
                    mGifts[i] = (LoyaltyGiftFragment) existing;
                } else {
                    mGifts[i] = LoyaltyGiftFragment.newInstance(GIFT_POINTS[i]);
                    transaction.add(GIFT_FRAMES[i], mGifts[i]);
                }
            }
            // The tiers are styled against the points once showPoints delivers them.
            transaction.commit();
            selectGift(mSelectedGift);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDettachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card number screen returns a checked card number to link to the account.
        if (requestCode == REQUEST_CARD_NUMBER && resultCode == Activity.RESULT_OK && data != null) {
            String cardNumber = data.getStringExtra("EXTRA_CARD_NUMBER");
            if (Strings.isNotNullOrEmpty(cardNumber)) {
                showProgress();
                mPresenter.associatePhysicalCardNumber(cardNumber, mSessionManager.getUUID());
            }
        }
    }

    public void initUI() {
        mTitleView.setText(getString(R.string.loyalty_title));
        if (mSessionManager.isConnected()) {
            mLnConnectView.setVisibility(View.VISIBLE);
            mLnDisconnectView.setVisibility(View.GONE);
            mPresenter.loadProfile();
        } else {
            mLnConnectView.setVisibility(View.GONE);
            mLnDisconnectView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by HomeActivity each time the tab is shown.
     */
    public void reload() {
        mPresenter.reloadProfile();
    }

    //region clicks
    @OnClick(R.id.img_qrcode)
    public void onRQCodeClick() {
        String uuid = mPresenter.customer != null ? mPresenter.customer.getEmail() : mSessionManager.getUUID();
        if (Strings.isNotNullOrEmpty(uuid)) {
            startActivity(HomeCardActivity.newIntent(getActivity(), uuid));
            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        }
    }

    @OnClick(R.id.txt_card_lost)
    public void onCardLostClick() {
        confirm(getString(R.string.loyalty_card_lost_confirm),
                (dialog, which) -> mPresenter.deletePhysicalCardNumber(mSessionManager.getUUID()),
                (dialog, which) -> dialog.dismiss());
    }

    @OnClick(R.id.txt_associate_card)
    public void onAssociateCardClick() {
        mPresenter.associateCardNumber();
    }

    @OnClick(R.id.btn_history)
    public void onOrderHistoryClick() {
        startActivity(OrderHistoryActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.txt_program)
    public void onLoyaltyClick() {
        startActivity(LoyaltyProgramActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Optional
    @OnClick(R.id.txt_store_program)
    public void onStoresClick() {
        startActivity(StoreActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.btn_login)
    public void onLoginClick() {
        ((HomeActivity) getContext()).onLoginClick();
    }

    @OnClick(R.id.btn_program)
    public void onLoyaltyProgramClick() {
        ((HomeActivity) getContext()).onLoyaltyProgramClick();
    }

    @Optional
    @OnClick(R.id.txt_cgu)
    public void onCGUClick() {
        startActivity(WebControllerActivity.newIntent(getActivity(), "https://www.brand.example/conditions-generales-utilisation"));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Optional
    @OnClick(R.id.txt_cgu_disconnect)
    public void cgu() {
        onCGUClick();
    }

    @OnClick(R.id.layout_forgotten_card)
    public void onForgottenCardClick() {
        startActivity(LoyaltyReceiptActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.btn_mobile_wallets_discover)
    public void onMobileWalletsDiscoverClick() {
        startActivity(WebControllerActivity.newIntent(getActivity(), "https://www.pizzeria.example/mobile-wallet"));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Optional
    @OnClick(R.id.frame_150)
    public void onFrame150Click() {
        selectGift(0);
    }

    @Optional
    @OnClick(R.id.frame_300)
    public void onFrame300Click() {
        selectGift(1);
    }

    @Optional
    @OnClick(R.id.frame_500)
    public void onFrame500Click() {
        selectGift(2);
    }

    @Optional
    @OnClick(R.id.frame_1000)
    public void onFrame1000Click() {
        selectGift(3);
    }
    //endregion

    /**
     * Selects one gift tier against the customer's points and shows its description only.
     */
    private void selectGift(int index) {
        mSelectedGift = index;
        View[] layouts = {layout150View, layout300View, layout500View, layout1000View};
        for (int i = 0; i < GIFT_POINTS.length; i++) {
            if (mGifts[i] != null && mGifts[i].getView() != null) {
                if (i == index) mGifts[i].selected(mPoints);
                else mGifts[i].unSelected(mPoints);
            }
            if (layouts[i] != null) layouts[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    //region LoyaltyView
    @Override
    public void showError(String message) {
        message(message);
    }

    @Override
    public void showInfoCard(String fideOwner) {
        mCardNumberView.setText("N\u00b0 " + fideOwner);
        // Only a physical card can be declared lost.
        boolean physical = mPresenter.customer != null && Strings.isNotNullOrEmpty(mPresenter.customer.getPhysicalCardNumber());
        mCardLostView.setVisibility(physical ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInfoCardOffline(String s) {
        mCardNumberView.setText("N\u00b0 " + s);
        mCardLostView.setVisibility(View.GONE);
    }

    @Override
    public void showQrCode(Bitmap bitmapQr, String info) {
        mQrcodeView.setImageBitmap(bitmapQr);
    }

    @Override
    public void showAdvantages(List<CustomizedAdvantage> advantageResponses) {
        mAdvView.setVisibility(View.VISIBLE);
        mAdvantages.setVisibility(View.VISIBLE);
        mAdvantages.setNestedScrollingEnabled(false);
        mAdvantages.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdvantages.setAdapter(new LoyaltyAdvatangeAdapter(getActivity(), advantageResponses, this));
    }

    @Override
    public void showVip(String vip) {
        if (mLayoutVip != null && mExpireVipView != null) {
            mLayoutVip.setVisibility(View.VISIBLE);
            mExpireVipView.setText(getString(R.string.loyalty_vip_expire, vip));
        }
    }

    @Override
    public void showPool(String name) {
        if (mPoolView != null) {
            mPoolView.setVisibility(View.VISIBLE);
            mPoolView.setText(name);
        }
    }

    @Override
    public void showPoints(int points) {
        mPoints = points;
        if (mNbPointsView != null) {
            mNbPointsView.setVisibility(View.VISIBLE);
            mNbPointsView.setText(String.valueOf(points));
        }
        if (mNbpointsView != null) {
            mNbpointsView.setText(String.valueOf(points));
        }
        if (mPointsView != null) {
            mPointsView.setVisibility(View.VISIBLE);
            mPointsView.setText(getResources().getQuantityString(R.plurals.plural_point, points));
        }
        selectGift(mSelectedGift);
    }

    @Override
    public void showAssociateVirtualCardNumber() {
        message(getString(R.string.loyalty_associate_virtual));
    }

    @Override
    public void showAssociatePhysicalCardNumber() {
        // LoginCardNumberActivity checks the typed or scanned card and returns it.
        startActivityForResult(LoginCardNumberActivity.newIntent(getActivity()), REQUEST_CARD_NUMBER);
        getActivity().overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    @Override
    public void physicalCardAssociated() {
        message(getString(R.string.loyalty_card_associated));
        mPresenter.loadProfile();
    }

    @Override
    public void physicalCardDesactivated() {
        message(getString(R.string.loyalty_card_desactivated));
        mPresenter.loadProfile();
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
    public void showModalProgress() {
        onLoadingModal();
    }

    @Override
    public void hideModalProgress() {
        onLoadedModal();
    }
    //endregion

    @Override
    public void detail(CustomizedAdvantage customizedAdvantage) {
        startActivity(LoyaltyDetailAdvantageActivity.newIntent(getActivity(), customizedAdvantage, mPresenter.getCardNumber()));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }
}
