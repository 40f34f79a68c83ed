/*
 * One step of a route leg as Gson reads it: start and end coordinates plus an encoded polyline.
 * StepLocation turns the lat/lng pair into a maps LatLng, and Polyline keeps the points string
 * exactly as received.
 */
package fr.elvafen.leduff.mvp.model.google;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class Steps {

    @SerializedName("end_location")
    private StepLocation endLocation;
    @SerializedName("start_location")
    private StepLocation startLocation;
    @SerializedName("polyline")
    private Polyline polyline;

    public Polyline polyline() {
        return polyline;
    }

    public StepLocation startLocation() {
        return startLocation;
    }

    public StepLocation endLocation() {
        return endLocation;
    }

    @Override
    public String toString() {
        return "Steps{" +
                "startLocation=" + startLocation +
                ", endLocation=" + endLocation +
                ", polyline=" + polyline +
                '}';
    }

    public class StepLocation {

        /**
         * The JSON keys "lng" and "lat" fill separate doubles. A missing key leaves the value at
         * 0.0.
         */
        @SerializedName("lng")
        private double longitude;
        @SerializedName("lat")
        private double latitude;

        /**
         * A new LatLng is built on each call with latitude first, as its constructor expects. For
         * example, lat 48.85 and lng 2.35 give LatLng(48.85, 2.35).
         */
        public LatLng latLng() {
            return new LatLng(latitude, longitude);
        }

        public double latitude() {
            return latitude;
        }

        public double longitude() {
            return longitude;
        }

        @Override
        public String toString() {
            return "StepLocation{" +
                    "longitude=" + longitude +
                    ", latitude=" + latitude +
                    '}';
        }
    }

    public class Polyline {

        /**
         * The encoded points string is kept raw. Nothing in this class decodes it into
         * coordinates.
         */
        @SerializedName("points")
        private String points;

        public String points() {
            return points;
        }

        @Override
        public String toString() {
            return "Polyline{" +
                    "points='" + points + '\'' +
                    '}';
        }
    }
}
