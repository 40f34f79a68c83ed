/*
 * Stores the Basket given at construction in a final field, so getBasket always returns that same
 * Basket. Subclasses such as BasketItemOne add only getItemType.
 */
package fr.elvafen.leduff.mvp.model.basket;

public abstract class BasketItemModel implements BasketItem {

    private final Basket mBasket;

    public BasketItemModel(Basket basket) {
        mBasket = basket;
    }
    public Basket getBasket() {
        return mBasket;
    }

}
