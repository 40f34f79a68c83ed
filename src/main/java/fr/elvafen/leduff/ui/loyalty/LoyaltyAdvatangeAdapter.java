/*
 * Shows customized loyalty advantages as RecyclerView rows, each with an optional expiry date, an
 * image loaded by Glide and a button that passes the row's advantage to the caller's
 * OnItemListener. onCreateViewHolder inflates a row and binds its views, onBindViewHolder hands
 * the item at that position to the holder's bind, and the item count comes straight from the list.
 */
package fr.elvafen.leduff.ui.loyalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CustomizedAdvantage;
import fr.elvafen.leduff.ui.home.AdvantageAdapter;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;

public class LoyaltyAdvatangeAdapter extends RecyclerView.Adapter<LoyaltyAdvatangeAdapter.LoyaltyAdvantageHolder> {

	private final static String TAG = AdvantageAdapter.class.getSimpleName();
	/**
	 * The list is kept as given rather than copied, so the row count and the bound items follow
	 * whatever the caller's list holds.
	 */
	private final List<CustomizedAdvantage> mCustomizedAdvantages;
	private final Context mContext;
	private final OnItemListener mListener;

	public LoyaltyAdvatangeAdapter(Context context,List<CustomizedAdvantage> customizedAdvantages, OnItemListener listener) {
		mCustomizedAdvantages = customizedAdvantages;
		mContext = context;
		mListener = listener;
	}

	@NonNull
	@Override
	public LoyaltyAdvantageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; the parent is still
		// passed so the row's layout params are resolved against it.
		View view = LayoutInflater.from(mContext).inflate(R.layout.row_loyalty_advantage,parent,false);
		return new LoyaltyAdvantageHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull LoyaltyAdvantageHolder holder, int position) {
		holder.bind(mCustomizedAdvantages.get(position));
	}

	@Override
	public int getItemCount() {
		return mCustomizedAdvantages.size();
	}

	public class LoyaltyAdvantageHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.txt_expire)
		TextView mDateExpireView;
		@BindView(R.id.blackContainer)
		ImageView mContainer;
		@BindView(R.id.btn_connexion)
		Button mButtonView;

		private View mView;

		public LoyaltyAdvantageHolder(View view) {
			super(view);
			mView = view;
			ButterKnife.bind(this,mView);
		}

		public void bind(final CustomizedAdvantage advantage) {

			// The expiry date is shown only when Target.isBriocheDoree() holds and the date is
			// non-empty; otherwise the text is cleared.
			if(Target.isBriocheDoree() && !Strings.isNullOrEmpty(advantage.getValidityDate())) {
				mDateExpireView.setText(advantage.getValidityDate());
			} else {
				mDateExpireView.setText("");
			}

			// Holders are reused for other positions, so when there is no URL the earlier Glide
			// request is cleared and the drawable removed; otherwise a recycled row could keep
			// showing another advantage's image.
			if(!Strings.isNullOrEmpty(advantage.getImageUrl())) {
				Glide.with(mContext).load(advantage.getImageUrl()).into(mContainer);
			} else {
				Glide.with(mContext).clear(mContainer);
				mContainer.setImageDrawable(null);
			}

			// The listener is set on every bind so a click reports the advantage currently shown,
			// not the one the holder was first bound to.
			mButtonView.setOnClickListener(v -> mListener.detail(advantage));
		}
	}

	public interface OnItemListener {
		void detail(CustomizedAdvantage customizedAdvantage);
	}
}
