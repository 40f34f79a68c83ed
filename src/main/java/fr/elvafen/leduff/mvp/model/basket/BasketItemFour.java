/*
 * A basket row whose item type is LINE_4. It holds the Basket passed to BasketItemModel.
 */
package fr.elvafen.leduff.mvp.model.basket;

public class BasketItemFour extends BasketItemModel {
    public BasketItemFour(Basket mBasket) {
        super(mBasket);
    }

    @Override
    public int getItemType() {
        return BasketItem.LINE_4;
    }
}
