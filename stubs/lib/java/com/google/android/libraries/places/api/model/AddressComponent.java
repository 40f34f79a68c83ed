// Stand-in for Google Places (com.google.android.libraries.places, not served by any registry): one part of an address (number,
// street, town, postal code, country) with its types.
package com.google.android.libraries.places.api.model;

import java.util.List;

public class AddressComponent {
    String name;
    List<String> types;

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
