package fr.elvafen.leduff.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.elvafen.leduff.R;

/**
 * Class used for widget badge component
 */

public class BadgeComponent extends ConstraintLayout {

    /**
     * Both views come from R.layout.layout_badge, so a layout change must keep these IDs and view
     * types.
     */
    @BindView(R.id.badge_image)
    ImageView image;
    @BindView(R.id.badge_number)
    TextView number;

    public BadgeComponent(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_badge, this);
        ButterKnife.bind(this);
    }

    public BadgeComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before bind, or ButterKnife finds no badge_image or badge_number to
        // bind.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_badge, this);
        ButterKnife.bind(this);

        // The reads below use the R.styleable.BadgeComponent_* index constants generated for the
        // declared attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BadgeComponent, 0, 0);
        String numberTxt;
        int drawableId;
        int numberBgResId;
        int tintColor;
        int numberColor;

        try {
            numberTxt = ta.getString(R.styleable.BadgeComponent_badge_text);
            drawableId = ta.getResourceId(R.styleable.BadgeComponent_badge_src, 0);
            // Background is applied as a resource, so the default must be a resource ID
            numberBgResId = ta.getResourceId(R.styleable.BadgeComponent_badge_bg, R.color.colorPrimary);
            numberColor = ta.getColor(R.styleable.BadgeComponent_badge_color_number, ContextCompat.getColor(getContext(), android.R.color.white));
            tintColor = ta.getColor(R.styleable.BadgeComponent_badge_color_tint, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } finally {
            // Recycling in finally returns the TypedArray even when a getter throws; no read may
            // follow this line.
            ta.recycle();
        }

        // The badge_bg resource becomes the number's background, and the badge_color_tint color
        // becomes the image tint.
        setNumber(numberTxt);
        setColorNumber(numberColor);
        setBgColorNumber(numberBgResId);
        setImage(drawableId);
        setImageTint(tintColor);
    }

    public BadgeComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_badge, this);
        ButterKnife.bind(this);
    }

    /**
     * Set text view number
     *
     * @param numberTxt value as string to set
     */
    public void setNumber(String numberTxt) {
        this.number.setText(numberTxt);
    }

    /**
     * Set color as int
     *
     * @param colorId color as int
     */
    public void setColorNumber(@ColorInt int colorId) {
        this.number.setTextColor(colorId);
    }

    public void setBgColorNumber(int drawableId) {
        this.number.setBackgroundResource(drawableId);
    }

    public void setImageTint(@ColorInt int colorId) {
        ImageViewCompat.setImageTintList(image, ColorStateList.valueOf(colorId));
    }

    /**
     * Set image resource ID
     *
     * @param imageID image id
     */
    public void setImage(@DrawableRes int imageID) {
        image.setImageResource(imageID);
    }

}
