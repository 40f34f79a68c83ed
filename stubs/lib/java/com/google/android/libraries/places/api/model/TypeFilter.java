// Stand-in for Google Places (com.google.android.libraries.places, not served by any registry): the kind of place the
// autocomplete offers, given by the place types it accepts.
package com.google.android.libraries.places.api.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum TypeFilter {
    ADDRESS("street_address", "premise", "route");

    final List<String> types;

    TypeFilter(String... types) {
        this.types = Arrays.asList(types);
    }

    boolean accepts(List<String> placeTypes) {
        return placeTypes != null && !Collections.disjoint(types, placeTypes);
    }
}
