/*
 * A basket row whose item type is LINE_1. It holds the Basket passed to BasketItemModel.
 */
package fr.elvafen.leduff.mvp.model.basket;

public class BasketItemOne extends BasketItemModel {
    public BasketItemOne(Basket mBasket) {
        super(mBasket);
    }

    @Override
    public int getItemType() {
        return BasketItem.LINE_1;
    }
}
