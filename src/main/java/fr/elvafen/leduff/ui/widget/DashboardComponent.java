/*
 * Builds a dashboard card by inflating dashboard_component into this LinearLayout and binding its
 * order button, inner area, header and click-and-collect link. The constructor taking XML
 * attributes reads the dashboard_* values once, recycles the array, then pushes each value through
 * the same public setters callers use later, so XML and code set the views the same way. Tapping
 * the click-and-collect text, wired through the binding class's click listener, opens
 * WebControllerActivity on a fixed page.
 */
package fr.elvafen.leduff.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.elvafen.leduff.R;

/**
 * Class used for widget dashboard component
 */

public class DashboardComponent extends LinearLayout {

    @BindView(R.id.btn_order)
    Button button;
    @BindView(R.id.dashbord_inner)
    View innerView;
    @BindView(R.id.dashbord_header)
    TextView header;
    @BindView(R.id.txt_click_and_collect)
    TextView clickAndCollect;

    public DashboardComponent(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.dashboard_component, this);
        ButterKnife.bind(this);
    }

    public DashboardComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.dashboard_component, this);
        ButterKnife.bind(this);

        // The reads below use the R.styleable.DashboardComponent_* index constants generated for the
        // declared attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashboardComponent, 0, 0);

        String textBtn;
        String textHeader;
        int colorInner;
        int colorHeader;
        int srcDrawable;
        int padding;
        boolean showClickAndCollectButton;

        // Defaults when an attribute is absent: primary80 inner background, white header text,
        // drawable 0 so no icon, zero padding, and the click-and-collect link hidden.
        try {
            textBtn = ta.getString(R.styleable.DashboardComponent_dashboard_btn_text);
            textHeader = ta.getString(R.styleable.DashboardComponent_dashboard_header_text);
            colorInner = ta.getColor(R.styleable.DashboardComponent_dashboard_inner_color, ContextCompat.getColor(getContext(), R.color.primary80));
            colorHeader = ta.getColor(R.styleable.DashboardComponent_dashboard_header_text_color, ContextCompat.getColor(getContext(), android.R.color.white));
            srcDrawable = ta.getResourceId(R.styleable.DashboardComponent_dashboard_btn_drawable, 0);
            // Padding is read already in pixels, so it goes straight to setPadding below instead
            // of through setButtonPadding, which would scale it by density a second time.
            padding = ta.getDimensionPixelSize(R.styleable.DashboardComponent_dashboard_btn_padding, 0);
            showClickAndCollectButton = ta.getBoolean(R.styleable.DashboardComponent_dashboard_click_and_collect, false);
        } finally {
            // Recycling in finally returns the typed array even if one of the reads throws.
            ta.recycle();
        }

        setButtonText(textBtn);
        // Only left and right padding are set; top and bottom are forced to zero.
        button.setPadding(padding, 0, padding, 0);
        setButtonStartDrawable(srcDrawable);
        setHeaderText(textHeader);
        setHeaderTextColor(colorHeader);
        setInnerBgColor(colorInner);
        setClickAndCollectVisibility(showClickAndCollectButton);
    }

    public DashboardComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.dashboard_component, this);
        ButterKnife.bind(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DashboardComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.dashboard_component, this);
        ButterKnife.bind(this);
    }

    /**
     * Replaces only the width of the button's existing layout params, so it relies on the button
     * already having params from the inflated layout; the value is in pixels or a LayoutParams
     * constant such as MATCH_PARENT.
     */
    public void setButtonWhith(int width) {
        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.width = width;
        button.setLayoutParams(params);
    }

    /**
     * Set button view padding
     *
     * @param dp value in DP
     */
    public void setButtonPadding(int dp) {
        // Converts dp to pixels by the display density and truncates, e.g. 16 dp at density 2.75
        // gives 44 px, applied to left and right only.
        float scale = getContext().getResources().getDisplayMetrics().density;
        int pixels = (int) (dp * scale);

        button.setPadding(pixels, 0, pixels, 0);
    }

    /**
     * Set button view text
     *
     * @param textBtn value as string to set
     */
    public void setButtonText(String textBtn) {
        button.setText(textBtn);
    }

    /**
     * Set button start drawable resource ID
     *
     * @param srcDrawable drawable resource ID
     */
    public void setButtonStartDrawable(@DrawableRes int srcDrawable) {
        // The id goes in the left slot with no top, right or bottom drawable; passing 0 clears any
        // icon.
        button.setCompoundDrawablesWithIntrinsicBounds(srcDrawable, 0, 0, 0);
    }

    /**
     * Set header text view text
     *
     * @param textHeader value as string to set
     */
    public void setHeaderText(String textHeader) {
        header.setText(textHeader);
    }

    /**
     * Set header text view color
     *
     * @param color color as int
     */
    public void setHeaderTextColor(@ColorInt int color) {
        header.setTextColor(color);
    }

    /**
     * Set inner view bg color
     *
     * @param color color as int
     */
    public void setInnerBgColor(@ColorInt int color) {
        innerView.setBackgroundColor(color);
    }


    /**
     * Set visibility on click and collect button
     *
     * @param showClickAndCollect boolean value to show or hide click and collect
     */
    public void setClickAndCollectVisibility(boolean showClickAndCollect) {
        // GONE rather than INVISIBLE, so the hidden link takes no space in the layout.
        clickAndCollect.setVisibility(showClickAndCollect ? VISIBLE : GONE);
    }

    @OnClick(R.id.txt_click_and_collect)
    public void onClickedClickAndCollect() {
        // Runs from the debounced listener set by the binding class; starts WebControllerActivity
        // from this view's context with a fixed address and the home_cc_list_restaurants_title
        // string as its title.
        getContext().startActivity(WebControllerActivity.newIntent(getContext(), "https://www.pizzeria-network.example/clickandcollect-restaurants-participants", getContext().getString(R.string.home_cc_list_restaurants_title)));
    }
}
