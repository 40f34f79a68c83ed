/*
 * Wraps an OrderAdvantage as a list entry whose getItemType always reports ADV_USED (2). The
 * wrapped advantage stays in the parent class.
 */
package fr.elvafen.leduff.mvp.model.Advantage;

public class OrderAdvantageItemUsed extends OrderAdvantageModel {

    public OrderAdvantageItemUsed(OrderAdvantage orderAdvantage) {
        super(orderAdvantage);
    }

    @Override
    public int getItemType() {
        return OrderAdvantageItem.ADV_USED;
    }
}
