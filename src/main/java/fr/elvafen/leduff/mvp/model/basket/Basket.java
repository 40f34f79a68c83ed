/*
 * A plain holder grouping a Cart, a single OrderEntry and a list of OrderEntry objects, which
 * BasketItemModel rows share. The no-argument constructor leaves every field null until the
 * setters fill it.
 */
package fr.elvafen.leduff.mvp.model.basket;

import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.OrderEntry;

import java.util.List;

public class Basket{
    private OrderEntry orderEntry;
    private List<OrderEntry> orderEntries;
    private Cart cart;

    public Basket() {
    }


    /**
     * The argument order is cart, then the single entry, then the list. The single entry and the
     * list are stored independently.
     */
    public Basket(Cart cart,OrderEntry entry,List<OrderEntry> orderEntries) {
        this.orderEntries = orderEntries;
        orderEntry = entry;
        this.cart = cart;
    }

    public List<OrderEntry> getOrderEntries() {
        return orderEntries;
    }

    public OrderEntry getOrderEntry() {
        return orderEntry;
    }

    public Cart getCart() {
        return cart;
    }

    public void setOrderEntries(List<OrderEntry> orderEntries) {
        this.orderEntries = orderEntries;
    }

    public void setOrderEntry(OrderEntry orderEntry) {
        this.orderEntry = orderEntry;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }
}
