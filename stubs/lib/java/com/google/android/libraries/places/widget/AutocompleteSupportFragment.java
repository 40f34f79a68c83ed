// Stand-in for Google Places (com.google.android.libraries.places, not served by any registry): the
// address search widget. A plain view: a text field (id places_autocomplete_search_input, when the
// app declares it) over a list of the places of stubs/data/places.json that match the typed text.
// Tapping a row, or the keyboard action with at least one match, selects the place.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> placeFields = new ArrayList<>();
    private String country;
    private TypeFilter typeFilter;
    private PlaceSelectionListener listener;
    private final List<Place> matches = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(inflater.getContext());
        // The real widget carries this id in its own resources; here it exists only if the app
        // declares it, otherwise a generated id is used.
        int id = getResources().getIdentifier("places_autocomplete_search_input", "id", requireContext().getPackageName());
        input.setId(id != 0 ? id : View.generateViewId());
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching runs on the main thread at each keystroke, against local data; the real
                // widget fetches predictions from the Places service.
                show(Place.find(s.toString(), country, typeFilter));
            }
        });
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (!matches.isEmpty()) {
                select(matches.get(0));
            } else if (listener != null) {
                listener.onError(new Status(CommonStatusCodes.ERROR, "Aucune adresse ne correspond à « " + input.getText() + " »"));
            }
            return true;
        });
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, rowId) -> select(matches.get(position)));
        root.addView(input, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return root;
    }

    private void show(List<Place> places) {
        matches.clear();
        matches.addAll(places);
        adapter.clear();
        for (Place p : places) adapter.add(p.getAddress());
    }

    private void select(Place place) {
        input.setText(place.getAddress());
        show(new ArrayList<>());
        if (listener != null) listener.onPlaceSelected(place);
    }

    /** Kept as given: every place carries all its data whatever the fields asked. */
    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = new ArrayList<>(placeFields);
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTypeFilter(TypeFilter typeFilter) {
        this.typeFilter = typeFilter;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
