package fr.elvafen.leduff.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public class Intents {

    /**
     * Google Maps navigation to the destination, walking or driving by its distance from the
     * start, as the other "go" buttons do.
     */
    public static Intent google(Context context, LatLng start, LatLng destination) {
        Uri uri = Uri.parse(String.format("google.navigation:q=%1$s,%2$s&mode=%3$s",
                Strings.numberFormat(Locale.US, destination.latitude),
                Strings.numberFormat(Locale.US, destination.longitude),
                Distances.googleMode(start, destination)));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.google.android.apps.maps");
        return intent;
    }
}
