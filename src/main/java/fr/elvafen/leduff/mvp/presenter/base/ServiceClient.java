/*
 * Callback listeners for customer-account requests: profile, card, login, password, order history,
 * status and address book. Every one extends Service, so implementers always handle error besides
 * success, and many success methods carry no payload and only signal completion.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import fr.elvafen.leduff.mvp.model.BackendResponse;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses;
import fr.elvafen.leduff.mvp.model.History;

public interface ServiceClient {

    interface customer extends Service {
        void get(Customer cust);
    }

    interface card extends Service {
        void desactivated();
    }

    interface associate extends Service {
        void associated();
    }

    /**
     * The email check has two success outcomes, available or unavailable, plus error, so
     * implementers must cover all three.
     */
    interface ckechEmail extends Service {
        void available();

        void unavailable();
    }

    interface password extends Service {
        void reset();
    }

    interface update extends Service {
        void updated();
    }

    interface create extends Service {
        void created();
    }

    interface Login extends Service {
        void success();
    }

    interface UpdatePassword extends Service {
        void success();
    }

    interface forgottenCard extends Service {
        void success();
    }

    interface orderHistory extends Service {
        void get(History history);
    }

    interface status extends Service {
        void get(BackendResponse backend);
    }

    /**
     * AddressPresenter and AddressUpdatePresenter pass this listener to getMyAddresses and read
     * getAddresses() from the result.
     */
    interface myAddresses extends Service {
        void get(CustomerAddresses addresses);
    }

    interface createAddress extends Service {
        void created();
    }

    interface updateAddress extends Service {
        void updated();
    }

    interface removeAddress extends Service {
        void removed();
    }
}
