// Stand-in for Google Places (com.google.android.libraries.places, not served by any registry): a place of the class-path resource
// /places.json (stubs/data/places.json), with its address parts and coordinates. find() is the
// stand-in's own look-up, used by AutocompleteSupportFragment.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS }

    private static List<Place> places;

    String id;
    String name;
    String address;
    double lat;
    double lng;
    String country;
    List<String> types;
    List<AddressComponent> addressComponents;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    public AddressComponents getAddressComponents() {
        return addressComponents == null ? null : new AddressComponents(addressComponents);
    }

    /**
     * Places whose address holds every word of text (case and accents ignored), in the given
     * country (ISO code, null for any) and of the filter's types (null for any).
     */
    public static List<Place> find(String text, String country, TypeFilter filter) {
        List<Place> found = new ArrayList<>();
        String query = fold(text).replace(',', ' ').trim();
        if (query.isEmpty()) return found;
        String[] words = query.split("\\s+");
        for (Place p : all()) {
            if (country != null && !country.equalsIgnoreCase(p.country)) continue;
            if (filter != null && !filter.accepts(p.types)) continue;
            String a = fold(p.address);
            boolean match = true;
            for (String w : words) match &= a.contains(w);
            if (match) found.add(p);
        }
        return found;
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static synchronized List<Place> all() {
        if (places == null) {
            try (InputStream in = Place.class.getResourceAsStream("/places.json")) {
                if (in == null) throw new IllegalStateException("Missing /places.json on the class path");
                places = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class).places;
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }

    private static final class Data {
        List<Place> places;
    }
}
