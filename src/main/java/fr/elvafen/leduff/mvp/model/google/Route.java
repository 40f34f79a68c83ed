/*
 * The top of the directions model: a route is the ordered list of Legs that Gson reads from the
 * JSON "legs" array. There are no setters.
 */
package fr.elvafen.leduff.mvp.model.google;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Route {

    @SerializedName("legs")
    private List<Legs> legs;

    public List<Legs> legs() {
        return legs;
    }
}
