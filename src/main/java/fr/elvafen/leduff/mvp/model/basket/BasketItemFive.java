/*
 * A basket row whose item type is LINE_5. It holds the Basket passed to BasketItemModel.
 */
package fr.elvafen.leduff.mvp.model.basket;

public class BasketItemFive extends BasketItemModel {
    public BasketItemFive(Basket mBasket) {
        super(mBasket);
    }

    @Override
    public int getItemType() {
        return BasketItem.LINE_5;
    }
}
