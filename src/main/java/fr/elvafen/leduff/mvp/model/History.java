/*
 * Holds an order history as two lists, old and current orders, which Gson fills from the oldOrders
 * and currentOrders keys; either stays null when its key is absent.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class History {

    @SerializedName(value = "oldOrders")
    private List<HistoryOrder> oldOrders;

    @SerializedName(value = "currentOrders")
    private List<HistoryOrder> currentOrders;

    public List<HistoryOrder> getCurrentOrders() {
        return currentOrders;
    }

    public List<HistoryOrder> getOldOrders() {
        return oldOrders;
    }

}
