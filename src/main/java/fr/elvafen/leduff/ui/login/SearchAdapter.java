/*
 * Backs an autocomplete list of stores, where each row shows a shortened display name, the postal
 * code and town, and a distance. The filter matches the typed text against tempItems, an untouched
 * copy of the full list, and publishResults then replaces the adapter's contents with the matches.
 * ArrayAdapter keeps the list it is given as items, so the clear and add calls in publishResults
 * change what getView reads by position.
 */
package fr.elvafen.leduff.ui.login;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends ArrayAdapter<StoreList> {
    private static final String TAG = SearchAdapter.class.getSimpleName();
    private List<StoreList> items;
    private List<StoreList> tempItems;
    private List<StoreList> suggestions;
    private LatLng location;

    public SearchAdapter(Context context,
                         LatLng location,
                         int resource,
                         int textViewResourceId,
                         List<StoreList> objects) {
        super(context, resource, textViewResourceId, objects);
        this.items = objects;
        this.location = location;
        // tempItems is a separate copy, so matching always searches every store, even after
        // publishResults has emptied and refilled items.
        this.tempItems = new ArrayList<StoreList>(objects);
        this.suggestions = new ArrayList<StoreList>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no convertView is offered; otherwise the recycled view is
        // reused and its text overwritten.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_search_item, parent, false);
        }
        StoreList storeList = items.get(position);
        if (storeList != null) {
            TextView address1 = (TextView) convertView.findViewById(R.id.txt_address_1);
            if (address1 != null) {
                // Strings.cut is called with 30 to shorten long display names.
                address1.setText(Strings.cut(storeList.getDisplayName(),30));
            }
            TextView address2 = (TextView) convertView.findViewById(R.id.txt_address_2);
            if (address2 != null) {
                address2.setText(String.format("%1s %2s", storeList.getPostalCode(), storeList.getTown()));
            }
            TextView distance = (TextView) convertView.findViewById(R.id.txt_distance);
            if (distance != null) {
                // A distance string the store already carries is used first. Otherwise the
                // distance is computed from location to the store's geo point, and with no
                // location the text is left as it was.
                if (Strings.isNotNullOrEmpty(storeList.getDistanceKm())) {
                    distance.setText(storeList.getDistanceKm());
                } else {
                    if (location != null) {
                        double distanceValue = Distances.distanceKm(location.latitude,
                                location.longitude,
                                storeList.getGeoPoint().getLatitude(),
                                storeList.getGeoPoint().getLongitude());
                        distance.setText(Strings.displayKm(distanceValue));
                    }
                }
            }
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    private Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Picking a suggestion puts the store's name in the text box, not its display name; a
            // null result becomes the empty string.
            return resultValue != null ? ((StoreList) resultValue).getName() : "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // suggestions gets a fresh list on each pass, so earlier results are never altered.
                suggestions = new ArrayList<StoreList>();
                for (StoreList store : tempItems) {
                    // Matching is a case-insensitive substring test on display name, postal code
                    // or town. For example, typing "lyo" matches a store whose town is "Lyon". All
                    // three getters must return non-null values or this throws.
                    if (store.getDisplayName().toLowerCase().contains(constraint.toString().toLowerCase())
                            || store.getPostalCode().toLowerCase().contains(constraint.toString().toLowerCase())
                            || store.getTown().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(store);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields empty results with a count of 0, so publishResults
                // leaves the current list as it is.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // When nothing matches, the list is not cleared and keeps its previous rows.
                if (results != null && results.count > 0) {
                    // Snapshots suggestions first, since performFiltering runs on a worker thread
                    // and may replace it while this loop runs on the UI thread.
                    ArrayList<StoreList> filterList = new ArrayList<>();
                    filterList.addAll((ArrayList<StoreList>) results.values);
                    clear();
                    for (StoreList store : filterList) {
                        add(store);
                    }
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                // Any failure while copying or adding is only logged, leaving the adapter in
                // whatever state it had reached.
                Log.e(TAG, e.getMessage());
            }
        }
    };


}
