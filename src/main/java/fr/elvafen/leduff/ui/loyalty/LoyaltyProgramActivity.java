/*
 * Shows a loyalty program screen with four gift tiers (150, 300, 500 and 1000) in a horizontal
 * strip. Tapping a tier highlights its fragment, centers the strip on it and shows only that
 * tier's detail layout. The gift fragments and the first selection are set up only when the Target
 * flag checked in onCreate and initUI is true. onCreate calls initUI, then creates or recovers the
 * four fragments. A global layout listener later taps the 150 tier once the strip has a position.
 * Other taps open an email chooser, the store screen or a terms page, and closing the screen
 * slides it down.
 */
package fr.elvafen.leduff.ui.loyalty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.store.StoreActivity;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;
import fr.elvafen.leduff.utils.Animations;
import fr.elvafen.leduff.utils.Target;

public class LoyaltyProgramActivity extends BaseActivity {

    private final static String TAG = "LoyaltyProgramActivity";

    @BindView(R.id.txt_title)
    TextView mTitleView;
    @BindView(R.id.layout_gift_300)
    View layout300View;
    @BindView(R.id.layout_gift_500)
    View layout500View;
    @BindView(R.id.layout_gift_1000)
    View layout1000View;
    @BindView(R.id.layout_gift_150)
    View layout150View;
    @BindView(R.id.scroll_frame)
    HorizontalScrollView mScrollFrame;

    /**
     * One LoyaltyGiftFragment per tier, each created with its tier value. The frame click handlers
     * call all four, so all four must be set before any tier is tapped.
     */
    private LoyaltyGiftFragment mGift150Fragment;
    private LoyaltyGiftFragment mGift300Fragment;
    private LoyaltyGiftFragment mGift500Fragment;
    private LoyaltyGiftFragment mGift1000Fragment;

    /**
     * Set once the default 150 selection has run, so later layout passes don't select it again.
     */
    private boolean mOnInitFrame;

