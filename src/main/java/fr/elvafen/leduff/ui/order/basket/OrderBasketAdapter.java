/*
 * Feeds a RecyclerView with basket rows. Each BasketItem reports a view type that picks a layout
 * and a holder, and the holder's bindType then fills that row from the item's Basket.
 * Single-product rows use BasketHolder_1 with plus and minus buttons. Menu rows use
 * BasketHolder_2, whose subclasses 3 to 6 each run the parent's bindType and then fill one more
 * product line. The adapter keeps the caller's list object and removes rows from it directly
 * before notifying the RecyclerView, while every other cart change goes to the OnItemListener.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.OrderEntry;
import fr.elvafen.leduff.mvp.model.TotalPrice;
import fr.elvafen.leduff.mvp.model.basket.Basket;
import fr.elvafen.leduff.mvp.model.basket.BasketItem;
import fr.elvafen.leduff.mvp.model.basket.BasketItemModel;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;

public class OrderBasketAdapter extends RecyclerView.Adapter<OrderBasketAdapter.BasketHolder>
{
    private static final String TAG = OrderBasketAdapter.class.getSimpleName();

    private final Context          mContext;
    /**
     * The same list object the caller passed in, so removals made here are seen by the caller.
     * Every element that gets bound must be a BasketItemModel, because each holder casts to it.
     */
    private final List<BasketItem> mBaskets;
    private final OnItemListener   mListener;
    /**
     * Read only to decide whether the plus button is hidden, when isDelArteDeliveryMode() is true.
     */
    private final CartBundle       mcartBundle;
    private       int              nbBurn;

    public OrderBasketAdapter(Context context, CartBundle cartBundle,
                               List<BasketItem> baskets, OnItemListener listener)
    {
        mcartBundle = cartBundle;
        mListener   = listener;
        mContext    = context;
        mBaskets    = baskets;
    }

    /**
     * Each case inflates with attachToRoot false so that the RecyclerView attaches the row itself.
     * The holder must match its layout, because its binding requires that layout's ids.
     */
    @NonNull
    @Override
    public BasketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view;

        // view type = number of order entries shown in the row (6 and above share the last layout)
        switch(viewType)
        {
            case BasketItem.LINE_1:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_entry_1, parent, false);
                return new BasketHolder_1(view);

            case BasketItem.LINE_2:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_entry_2, parent, false);
                return new BasketHolder_2(view);

            case BasketItem.LINE_3:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_entry_3, parent, false);
                return new BasketHolder_3(view);

            case BasketItem.LINE_4:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_entry_4, parent, false);
                return new BasketHolder_4(view);

            case BasketItem.LINE_5:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_entry_5, parent, false);
                return new BasketHolder_5(view);

            // Every view type other than LINE_1 to LINE_5 lands here, including values outside
            // those constants.
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_entry_6, parent, false);
                return new BasketHolder_6(view);
        }

    }

    /**
     * Delegates to the item, so the type used in onCreateViewHolder and the data read in bindType
     * come from the same BasketItem.
     */
    @Override
    public int getItemViewType(int position)
    {
        return mBaskets.get(position).getItemType();
    }

    /**
     * Holders read their data from mBaskets by position. Any change to the list therefore needs a
     * matching notify call before the next bind.
     */
    @Override
    public void onBindViewHolder(@NonNull BasketHolder holder, int position)
    {
        holder.bindType(position);
    }

    @Override
    public int getItemCount()
    {
        return mBaskets.size();
    }

    /**
     * A shared parent lets onCreateViewHolder return any row. It is an inner, non-static class so
     * the holders can reach mBaskets, mListener, mContext and the adapter's notify methods.
     */
    public abstract class BasketHolder extends RecyclerView.ViewHolder
    {
        public BasketHolder(@NonNull View itemView)
        {
            super(itemView);
        }

        public abstract void bindType(int position);
    }


    /**
     * Row for a basket with one order entry and quantity controls.
     */
    public class BasketHolder_1 extends BasketHolder
    {
        @BindView(R.id.btn_plus)                Button     btPlus;
        @BindView(R.id.btn_minus)               Button     btMinus;
        @BindView(R.id.underline)               View       underline;
        @BindView(R.id.txt_quantity)            TextView   tvQuantity;
        @BindView(R.id.txt_product_name)        TextView   tvName;
        @BindView(R.id.txt_product_price)       TextView   tvPrice;
        @BindView(R.id.txt_product_price_2)     TextView   tvPrice2;
        @BindView(R.id.txt_error_limit)         TextView   tvErrorLimit;
        @BindView(R.id.txt_error_schedule)      TextView   tvErrorSchedule;
        @BindView(R.id.img_loyalty)             ImageView  ivLoyalty;
        @BindView(R.id.txt_advantage_pt)        TextView   tvAdvantagePt;
        @BindView(R.id.btn_advantage_add)       TextView   bvAdvantageAdd;
        @BindView(R.id.layout_advantage)        LinearLayout lnAdvantage;
        @BindView(R.id.img_advantage_add)       ImageView    ivAdvantageAdd;
        @BindView(R.id.btn_advantage_remove)    TextView     bvAdvantageRemove;
        private View mView;

        public BasketHolder_1(View itemView)
        {
            super(itemView);
            this.mView = itemView;
            // Fills the @BindView fields and throws if the layout lacks a required id.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindType(int position)
        {
            // The cast is unconditional, so an item that is not a BasketItemModel throws
            // ClassCastException here.
            Basket basket     = ((BasketItemModel) mBaskets.get(position))
                                       .getBasket();

            // Needs at least one entry. Name and price come from this first entry, while quantity,
            // points and the maximum quantity come from getOrderEntry().
            OrderEntry orderEntry = basket.getOrderEntries()
                                          .get(0);


            tvName.setText(orderEntry.getProductName());
            tvPrice.setText(orderEntry.getTotalPrice().toString());
            tvQuantity.setText(String.valueOf(basket.getOrderEntry().getQuantity()));
            // Reset on every bind, because a recycled row may still show the limit message from
            // another basket.
            tvErrorLimit.setVisibility(View.GONE);

            // There are three states: an advantage is already applied (show remove), the cart has
            // enough points for one (show add), or neither (hide all four views). Every branch
            // sets each visibility again because holders are reused.
            if(Target.isBriocheDoree())
            {
                if (basket.getOrderEntry().hasAdvantage(basket.getOrderEntry().getNbPoints()))
                {
                    lnAdvantage.setVisibility(View.VISIBLE);
                    bvAdvantageAdd.setVisibility(View.GONE);
                    ivAdvantageAdd.setVisibility(View.VISIBLE);
                    bvAdvantageRemove.setVisibility(View.VISIBLE);
                    tvAdvantagePt.setText(String.format(mContext.getString(R.string.order_basket_advantage_remove), String.valueOf(basket.getOrderEntry().getNbPoints())));
                    tvAdvantagePt.setTextColor(mContext.getResources().getColor(R.color.colorStoreOpen));
                    ivLoyalty.setImageResource(R.drawable.ic_check_circle);
                    // Padding is set in both branches so a recycled icon does not keep the other
                    // state's inset.
                    ivLoyalty.setPadding(25,25,25,25);
                    // The click lambdas capture this bind's basket, and rebinding installs new
                    // ones that replace the old listeners.
                    bvAdvantageRemove.setOnClickListener(v -> mListener.removeAdvantage(basket));
                }
                else if (basket.getCart().advantageAvailable(basket.getOrderEntry().getNbPoints()))
                {
                    lnAdvantage.setVisibility(View.VISIBLE);
                    bvAdvantageAdd.setVisibility(View.VISIBLE);
                    ivAdvantageAdd.setVisibility(View.VISIBLE);
                    bvAdvantageRemove.setVisibility(View.GONE);
                    tvAdvantagePt.setText(String.format(mContext.getString(R.string.order_basket_advantage_add), String.valueOf(basket.getOrderEntry().getNbPoints())));
                    tvAdvantagePt.setTextColor(mContext.getResources().getColor(R.color.colorGraySlate));
                    ivLoyalty.setImageResource(R.drawable.ic_fid_3);
                    ivLoyalty.setPadding(0,0,0,0);
                    bvAdvantageAdd.setOnClickListener(v -> mListener.addAdvantage(basket));
                }
                else
                {
                    lnAdvantage.setVisibility(View.GONE);
                    bvAdvantageAdd.setVisibility(View.GONE);
                    ivAdvantageAdd.setVisibility(View.GONE);
                    bvAdvantageRemove.setVisibility(View.GONE);
                }
            }

            // A non-empty undiscounted price marks a discount. In that case tvPrice is overwritten
            // with the original price, tvPrice2 shows the total, and the underline view appears.
            // Otherwise only the total set above stays.
            if(!orderEntry.getPriceWithoutDiscount().isEmpty())
            {
                tvPrice2.setVisibility(View.VISIBLE);
                underline.setVisibility(View.VISIBLE);
                tvPrice.setText(orderEntry.getPriceWithoutDiscount().toStringEmpty());
                tvPrice2.setText(orderEntry.getTotalPrice().toStringEmpty());
            }
            else
            {
                tvPrice2.setVisibility(View.GONE);
                underline.setVisibility(View.GONE);
            }

            if(mcartBundle.isDelArteDeliveryMode())
            {
                btPlus.setVisibility(View.GONE);
            }
            else
            {
                btPlus.setOnClickListener(v ->
                {
                    // A maximum of 0 or less means there is no limit. Example: with a maximum of 3
                    // and a quantity of 3, the check gives 4 > 3, so the limit message replaces
                    // the advantage block and the listener is not called. With a quantity of 2, it
                    // gives 3 and passes.
                    if(basket.getOrderEntry().getMaxOrderQuantity() > 0 && ((basket.getOrderEntry().getQuantity() + 1) > basket.getOrderEntry().getMaxOrderQuantity()))
                    {
                        lnAdvantage.setVisibility(View.GONE);
                        tvErrorLimit.setVisibility(View.VISIBLE);
                        tvErrorSchedule.setVisibility(View.GONE);
                    }
                    else
                    {
                        // The listener owns the increment, and the row is not refreshed from here.
                        mListener.add(basket);
                    }
                });
            }

            btMinus.setOnClickListener(v ->
            {
                // the bound position may be stale after earlier removals
                int current = getAdapterPosition();
                // NO_POSITION is returned while the row is being removed or has not been laid out,
                // so the click is ignored.
                if(current == RecyclerView.NO_POSITION)
                {
                    return;
                }
                // A quantity of 1 means the last unit goes, so the whole row is dropped. The list
                // removal and notifyItemRemoved come before the callback, so mBaskets and the
                // RecyclerView already agree when listener code runs.
                if(basket.getOrderEntry().getQuantity() == 1)
                {
                    mBaskets.remove(current);
                    notifyItemRemoved(current);
                    mListener.remove(basket);
                }
                else
                {
                    // The listener decrements, and notifyItemChanged reruns bindType with the new
                    // quantity.
                    mListener.min(basket);
                    notifyItemChanged(current);
                }
            });
        }
    }


    /**
     * Menu row with at least two order entries. The first entry shows its total price and the
     * later entries show their supplement price. Subclasses read model right after super.bindType,
     * so it must be assigned there first.
     */
    public class BasketHolder_2 extends BasketHolder
    {
        /**
         * Assigned on each bind and read by subclasses and by the click lambdas.
         */
        public Basket model;
        public View view;

        @BindView(R.id.txt_product_name_1)      TextView        tvName_1;
        @BindView(R.id.txt_product_name_2)      TextView        tvName_2;
        @BindView(R.id.txt_product_price)       TextView        tvPrice_1;
        @BindView(R.id.txt_product_price_2)     TextView        tvPrice_2;
        @BindView(R.id.btn_remove)              Button          removeButtonView;
        @BindView(R.id.txt_menu_advantage)      TextView        tvAdvantage;
        @BindView(R.id.layout_advantage_menu)   ConstraintLayout lyAdvantage;
        @BindView(R.id.img_loyalty)             ImageView       ivLoyalty;
        @BindView(R.id.txt_advantage_pt)        TextView        tvAdvantagePt;
        @BindView(R.id.btn_advantage_add)       TextView        bvAdvantageAdd;
        @BindView(R.id.layout_advantage)        LinearLayout    lnAdvantage;
        @BindView(R.id.img_advantage_add)       ImageView       ivAdvantageAdd;
        @BindView(R.id.btn_advantage_remove)    TextView        bvAdvantageRemove;
        @BindView(R.id.underline)               View            underline;
        @BindView(R.id.txt_product_price_bis)   TextView        tvPriceBis;

        public BasketHolder_2(View itemView)
        {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindType(int position)
        {
            model = ((BasketItemModel) mBaskets.get(position)).getBasket();

            tvName_1.setText(model.getOrderEntries().get(0).getProductName());
            // Requires a second entry, otherwise get(1) throws.
            tvName_2.setText(model.getOrderEntries().get(1).getProductName());

            tvPrice_1.setText(model.getOrderEntries().get(0).getTotalPrice().toString());
            tvPrice_2.setText(model.getOrderEntries().get(1).getSupplementPrice());

            // The whole menu is removed at once, keyed by the bundle number of getOrderEntry().
            // The row is dropped locally before the listener is told.
            removeButtonView.setOnClickListener(v ->
            {
                // the bound position may be stale after earlier removals
                int current = getAdapterPosition();
                if(current == RecyclerView.NO_POSITION)
                {
                    return;
                }
                mBaskets.remove(current);
                notifyItemRemoved(current);
                mListener.removeBundle(model.getOrderEntry().getBundleNo());
            });

            // Hidden first, so it appears only when the entry has a menu advantage with non-empty
            // text.
            lyAdvantage.setVisibility(View.GONE);
            if(model.getOrderEntry().hasMenuAdvantage())
            {
                String advantage = model.getOrderEntry().getMenuAdvantage();
                if(Strings.isNotNullOrEmpty(advantage))
                {
                    tvAdvantage.setText(advantage);
                    lyAdvantage.setVisibility(View.VISIBLE);
                }
            }

            if(Target.isBriocheDoree())
            {
                if (model.getOrderEntry().hasAdvantage(model.getOrderEntry().getNbPoints()))
                {
                    lnAdvantage.setVisibility(View.VISIBLE);
                    bvAdvantageAdd.setVisibility(View.GONE);
                    ivAdvantageAdd.setVisibility(View.VISIBLE);
                    bvAdvantageRemove.setVisibility(View.VISIBLE);
                    tvAdvantagePt.setText(String.format(mContext.getString(R.string.order_basket_advantage_remove),String.valueOf(model.getOrderEntry().getNbPoints())));
                    tvAdvantagePt.setTextColor(mContext.getResources().getColor(R.color.colorStoreOpen));
                    ivLoyalty.setImageResource(R.drawable.ic_check_circle);
                    ivLoyalty.setPadding(25,25,25,25);
                    bvAdvantageRemove.setOnClickListener(v -> mListener.removeAdvantage(model));
                }
                else if (model.getCart().advantageAvailable(model.getOrderEntry().getNbPoints()))
                {
                    lnAdvantage.setVisibility(View.VISIBLE);
                    bvAdvantageAdd.setVisibility(View.VISIBLE);
                    ivAdvantageAdd.setVisibility(View.VISIBLE);
                    bvAdvantageRemove.setVisibility(View.GONE);
                    tvAdvantagePt.setText(String.format(mContext.getString(R.string.order_basket_advantage_add), String.valueOf(model.getOrderEntry().getNbPoints())));
                    tvAdvantagePt.setTextColor(mContext.getResources().getColor(R.color.colorGraySlate));
                    ivLoyalty.setImageResource(R.drawable.ic_fid_3);
                    ivLoyalty.setPadding(0,0,0,0);
                    bvAdvantageAdd.setOnClickListener(v -> mListener.addAdvantage(model));
                }
                else
                {
                    lnAdvantage.setVisibility(View.GONE);
                }
            }

            // The discount display is based on the first entry's base and total prices.
            OrderEntry orderEntry = model.getOrderEntries().get(0);
            TotalPrice basePrice = orderEntry.getBasePrice();
            TotalPrice totalPrice = orderEntry.getTotalPrice();

            // Both prices show only for a discounted menu at quantity 1 or less. Example: base
            // 8.50 and total 7.00 at quantity 1 put 8.50 in tvPrice_1 and 7.00 in tvPriceBis. At
            // quantity 2, the total set earlier stays alone.
            if(!basePrice.isEqual(totalPrice) && orderEntry.getQuantity() <= 1)
            {
                tvPriceBis.setVisibility(View.VISIBLE);
                underline.setVisibility(View.VISIBLE);
                tvPrice_1.setText(basePrice.toString());
                tvPriceBis.setText(totalPrice.toString());
            }
            else
            {
                tvPriceBis.setVisibility(View.GONE);
                underline.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds a third product line, so the basket needs at least three entries.
     */
    public class BasketHolder_3 extends BasketHolder_2
    {
        @BindView(R.id.txt_product_name_3)  TextView    tvName_3;
        @BindView(R.id.txt_product_price_3) TextView    tvPrice_3;

        public BasketHolder_3(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bindType(int position)
        {
            // super assigns model and fills every menu-row field before entry index 2 is read
            // here.
            super.bindType(position);
            tvName_3.setText(model.getOrderEntries().get(2).getProductName());
            tvPrice_3.setText(model.getOrderEntries().get(2).getSupplementPrice());
        }
    }

    /**
     * Adds a fourth line, so the basket needs at least four entries.
     */
    public class BasketHolder_4 extends BasketHolder_3
    {
        @BindView(R.id.txt_product_name_4)  TextView    tvName_4;
        @BindView(R.id.txt_product_price_4) TextView    tvPrice_4;

        public BasketHolder_4(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bindType(int position)
        {
            // The chain from BasketHolder_2 up has already shown entries 0 to 2, and this fills
            // index 3.
            super.bindType(position);
            tvName_4.setText(model.getOrderEntries().get(3).getProductName());
            tvPrice_4.setText(model.getOrderEntries().get(3).getSupplementPrice());
        }
    }

    /**
     * Adds a fifth line, so the basket needs at least five entries.
     */
    public class BasketHolder_5 extends BasketHolder_4
    {
        @BindView(R.id.txt_product_name_5)  TextView    tvName_5;
        @BindView(R.id.txt_product_price_5) TextView    tvPrice_5;

        public BasketHolder_5(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bindType(int position)
        {
            // Entries 0 to 3 are already filled by the parents, and this sets index 4.
            super.bindType(position);
            tvName_5.setText(model.getOrderEntries().get(4).getProductName());
            tvPrice_5.setText(model.getOrderEntries().get(4).getSupplementPrice());
        }
    }

    /**
     * Used for six entries and for any view type without its own case.
     */
    public class BasketHolder_6 extends BasketHolder_5
    {
        @BindView(R.id.txt_product_name_6)  TextView    tvName_6;
        @BindView(R.id.txt_product_price_6) TextView    tvPrice_6;

        public BasketHolder_6(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bindType(int position)
        {
            // Entries after index 5 are shown by no holder.
            super.bindType(position);
            tvName_6.setText(model.getOrderEntries().get(5).getProductName());
            tvPrice_6.setText(model.getOrderEntries().get(5).getSupplementPrice());
        }
    }

    /**
     * Receives every cart change the rows trigger. The adapter itself only edits its own list and
     * notifies the RecyclerView.
     */
    public interface OnItemListener
    {
        /**
         * Called from the plus button once the maximum-quantity check passes.
         */
        void add(Basket basket);
        /**
         * Called from the minus button when the quantity is above 1, before the row is refreshed.
         */
        void min(Basket basket);
        /**
         * Called after the single-product row has already left mBaskets.
         */
        void remove(Basket basket);
        /**
         * Receives the bundle number of the menu row's order entry, after the row has been
         * removed.
         */
        void removeBundle(int bundleNo);
        /**
         * Both advantage callbacks come only from the loyalty buttons, which are set up only when
         * Target.isBriocheDoree() is true.
         */
        void addAdvantage(Basket basket);
        void removeAdvantage(Basket basket);
    }
}
