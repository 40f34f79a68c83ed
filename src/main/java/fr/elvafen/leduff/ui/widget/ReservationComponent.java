/*
 * Inflates layout_reservation into this ConstraintLayout, binds its reservation button, and holds
 * an online booking address that callers set and read back through the accessor pair; nothing in
 * the class itself uses the address or attaches a click action to the button.
 */
package fr.elvafen.leduff.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import fr.elvafen.leduff.R;

/**
 * Class used for widget reservation component
 */

public class ReservationComponent extends ConstraintLayout {

    @BindView(R.id.btn_reservation)
    Button btnReservation;

    /**
     * Package-visible and null until setOnlineBookingUrl is called.
     */
    String onlineBookingUrl;
    /**
     * Assigned only in the context-only constructor; the XML constructors leave it null.
     */
    private FirebaseAnalytics mAnalytics;

    public ReservationComponent(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_reservation, this);
        ButterKnife.bind(this);
        mAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public ReservationComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_reservation, this);
        ButterKnife.bind(this);

    }

    public ReservationComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_reservation, this);
        ButterKnife.bind(this);
    }

    public void setOnlineBookingUrl(String url) {
        // Stored as given, null included, with no check.
        onlineBookingUrl = url;
    }
    public String getOnlineBookingUrl() {
        return onlineBookingUrl;
    }

}
