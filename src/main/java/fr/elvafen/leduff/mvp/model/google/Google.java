package fr.elvafen.leduff.mvp.model.google;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Directions answer: the routes found, filled by Gson from the "routes" key.
 */
public class Google {

    @SerializedName("routes")
    private List<Route> routes;

    public List<Route> routes() {
        return routes;
    }
}
