/*
 * Feeds a RecyclerView with saved payment methods, one dp_item_card row per DPCardInfo. The
 * constructor copies the given cards into the adapter's own list. Each bound row shows the name,
 * code and image of its card. Taps are forwarded to the callback with the card shown in that row.
 */
package com.melrarex.dalenyssdk;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

class DPUIAdapterCardList extends RecyclerView.Adapter<DPUIAdapterCardList.DPCardViewHolder> {

    private final List<Object> data = new ArrayList<>();
    private final DPCardItemCallback callback;

    DPUIAdapterCardList(DPCardItemCallback callback, List<DPCardInfo> list) {
        // Rows come from this copy, so adding to or removing from the caller's list later does not
        // change the rows shown.
        this.data.addAll(list);
        this.callback = callback;
    }

    @NonNull
    @Override
    public DPCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dp_item_card, parent, false);
        return new DPCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DPCardViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class DPCardViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvCode;
        private final ImageView ivCard;
        /**
         * The bound card is kept on the holder because holders are reused across positions; the
         * click listener reads it at tap time, so it reports the card currently shown.
         */
        private DPCardInfo cardInfo;

        DPCardViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCode = itemView.findViewById(R.id.tv_code);
            ivCard = itemView.findViewById(R.id.iv_card);

        }

        void bind(final Object object) {
            if (object instanceof DPCardInfo) {

                cardInfo = (DPCardInfo) object;


                final String cardCode;

                // SEPA entries show the alias in the code field and show no name.
                if(DPCardType.sepa.equals(cardInfo.getType())){
                    tvName.setText("");
                    cardCode = cardInfo.getAlias();
                    tvCode.setText(cardCode);
                }else{
                    final String cardName = cardInfo.getCardFullName();
                    tvName.setText(cardName);
                    // Other cards show the holder name and the code as formatted by DPCardInfo.
                    cardCode = cardInfo.getFormatedCode();
                    tvCode.setText(cardCode);
                }


                // The card image is a drawable resource id supplied by DPCardInfo for its type.
                final Drawable cardImage = ContextCompat.getDrawable(itemView.getContext(), cardInfo.getCardImage());
                ivCard.setImageDrawable(cardImage);

                itemView.setOnClickListener(v -> callback.clickItem(cardInfo));
            }
        }
    }

    interface DPCardItemCallback {
        void clickItem(DPCardInfo cardInfo);
    }
}
