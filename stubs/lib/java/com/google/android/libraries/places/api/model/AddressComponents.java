// Stand-in for Google Places (com.google.android.libraries.places, not served by any registry): the address parts of a Place.
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

public class AddressComponents {
    private final List<AddressComponent> components;

    AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
