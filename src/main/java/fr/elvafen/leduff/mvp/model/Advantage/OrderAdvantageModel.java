/*
 * Holds one OrderAdvantage, fixed at construction, for the three item subclasses. It implements
 * OrderAdvantageItem without defining getItemType, so each subclass must supply its own kind.
 */
package fr.elvafen.leduff.mvp.model.Advantage;

public abstract class OrderAdvantageModel implements OrderAdvantageItem {

    private final OrderAdvantage mOrderAdvantage;

    public OrderAdvantageModel(OrderAdvantage orderAdvantage) {
        this.mOrderAdvantage = orderAdvantage;
    }

    public OrderAdvantage getOrderAdvantage() {
        return mOrderAdvantage;
    }
}
