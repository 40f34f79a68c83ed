// Stand-in for Google Places (com.google.android.libraries.places, not served by any registry): told of the place the
// user picks in AutocompleteSupportFragment, or of an error.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
