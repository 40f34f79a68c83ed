/*
 * Event object carrying a new position as a LatLng, which is set once in the constructor and read
 * back through getPosition.
 */
package fr.elvafen.leduff.network.events;

import com.google.android.gms.maps.model.LatLng;

/**
 * Event following which the position changes.
 */
public class LocationEvent {

    private LatLng mPosition;

    public LocationEvent(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
