/*
 * Measures straight-line distance in kilometres with android.location.Location and picks a travel
 * Mode: WALK up to BuildConfig.GOOGLE_MAX_FOR_WALK kilometres, DRIVE beyond it. The LatLng and
 * GeoPoint overloads all funnel into the four-double distanceKm.
 */
package fr.elvafen.leduff.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.BuildConfig;
import fr.elvafen.leduff.mvp.model.GeoPoint;
import fr.elvafen.leduff.mvp.model.google.Mode;

public class Distances {

    public static double distanceKm(double latitude1, double longitude1, double latitude2, double longitude2) {
        Location startPoint = new Location("");
        startPoint.setLatitude(latitude1);
        startPoint.setLongitude(longitude1);
        Location endPoint = new Location("");
        endPoint.setLatitude(latitude2);
        endPoint.setLongitude(longitude2);
        // distanceTo gives metres as a float; dividing by 1000 yields kilometres, so 1500 m
        // becomes 1.5.
        return startPoint.distanceTo(endPoint) / 1000;
    }

    private static double distanceKm(LatLng start, LatLng end) {
        return distanceKm(start.latitude, start.longitude, end.latitude, end.longitude);
    }

    private static double distanceKm(LatLng start, GeoPoint end) {
        return distanceKm(start, new LatLng(end.getLatitude(), end.getLongitude()));
    }

    public static Mode mode(LatLng start, GeoPoint geoPoint) {
       return (distanceKm(start, geoPoint) > BuildConfig.GOOGLE_MAX_FOR_WALK) ? Mode.DRIVE : Mode.WALK;
    }
    public static Mode mode(LatLng start, LatLng geoPoint) {
        return (distanceKm(start, geoPoint) > BuildConfig.GOOGLE_MAX_FOR_WALK) ? Mode.DRIVE : Mode.WALK;
    }
    /**
     * Takes metres as text, so "2500" is 2.5 km; null or unparseable text falls through to DRIVE.
     */
    public static Mode mode(String distance) {
        try {
            Double distance_meter = Double.valueOf(Double.parseDouble(distance));
            Double distance_km = distance_meter / 1000;
            return (distance_km > BuildConfig.GOOGLE_MAX_FOR_WALK) ? Mode.DRIVE : Mode.WALK;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Mode.DRIVE;
    }

    public static String googleMode(LatLng start, LatLng geoPoint) {
        // If either end is null, the distance check is skipped and DRIVE's string is returned.
        if (start != null && geoPoint != null)
                return Distances.mode(start, geoPoint).toString();
        return Mode.DRIVE.toString();
    }
}