    /**
     * Builds the explicit intent callers use to open this screen; it carries no extras.
     */
    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, LoyaltyProgramActivity.class);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_loyalty_program;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImageToolbarAction(false);

        // initUI only installs listeners here. The first selection waits for a layout pass after
        // onCreate returns, by which point the fragment fields below are assigned.
        initUI();

        if (Target.isBriocheDoree() && savedInstanceState != null) {
            // Fragments restored with the activity are reused rather than added again.
            mGift150Fragment = (LoyaltyGiftFragment) getSupportFragmentManager().findFragmentById(R.id.frame_150);
            mGift300Fragment = (LoyaltyGiftFragment) getSupportFragmentManager().findFragmentById(R.id.frame_300);
            mGift500Fragment = (LoyaltyGiftFragment) getSupportFragmentManager().findFragmentById(R.id.frame_500);
            mGift1000Fragment = (LoyaltyGiftFragment) getSupportFragmentManager().findFragmentById(R.id.frame_1000);
        } else if (Target.isBriocheDoree()) {
            mGift150Fragment = LoyaltyGiftFragment.newInstance(150);
            mGift300Fragment = LoyaltyGiftFragment.newInstance(300);
            mGift500Fragment = LoyaltyGiftFragment.newInstance(500);
            mGift1000Fragment = LoyaltyGiftFragment.newInstance(1000);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_150, mGift150Fragment)
                    .add(R.id.frame_300, mGift300Fragment)
                    .add(R.id.frame_500, mGift500Fragment)
                    .add(R.id.frame_1000, mGift1000Fragment)
                    .commit();
        }
    }

    /**
     * Bound only if the layout has txt_contact_us. Opens a chooser over the apps that handle a
     * plain-text ACTION_SEND, prefilled with recipient, subject and body.
     */
    @Optional
    @OnClick(R.id.txt_contact_us)
    public void onContactusClick() {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@brand.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_us_subject));
        email.putExtra(Intent.EXTRA_TEXT, getString(R.string.contact_us_body));
        startActivity(Intent.createChooser(email, getString(R.string.contact_us_title)));
    }

    /**
     * The toolbar action closes the screen with the same slide-down exit as the back key.
     */
    @OnClick(R.id.img_action)
    public void actionClick() {
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    /**
     * Back calls finish directly rather than the default handling, so the slide-down exit
     * animation can be applied.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    /**
     * Selects this tier's fragment and deselects the other three with the same arguments, then
     * lets scrollTo center the frame and swap the detail layout. The layout listener in initUI
     * also calls this once to set the default tier.
     */
    @Optional
    @OnClick(R.id.frame_150)
    public void frame_150Click() {
        mGift150Fragment.selected(1000, true);
        mGift300Fragment.unSelected(1000, true);
        mGift500Fragment.unSelected(1000, true);
        mGift1000Fragment.unSelected(1000, true);
        scrollTo(R.id.frame_150, R.id.layout_gift_150);
    }

    @Optional
    @OnClick(R.id.frame_300)
    public void frame_300Click() {
        mGift300Fragment.selected(1000, true);
        mGift150Fragment.unSelected(1000, true);
        mGift500Fragment.unSelected(1000, true);
        mGift1000Fragment.unSelected(1000, true);
        scrollTo(R.id.frame_300, R.id.layout_gift_300);
    }

    @Optional
    @OnClick(R.id.frame_500)
    public void frame_500Click() {
        mGift500Fragment.selected(1000, true);
        mGift300Fragment.unSelected(1000, true);
        mGift150Fragment.unSelected(1000, true);
        mGift1000Fragment.unSelected(1000, true);
        scrollTo(R.id.frame_500, R.id.layout_gift_500);
    }

    @Optional
    @OnClick(R.id.frame_1000)
    public void frame_1000Click() {
        mGift1000Fragment.selected(1000, true);
        mGift300Fragment.unSelected(1000, true);
        mGift500Fragment.unSelected(1000, true);
        mGift150Fragment.unSelected(1000, true);
        scrollTo(R.id.frame_1000, R.id.layout_gift_1000);
    }

    /**
     * Opens the store screen, which slides up over this one.
     */
    @Optional
    @OnClick(R.id.txt_store_program)
    public void storeClick() {
        startActivity(StoreActivity.newIntent(this));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    /**
     * Opens the terms of use page in WebControllerActivity, sliding up over this screen.
     */
    @OnClick(R.id.txt_cgu)
    public void onConditionClick() {
        startActivity(WebControllerActivity.newIntent(this, "https://www.brand.example/conditions-generales-utilisation"));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    /**
     * Sets the title. On the flagged target it also stops manual scrolling of the strip and
     * arranges the one-time default selection.
     */
    public void initUI() {
        mTitleView.setText(getString(R.string.loyalty_program_title));

        if (Target.isBriocheDoree()) {
            // Consuming every touch the strip itself receives stops the user from dragging it, so
            // the strip moves only through smoothScrollTo in scrollTo.
            mScrollFrame.setOnTouchListener((view, event) -> true);
            // Global layout fires on every layout pass. The flag makes the default 150 selection
            // happen once, and only after isScrollChildLayoutReady reports that the 150 frame has
            // been placed.
            mScrollFrame.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if ((isScrollChildLayoutReady() && !mOnInitFrame)) {
                    frame_150Click();
                    mOnInitFrame = true;
                }
            });
        }
    }

    /**
     * Centers the frame in the strip, then shows only the detail layout matching idLayout and
     * fades it in. Example: a frame at x=600, width 200, in a strip of width 400 gives 600 + 100 -
     * 200 = 500, which puts the frame's middle at the strip's middle. If the frame is missing,
     * scrolling is skipped but the layouts are still swapped.
     */
    public void scrollTo(int idFrame, int idLayout) {
        FrameLayout child = findViewById(idFrame);
        if (child != null) {
            int childStart = (int) child.getX();
            int midChild = child.getWidth() / 2;
            int midHorizontal = mScrollFrame.getWidth() / 2;

            // A negative or oversized target, as for the first and last frames, is clamped by
            // HorizontalScrollView to its scroll range.
            mScrollFrame.smoothScrollTo(childStart + midChild - midHorizontal, 0);
        }

        // An idLayout other than the four tier ids matches no case and changes no visibility.
        switch (idLayout) {
            case R.id.layout_gift_150:
                layout150View.setVisibility(View.VISIBLE);
                layout300View.setVisibility(View.GONE);
                layout500View.setVisibility(View.GONE);
                layout1000View.setVisibility(View.GONE);
                Animations.fadeIn(layout150View);
                break;
            case R.id.layout_gift_300:
                layout300View.setVisibility(View.VISIBLE);
                layout150View.setVisibility(View.GONE);
                layout500View.setVisibility(View.GONE);
                layout1000View.setVisibility(View.GONE);
                Animations.fadeIn(layout300View);
                break;
            case R.id.layout_gift_500:
                layout500View.setVisibility(View.VISIBLE);
                layout150View.setVisibility(View.GONE);
                layout300View.setVisibility(View.GONE);
                layout1000View.setVisibility(View.GONE);
                Animations.fadeIn(layout500View);
                break;
            case R.id.layout_gift_1000:
                layout1000View.setVisibility(View.VISIBLE);
                layout150View.setVisibility(View.GONE);
                layout300View.setVisibility(View.GONE);
                layout500View.setVisibility(View.GONE);
                Animations.fadeIn(layout1000View);
                break;
        }
    }

    /**
     * Treats the 150 frame as placed once its x position is non-zero; before the first layout,
     * getX() returns 0.
     */
    public boolean isScrollChildLayoutReady() {
        FrameLayout child = findViewById(R.id.frame_150);
        return child != null && child.getX() != 0;
    }
}
