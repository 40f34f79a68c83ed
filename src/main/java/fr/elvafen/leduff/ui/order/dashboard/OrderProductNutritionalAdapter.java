/*
 * Fills a list with one row per nutritional entry, showing its code and then its value followed by
 * its unit.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.NutrionalInformation;

import java.util.List;

public class OrderProductNutritionalAdapter extends ArrayAdapter<NutrionalInformation> {

    public OrderProductNutritionalAdapter(Context context, List<NutrionalInformation> files) {
        // Resource id 0 is passed because getView inflates its own row layout, so the default
        // text-view row is never used.
        super(context, 0, files);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        NutrionalInformation item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Rows are inflated only when no recycled view is offered; a recycled row is reused
            // and its texts are overwritten.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_order_product_nutritional_item, parent, false);
        }

        TextView code = (TextView) convertView.findViewById(R.id.txt_code);
        TextView value = (TextView) convertView.findViewById(R.id.txt_unit_value);

        code.setText(item.getCode());
        // Formats value and unit as strings separated by a space; for example, value 12 and unit g
        // give "12 g".
        value.setText(String.format("%1s %2s", item.getValue(), item.getUnit()));

        return convertView;
    }
}
