/*
 * Eligibility contract: both outcomes receive the same Eligibility type, and the progress methods
 * are inherited from ViewProgress.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface DeliveryEligibilityView extends ViewProgress {
    void addressUnavailable(Eligibility eligibility);
    void addressAvailable(Eligibility eligibility);
}
