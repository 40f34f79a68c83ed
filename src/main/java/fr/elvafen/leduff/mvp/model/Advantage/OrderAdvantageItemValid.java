/*
 * Wraps an OrderAdvantage as a list entry whose getItemType always reports ADV_VALID (1). The
 * wrapped advantage stays in the parent class.
 */
package fr.elvafen.leduff.mvp.model.Advantage;

public class OrderAdvantageItemValid extends OrderAdvantageModel {

    public OrderAdvantageItemValid(OrderAdvantage orderAdvantage) {
        super(orderAdvantage);
    }

    @Override
    public int getItemType() {
        return OrderAdvantageItem.ADV_VALID;
    }
}
