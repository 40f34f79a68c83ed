/*
 * Models one leg of a directions route as Gson reads it from JSON. Route holds a list of these
 * legs, and each leg holds its duration, its distance and an ordered list of Steps. Duration and
 * Distance are each a text/value pair. There are no setters, so the values come only from
 * deserialization.
 */
package fr.elvafen.leduff.mvp.model.google;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Legs {

    @SerializedName("duration")
    private Duration mDuration;
    @SerializedName("distance")
    private Distance mDistance;
    @SerializedName("steps")
    private List<Steps> steps;

    /**
     * The steps come back in the order of the JSON "steps" array. The list is returned as held,
     * without copying.
     */
    public List<Steps> steps() {
        return steps;
    }

    public Duration getDuration() {
        return mDuration;
    }

    public Distance getDistance() {
        return mDistance;
    }

    @Override
    public String toString() {
        return "Legs{" +
                "mDuration=" + mDuration +
                ", mDistance=" + mDistance +
                ", steps=" + steps +
                '}';
    }

    public class Duration {

        @SerializedName("text")
        private String mText;
        /**
         * value is kept as a String, so a numeric JSON value arrives as text and callers must
         * parse it themselves. text holds the display form.
         */
        @SerializedName("value")
        private String mValue;

        public String getValue() {
            return mValue;
        }

        public String getText() {
            return mText;
        }

        @Override
        public String toString() {
            return "Duration{" +
                    "mText='" + mText + '\'' +
                    ", mValue='" + mValue + '\'' +
                    '}';
        }
    }

    public class Distance {

        @SerializedName("text")
        private String mText;
        /**
         * Like Duration, value stays a String and text holds the display form.
         */
        @SerializedName("value")
        private String mValue;

        public String getValue() {
            return mValue;
        }

        public String getText() {
            return mText;
        }

        @Override
        public String toString() {
            return "Distance{" +
                    "mText='" + mText + '\'' +
                    ", mValue='" + mValue + '\'' +
                    '}';
        }
    }
}
