/*
 * Checks a Places API Place for a street number, route, locality and postal code, and joins them
 * into one address line. The constructor stores the place and runs prepareData, so it either
 * returns with all four fields non-null or throws an LDPlaceException naming the first missing
 * part.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;

public class LDPlace {

    public String street_number;
    public String route;
    public String locality;
    public String postal_code;
    private Place place;

    /**
     * Type names matched against each component's getTypes().
     */
    public static class ComponentName{
        public static String street_number = "street_number";
        public static String route = "route";
        public static String locality = "locality";
        public static String postal_code = "postal_code";
    }

    public LDPlace(Place place) throws LDPlaceException{
        this.place = place;
        prepareData();
    }

    private void prepareData() throws LDPlaceException{
        if(place.getAddressComponents() == null) throw new LDPlaceException(LDPlaceError.GENERIC);
        // A component whose types include several of these names fills each matching field; a
        // later matching component overwrites an earlier one.
        for(final AddressComponent component :  place.getAddressComponents().asList()){
            if(component.getTypes().contains(LDPlace.ComponentName.street_number)) street_number = component.getName();
            if(component.getTypes().contains(LDPlace.ComponentName.route)) route = component.getName();
            if(component.getTypes().contains(LDPlace.ComponentName.locality)) locality = component.getName();
            if(component.getTypes().contains(LDPlace.ComponentName.postal_code)) postal_code = component.getName();
        }

        // Checks run in this order, so a place lacking both street number and postal code reports
        // STREET_NUMBER.
        if(street_number == null) throw new LDPlaceException(LDPlaceError.STREET_NUMBER);
        if(route == null) throw new LDPlaceException(LDPlaceError.ADDRESS);
        if(locality == null) throw new LDPlaceException(LDPlaceError.TOWN);
        if(postal_code == null) throw new LDPlaceException(LDPlaceError.POSTAL_CODE);

    }

    public String getAddressString(){
        // For example, street_number 3, route R, postal_code P and locality L give "3 R, P L".
        return street_number+" "+route+", "+postal_code+" "+ locality;
    }
}
