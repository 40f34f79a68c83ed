package fr.elvafen.leduff.ui.store;

import android.content.Context;

import fr.elvafen.leduff.mvp.model.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal recycler adapter that shows a store's services, one label each (its name).
 */
public class ServiceAdapter extends PaymentMethodAdapter {

    public ServiceAdapter(Context context, List<Service> services) {
        super(context, names(services));
    }

    private static List<String> names(List<Service> services) {
        List<String> names = new ArrayList<>();
        for (Service service : services)
            names.add(service.getName());
        return names;
    }
}
