/*
 * A basket row whose item type is LINE_6. It holds the Basket passed to BasketItemModel.
 */
package fr.elvafen.leduff.mvp.model.basket;

public class BasketItemSix extends BasketItemModel {
    public BasketItemSix(Basket mBasket) {
        super(mBasket);
    }

    @Override
    public int getItemType() {
        return BasketItem.LINE_6;
    }
}
