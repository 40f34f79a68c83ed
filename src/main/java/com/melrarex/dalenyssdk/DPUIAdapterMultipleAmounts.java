/*
 * Lists the dates of a multiple-amount payment, one row per date in ascending order, each with its
 * formatted amount. The constructor copies the amount map's keys into a sorted list once.
 * onBindViewHolder picks the date at the row's position, and the view holder formats that date and
 * asks the shared multipleAmount for that date's text.
 */
package com.melrarex.dalenyssdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrarex.dalenyssdk.param.DPMultipleAmount;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class DPUIAdapterMultipleAmounts extends RecyclerView.Adapter<DPUIAdapterMultipleAmounts.DPMultipleAmountsViewHolder> {
    private final DPMultipleAmount multipleAmount;
    private final List<Date> dates;

    DPUIAdapterMultipleAmounts(DPMultipleAmount multipleAmount) {
        this.multipleAmount = multipleAmount;
        // The keys are copied into a list so rows can be reached by index, and sorting puts the
        // earliest date at position 0.
        dates = new ArrayList<>(multipleAmount.getAmounts().keySet());
        Collections.sort(dates);
    }


    @NonNull
    @Override
    public DPMultipleAmountsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dp_item_amounts, parent, false);
        return new DPMultipleAmountsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DPMultipleAmountsViewHolder holder, int position) {
        holder.bind(dates.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from the map, which matches the size of dates as built in the
        // constructor, since dates holds every key of that map.
        return multipleAmount.getAmounts().size();
    }

    class DPMultipleAmountsViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvAmounts;

        DPMultipleAmountsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvAmounts = itemView.findViewById(R.id.tv_amount);
        }

        void bind(Date date) {
            // getDateInstance(SHORT) formats in the device's default locale, so the same date
            // reads differently across locales.
            tvDate.setText(SimpleDateFormat.getDateInstance(DateFormat.SHORT).format(date));
            tvAmounts.setText(multipleAmount.prettyStringForDate(date));

        }

    }
}
