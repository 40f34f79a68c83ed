/*
 * Full-screen detail of one loyalty advantage, opened with the Intent from newIntent, which
 * carries the advantage and a QR code string as extras. init sets the toolbar title and fills the
 * name, description, expiry and image from the advantage. It then either hides the QR code, expiry
 * and QR description for the DelArte target or renders the QR string as a bitmap. The back key,
 * the finish button and the toolbar action all close the screen through exit().
 */
package fr.elvafen.leduff.ui.loyalty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CustomizedAdvantage;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.utils.QrCodes;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import org.parceler.Parcels;

public class LoyaltyDetailAdvantageActivity extends BaseActivity {

	@BindView(R.id.txt_name)
	TextView mNameView;
	@BindView(R.id.txt_title)
	TextView mTitleView;
	@BindView(R.id.btn_finish)
	Button mFinishButton;
	@BindView(R.id.img_qrcode)
	ImageView mQrcodeView;
	@BindView(R.id.txt_expire)
	TextView mDateExpireView;
	@BindView(R.id.container_black)
	ImageView mContainer;
	@BindView(R.id.txt_description)
	TextView mDescriptionView;
	@BindView(R.id.txt_description_qrcode)
	TextView mDescriptionQrCodeView;

	public static Intent newIntent(final Context context, final CustomizedAdvantage advantage, final String qrcode) {
		Intent intent = new Intent(context,LoyaltyDetailAdvantageActivity.class);
		// These extra keys must match the ones init reads back from the intent.
		intent.putExtra("EXTRA_CUSTOMIZED_ADVANTAGE", Parcels.wrap(advantage));
		intent.putExtra("EXTRA_QRCODE",qrcode);
		return intent;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	@Override
	protected int currentLayout() {
		return R.layout.activity_loyalty_detail_advantage;
	}

	@Override
	public void onBackPressed() {
		exit();
	}

	@OnClick(R.id.btn_finish)
	public void onFinishClick() {
		exit();
	}

	@OnClick(R.id.img_action)
	public void onBackClick() {
		exit();
	}

	private void init() {
		setImageToolbarAction(false);
		mTitleView.setText(getString(R.string.loyalty_detail_toolbar));

		final CustomizedAdvantage advantage = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_CUSTOMIZED_ADVANTAGE"));

		// The advantage is null-checked, and each field is written only when non-empty, so a
		// missing value leaves the layout's own text or image in place.
		if(advantage != null) {
			if(Strings.isNotNullOrEmpty(advantage.getName())) {
				mNameView.setText(advantage.getName());
			}

			if(Strings.isNotNullOrEmpty(advantage.getDescription())) {
				mDescriptionView.setText(advantage.getDescription());
			}

			if(Strings.isNotNullOrEmpty(advantage.getValidityDate())) {
				mDateExpireView.setText(advantage.getValidityDate());
			}

			if(Strings.isNotNullOrEmpty(advantage.getImageUrl())) {
				Glide.with(this).load(advantage.getImageUrl()).into(mContainer);
			}
		}

		if(Target.isDelArte()) {
			mQrcodeView.setVisibility(View.GONE);
			mDateExpireView.setVisibility(View.GONE);
			mDescriptionQrCodeView.setVisibility(View.GONE);
		} else {
			// On other targets the expiry view stays visible even when no date was set above.
			mQrcodeView.setImageBitmap(QrCodes.convertStringToQrcodeBitmap(this,getIntent().getStringExtra("EXTRA_QRCODE")));
		}
	}

	private void exit() {
		// The transition is overridden right after finish() so the screen leaves with the
		// slide-down animation instead of the default one.
		finish();
		overridePendingTransition(R.anim.anim_slide_none,R.anim.anim_slide_down);
	}
}
