/*
 * A basket row whose item type is LINE_2. It holds the Basket passed to BasketItemModel.
 */
package fr.elvafen.leduff.mvp.model.basket;

public class BasketItemTwo extends BasketItemModel {
    public BasketItemTwo(Basket mBasket) {
        super(mBasket);
    }

    @Override
    public int getItemType() {
        return BasketItem.LINE_2;
    }
}
