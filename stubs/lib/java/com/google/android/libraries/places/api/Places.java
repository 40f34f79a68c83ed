// Stand-in for Google Places (com.google.android.libraries.places, not served by any registry): keeps the
// context and API key the app initializes it with; places come from stubs/data/places.json (see Place).
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    static Context context;
    static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        Places.context = context.getApplicationContext();
        Places.apiKey = apiKey;
    }
}
