/*
 * Category result listeners; both deliver a Category, but only the first also has the
 * time-slot-exceeded callback.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.Category;

public interface ServiceCategory {

    interface category extends ServiceTimeSlot {
        void get(Category category);
    }

    interface categoryWithoutTimeSlots extends Service {
        void get(Category category);
    }

}
