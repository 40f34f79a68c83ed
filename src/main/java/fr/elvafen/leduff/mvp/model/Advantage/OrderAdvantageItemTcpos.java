/*
 * Wraps an OrderAdvantage as a list entry whose getItemType always reports ADV_TCPOS (3). The
 * wrapped advantage stays in the parent class.
 */
package fr.elvafen.leduff.mvp.model.Advantage;

public class OrderAdvantageItemTcpos extends OrderAdvantageModel {

    public OrderAdvantageItemTcpos(OrderAdvantage orderAdvantage) {
        super(orderAdvantage);
    }

    @Override
    public int getItemType() {
        return OrderAdvantageItem.ADV_TCPOS;
    }
}
