package fr.elvafen.leduff.ui.order.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.OrderEntry;
import fr.elvafen.leduff.utils.Collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines of a past order: quantity and name, total price, and for a menu the names of its
 * components on a second line.
 */
public class OrderHistoryEntryAdapter extends ArrayAdapter<OrderEntry> {

    public OrderHistoryEntryAdapter(Context context, List<OrderEntry> entries) {
        super(context, 0, entries);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        OrderEntry entry = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_order_history_entry, parent, false);
        }

        TextView name = (TextView) convertView.findViewById(R.id.txt_name);
        TextView price = (TextView) convertView.findViewById(R.id.txt_price);
        TextView subEntries = (TextView) convertView.findViewById(R.id.txt_sub_entries);

        name.setText(String.format("%1s x %2s", entry.getQuantity(), entry.getProductName()));
        price.setText(entry.getTotalPrice().toString());

        List<String> names = new ArrayList<>();
        if (Collections.notEmpty(entry.getSubEntries())) {
            for (OrderEntry subEntry : entry.getSubEntries()) {
                names.add(subEntry.getProductName());
            }
        }
        // A row is reused for other entries, so the line is hidden again when there is nothing.
        subEntries.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        subEntries.setText(TextUtils.join(", ", names));

        return convertView;
    }
}
