/*
 * Shows one gift tier in a loyalty points display. The tier value comes from the arguments given
 * to newInstance, and the caller restyles the tier as selected or unselected against the user's
 * total points. Each restyle compares the total with the tier and picks one of four looks.
 * Selection sets the gift image and text colour; reaching the tier hides the fog and lock views,
 * and falling short shows them. The overloads taking statusExpire do not read it; they restyle and
 * then always hide the lock.
 */
package fr.elvafen.leduff.ui.loyalty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.BaseFragment;

public class LoyaltyGiftFragment extends BaseFragment {

	private static final String TAG = "LoyaltyGiftFragment";
	private final static String BUNDLE_EXTRA_POINT = "BUNDLE_EXTRA_POINT";

	@BindView(R.id.lbl_point)
	TextView mPointLbView;
	@BindView(R.id.txt_point)
	TextView mPointView;
	@BindView(R.id.img_gift)
	ImageView mGiftView;
	@BindView(R.id.img_lock)
	ImageView mLockView;
	@BindView(R.id.view_fog)
	View mFogView;

	private int mPoint;

	public static LoyaltyGiftFragment newInstance(final int numberOfPoint) {
		final Bundle bundle = new Bundle();
		bundle.putInt(BUNDLE_EXTRA_POINT , numberOfPoint);

		LoyaltyGiftFragment loyaltyGiftFragment = new LoyaltyGiftFragment();
		loyaltyGiftFragment.setArguments(bundle);

		return loyaltyGiftFragment;
	}

	@Override
	protected int currentLayout() {
		return R.layout.row_loyalty_gift;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// getArguments() is filled only by newInstance. Until this line runs mPoint is 0, which
		// matches no case in the switches below, so the tier restyle would change nothing.
		mPoint = getArguments().getInt(BUNDLE_EXTRA_POINT);
		mPointView.setText(String.valueOf(mPoint));
	}

	public void selected(final int totalPoints, boolean statusExpire) {
		
		changeViewOnSelected(totalPoints);
		// This runs after the restyle, so the lock is hidden even when the total is below the
		// tier, while the fog can stay visible.
		mLockView.setVisibility(View.GONE);
	}
	
	public void selected(final int totalPoints) {
		changeViewOnSelected(totalPoints);
	}

	public void unSelected(final int totalPoints, boolean statusExpire) {
		
		changeViewOnUnselected(totalPoints);
		mLockView.setVisibility(View.GONE);
	}
	
	public void unSelected(final int totalPoints) {
		changeViewOnUnselected(totalPoints);
	}

	public void unlock() {
		mLockView.setVisibility(View.GONE);
	}

	private void changeViewOnSelected(final int totalPoints) {
		
		// Only the tiers 150, 300, 500 and 1000 are handled; any other value leaves the views as
		// they are. For example, mPoint 300 with totalPoints 250 gives 250 < 300, so the tier gets
		// the selected look without access: selected image, white text, fog and lock visible. With
		// totalPoints 300 both views would be hidden.
		switch(mPoint) {

			case 150 : {
				if(totalPoints >= 150) changeToSelectedWithAccessRight();
				else changeToSelectedWithoutAccessRight();
				break;
			}

			case 300 : {
				if(totalPoints >= 300) changeToSelectedWithAccessRight();
				else changeToSelectedWithoutAccessRight();
				break;
			}

			case 500 : {
				if(totalPoints >= 500) changeToSelectedWithAccessRight();
				else changeToSelectedWithoutAccessRight();
				break;
			}

			case 1000 : {
				if(totalPoints >= 1000) changeToSelectedWithAccessRight();
				else changeToSelectedWithoutAccessRight();
				break;
			}
 
			default:
				break;
		}
	}

	private void changeViewOnUnselected(final int totalPoints) {

		// This uses the same tiers and thresholds as changeViewOnSelected, but with the unselected
		// image and black80 text.
		switch(mPoint) {

			case 150 : {
				if(totalPoints >= 150) changeToUnSelectedWithAccessRight();
				else changeToUnSelectedWithoutAccessRight();
				break;
			}

			case 300 : {
				if(totalPoints >= 300) changeToUnSelectedWithAccessRight();
				else changeToUnSelectedWithoutAccessRight();
				break;
			}

			case 500 : {
				if(totalPoints >= 500) changeToUnSelectedWithAccessRight();
				else changeToUnSelectedWithoutAccessRight();
				break;
			}

			case 1000 : {
				if(totalPoints >= 1000) changeToUnSelectedWithAccessRight();
				else changeToUnSelectedWithoutAccessRight();
				break;
			}

			default:
				break;
		}
	}

	private void changeToSelectedWithAccessRight() {
		
		mGiftView.setImageResource(R.mipmap.selected);
		mPointView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorWhite));
		mPointLbView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorWhite));
		mFogView.setVisibility(View.GONE);
		mLockView.setVisibility(View.GONE);
	}

	private void changeToSelectedWithoutAccessRight() {
		
		mGiftView.setImageResource(R.mipmap.selected);
		mPointView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorWhite));
		mPointLbView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorWhite));
		mFogView.setVisibility(View.VISIBLE);
		mLockView.setVisibility(View.VISIBLE);
	}

	private void changeToUnSelectedWithAccessRight() {
		
		mGiftView.setImageResource(R.mipmap.unselected);
		mPointView.setTextColor(ContextCompat.getColor(getContext(),R.color.black80));
		mPointLbView.setTextColor(ContextCompat.getColor(getContext(),R.color.black80));
		mFogView.setVisibility(View.GONE);
		mLockView.setVisibility(View.GONE);
	}

	private void changeToUnSelectedWithoutAccessRight() {
		
		mGiftView.setImageResource(R.mipmap.unselected);
		mPointView.setTextColor(ContextCompat.getColor(getContext(),R.color.black80));
		mPointLbView.setTextColor(ContextCompat.getColor(getContext(),R.color.black80));
		mFogView.setVisibility(View.VISIBLE);
		mLockView.setVisibility(View.VISIBLE);
	}
}
