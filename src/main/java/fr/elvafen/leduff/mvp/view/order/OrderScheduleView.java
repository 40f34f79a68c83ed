/*
 * Declares no methods and only narrows View to a distinct type.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.view.View;

public interface OrderScheduleView extends View {
}
