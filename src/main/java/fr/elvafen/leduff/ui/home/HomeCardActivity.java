/*
 * Shows a customer's loyalty card. onCreate passes the customer id from the start intent to
 * HomeCardPresenter.loadProfile. The presenter then calls back through the HomeCardView methods to
 * fill in the points, currency label, card number and QR code bitmap. It is attached after initUI
 * and detached in onDestroy. While loading, the text views are hidden. Both the toolbar action and
 * system back finish with a slide-down animation.
 */
package fr.elvafen.leduff.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.presenter.home.HomeCardPresenter;
import fr.elvafen.leduff.mvp.view.home.HomeCardView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.utils.Animations;

import javax.inject.Inject;

public class HomeCardActivity extends BaseActivity implements HomeCardView {


    private static final String TAG = HomeCardActivity.class.getSimpleName();

    @Inject
    HomeCardPresenter mPresenter;

    @BindView(R.id.txt_points)
    TextView mPtsView;
    @BindView(R.id.txt_title)

    TextView mTitleView;
    @BindView(R.id.txt_nbPoints)
    TextView mPointsView;

    @BindView(R.id.img_qrcode)
    ImageView mQrcodeView;

    @BindView(R.id.txt_card_number)
    TextView mCardNumber;

    /**
     * The extra key must match the one onCreate reads; a null id is stored as is and reaches
     * loadProfile as null.
     */
    public static Intent newIntent(Context context, String customerId) {
        final Intent intent = new Intent(context, HomeCardActivity.class);
        intent.putExtra("EXTRA_CUSTOMER_ID", customerId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        initUI();
        // The view is attached before loadProfile so the presenter's callbacks have a view to
        // reach.
        mPresenter.onAttachView(this);
        mPresenter.loadProfile(getIntent().getStringExtra("EXTRA_CUSTOMER_ID"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDettachView(this);
    }

    @Override
    public void showQrcode(Bitmap qrcode) {
        mQrcodeView.setImageBitmap(qrcode);
    }

    /**
     * Sets the point count, then fades in the count and its currency label together.
     */
    @Override
    public void showCredits(String points) {
        mPointsView.setText(points);
        Animations.fadeIn(mPointsView);
        Animations.fadeIn(mPointsView);
        Animations.fadeIn(mPtsView);
    }

    @Override
    public void showError(String error) {
        message(error);
    }

    @Override
    public void showDevise(String devise) {
        mPtsView.setText(devise);
    }

    /**
     * Combines the base class loading indicator with lockUI, and hideLoading reverses both.
     */
    @Override
    public void showLoading() {
        this.onLoading();
        this.lockUI();
    }

    @Override
    public void hideLoading() {
        this.onLoaded();
        this.unLockUI();
    }

    @Override
    public void showNumberCard(String number) {
        // Prefixes the number with a degree-style sign, e.g. "123" shows as "N° 123".
        mCardNumber.setText("N\u00b0 " + number);
        Animations.fadeIn(mCardNumber);
    }

    @OnClick(R.id.img_action)
    public void backClick() {
        this.finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    @Override
    public void onBackPressed() {
        this.finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    /**
     * Hides only the three text values; the QR code and title stay as they are.
     */
    public void lockUI() {
        mPtsView.setVisibility(View.INVISIBLE);
        mPointsView.setVisibility(View.INVISIBLE);

        mCardNumber.setVisibility(View.INVISIBLE);
    }

    public void unLockUI() {
        mPtsView.setVisibility(View.VISIBLE);
        mPointsView.setVisibility(View.VISIBLE);
        mCardNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the title text so nothing shows until data arrives.
     */
    public void initUI() {
        setImageToolbarAction(false);
        mTitleView.setText(null);
    }


    @Override
    protected int currentLayout() {
        return R.layout.activity_home_card;
    }
}
