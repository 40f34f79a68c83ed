/*
 * Store listeners for the store list, one store's detail and its time slots; each extends Service,
 * so success comes with an error callback only.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.TimeSlot;

import java.util.List;

public interface ServiceStore {

    interface storeList extends Service {
        void get(List<StoreList> users);
    }

    interface storeDetail extends Service {
        void get(StoreDetail stores);
    }

    interface Timeslots extends Service {
        void get(List<TimeSlot> timeSlots);
    }

}
