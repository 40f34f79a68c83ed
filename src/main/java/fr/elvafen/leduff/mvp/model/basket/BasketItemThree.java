/*
 * A basket row whose item type is LINE_3. It holds the Basket passed to BasketItemModel.
 */
package fr.elvafen.leduff.mvp.model.basket;

public class BasketItemThree extends BasketItemModel {
    public BasketItemThree(Basket mBasket) {
        super(mBasket);
    }

    @Override
    public int getItemType() {
        return BasketItem.LINE_3;
    }
}
