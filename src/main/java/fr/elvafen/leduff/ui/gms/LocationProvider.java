package fr.elvafen.leduff.ui.gms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.Priority;

/**
 * Feeds the fused location of the device to a screen's LocationListener. Request code 1 is used
 * for both steps the screen answers: the location permission request (onRequestPermissionsResult
 * then calls build()) and the prompt to turn location on (onActivityResult then calls
 * getLocation()). disconnect() stops the updates.
 */
public class LocationProvider {
    private static final int REQUEST_LOCATION = 1;
    private static final long INTERVAL_MS = 10000;

    private final Activity activity;
    private final LocationListener listener;
    private final LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MS).build();
    private FusedLocationProviderClient client;

    public LocationProvider(Activity activity, LocationListener listener) {
        this.activity = activity;
        this.listener = listener;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            build();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    /**
     * Called once the permission is granted: checks that location is on, then starts the updates,
     * or asks the user to turn it on. A device without location services gives no fix.
     */
    public void build() {
        client = LocationServices.getFusedLocationProviderClient(activity);
        LocationSettingsRequest settings = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
        LocationServices.getSettingsClient(activity).checkLocationSettings(settings)
                .addOnSuccessListener(activity, response -> getLocation())
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException
                            && ((ResolvableApiException) e).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_LOCATION);
                        } catch (IntentSender.SendIntentException ignored) {
                            // The prompt could not be shown: no fix is delivered.
                        }
                    }
                });
    }

    /**
     * Delivers the last known fix, if any, then every new fix to the listener.
     */
    @SuppressLint("MissingPermission")
    public void getLocation() {
        if (client == null) {
            client = LocationServices.getFusedLocationProviderClient(activity);
        }
        client.getLastLocation().addOnSuccessListener(activity, location -> {
            if (location != null) listener.onLocationChanged(location);
        });
        client.requestLocationUpdates(request, listener, Looper.getMainLooper());
    }

    public void disconnect() {
        if (client != null) client.removeLocationUpdates(listener);
    }
}
