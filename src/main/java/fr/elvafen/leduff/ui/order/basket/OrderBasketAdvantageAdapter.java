/*
 * Shows a list of order advantages in a RecyclerView, choosing one of three row layouts per item.
 * getItemViewType reads each item's type, onCreateViewHolder maps that type to a holder, and
 * onBindViewHolder hands the position to the holder's bindType. bindType fills the row and wires
 * its buttons. Taps go out through OnItemListener, so a row can add or remove the advantage it
 * shows, or show its details.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantage;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantageItem;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantageModel;
import fr.elvafen.leduff.mvp.model.CustomizedAdvantage;

import java.util.List;

public class OrderBasketAdvantageAdapter extends RecyclerView.Adapter<OrderBasketAdvantageAdapter.AdvantageHolder> {


    private static final String TAG = OrderBasketAdapter.class.getSimpleName();
    /**
     * The caller's list is stored itself, not copied, so changes to it appear in the view once the
     * adapter is notified.
     */
    private final List<OrderAdvantageItem> mAdvantages;
    private final Context mContext;
    private final OnItemListener mListener;
    private int nbBurn;


    public OrderBasketAdvantageAdapter(Context context, List<OrderAdvantageItem> advantages, OnItemListener listener) {
        mListener = listener;
        mContext = context;
        mAdvantages = advantages;
    }

    @Override
    public OrderBasketAdvantageAdapter.AdvantageHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than ADV_USED and ADV_TCPOS, including an unknown value, falls to the
        // valid-advantage layout with its take button.
        switch (viewType) {
            case OrderAdvantageItem.ADV_USED:
                View view = LayoutInflater.from(mContext).inflate(R.layout.row_order_advantage_used, parent, false);
                return new UsedAdvantageHolder(view);
            case OrderAdvantageItem.ADV_TCPOS:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_advantage_tcpos, parent, false);
                return new TcposAdvantageHolder(view);
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_advantage_valid, parent, false);
                return new ValidAdvantageHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is the viewType later passed to onCreateViewHolder, so item types and
        // the switch cases must agree.
        return mAdvantages.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(AdvantageHolder holder, int position) {
        holder.bindType(position);
    }

    @Override
    public int getItemCount() {
        return mAdvantages.size();
    }

    /**
     * Implemented by the host. addAdvantage and removeAdvantage receive the advantage itself,
     * while showAdvantage receives the result of calling tranform on it.
     */
    public interface OnItemListener {
        void addAdvantage(OrderAdvantage advantage);

        void removeAdvantage(OrderAdvantage advantage);

        void showAdvantage(CustomizedAdvantage advantage);
    }

    /**
     * These holders are inner, non-static classes, so they read the enclosing adapter's list,
     * context and listener. Each holder therefore belongs to one adapter instance.
     */
    public abstract class AdvantageHolder extends RecyclerView.ViewHolder {

        public AdvantageHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindType(int position);
    }

    public class TcposAdvantageHolder extends AdvantageHolder {

        private View mView;

        @BindView(R.id.txt_advantage_basket)
        TextView tvAdvantage;
        @BindView(R.id.txt_offer)
        TextView tvOffer;
        @BindView(R.id.img_offer)
        ImageView ivOffer;

        public TcposAdvantageHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }


        @Override
        public void bindType(int position) {
            // Every holder casts its item to OrderAdvantageModel, so each item in the list must be
            // of that class, or binding throws ClassCastException.
            final OrderAdvantage orderAdvantage = ((OrderAdvantageModel) mAdvantages.get(position)).getOrderAdvantage();
            tvAdvantage.setText(orderAdvantage.getDescription());

            // Listeners are set again on every bind, so a recycled row always reports the
            // advantage at its current position. This row only offers details and has no add or
            // remove button.
            tvOffer.setOnClickListener((View view) -> mListener.showAdvantage(orderAdvantage.tranform()));
            // Glide loads the media link into the image asynchronously, tied to the adapter's
            // context.
            Glide.with(mContext).load(orderAdvantage.getMediaLink()).into(ivOffer);
        }
    }

    public class UsedAdvantageHolder extends AdvantageHolder {
        private View mView;

        @BindView(R.id.txt_offer)
        TextView tvOffer;
        @BindView(R.id.img_offer)
        ImageView ivOffer;
        @BindView(R.id.btn_not_apply)
        Button bvNotApply;


        public UsedAdvantageHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }


        @Override
        public void bindType(int position) {
            final OrderAdvantage orderAdvantage = ((OrderAdvantageModel) mAdvantages.get(position)).getOrderAdvantage();
            // The not-apply button reports that this row's advantage should be removed.
            bvNotApply.setOnClickListener((View view) -> mListener.removeAdvantage(orderAdvantage));
            tvOffer.setOnClickListener((View view) -> mListener.showAdvantage(orderAdvantage.tranform()));
            Glide.with(mContext).load(orderAdvantage.getMediaLink()).into(ivOffer);
        }
    }

    public class ValidAdvantageHolder extends AdvantageHolder {
        private View mView;

        @BindView(R.id.txt_offer)
        TextView tvOffer;
        @BindView(R.id.img_offer)
        ImageView ivOffer;
        @BindView(R.id.btn_take)
        Button bvTake;


        public ValidAdvantageHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }


        @Override
        public void bindType(int position) {
            final OrderAdvantage orderAdvantage = ((OrderAdvantageModel) mAdvantages.get(position)).getOrderAdvantage();
            // The take button reports that this row's advantage should be added.
            bvTake.setOnClickListener((View view) -> mListener.addAdvantage(orderAdvantage));
            tvOffer.setOnClickListener((View view) -> mListener.showAdvantage(orderAdvantage.tranform()));
            Glide.with(mContext).load(orderAdvantage.getMediaLink()).into(ivOffer);
        }
    }


}
