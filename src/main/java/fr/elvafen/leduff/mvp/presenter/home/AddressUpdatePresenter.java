/*
 * Edits or creates one customer address for an AddressUpdateView. set(CustomerAddress) selects
 * edit mode, with null meaning a new address; render fills the view and seeds the favorite flag
 * from it, and myAddresses caches the customer's address list. controlOfFavoriteAddress checks
 * that cached list for another default before telling the view to proceed, while save, delete and
 * myAddresses each store their request in call so detaching cancels the latest one. Response
 * callbacks check that a view is still attached before using it.
 */
package fr.elvafen.leduff.mvp.presenter.home;

import android.location.Address;
import android.util.Log;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.home.AddressUpdateView;
import fr.elvafen.leduff.utils.Collections;

import java.util.List;

import retrofit2.Call;

public class AddressUpdatePresenter implements Presenter<AddressUpdateView> {

    /**
     * Holds only the latest request; a new save, delete or fetch overwrites it, so detach cancels
     * that last one.
     */
    private Call call;
    private Customer customer;
    private AddressUpdateView view;
    /**
     * Null means a new address is being created; set(CustomerAddress) switches to edit mode, and
     * save then updates this object.
     */
    private CustomerAddress address;
    /**
     * Set by valuesHasChanged and read by isUpdate; nothing here resets it to false.
     */
    private boolean onValuesHasChanged;
    /**
     * Seeded by render from the address's default flag and flipped by onFavoriteChanged; save
     * writes it as the default flag.
     */
    private boolean favorite;
    private final BackendFactory backendFactory;
    /**
     * Null until myAddresses gets a response; while null, controlOfFavoriteAddress skips the
     * other-default check.
     */
    private List<CustomerAddress> myAddresses;
    private static final String TAG = "AddressUpdatePresenter";

    /**
     * Construtor responsável por fazer a injeção de dependência
     */
    public AddressUpdatePresenter(final BackendFactory backendFactory) {
        this.backendFactory = backendFactory;
    }

    @Override
    public void onAttachView(View view) {
        this.view = (AddressUpdateView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.view = null;
        if (call != null) {
            call.cancel();
        }
    }

    public void myAddresses() {
        // No progress is shown for this background fetch, and the list is cached even if the view
        // has been detached.
        call = backendFactory.getClient().getMyAddresses(new ServiceClient.myAddresses() {
            @Override
            public void get(CustomerAddresses addresses) {
                if (addresses != null) {
                    myAddresses = addresses.getAddresses();
                    // Only in edit mode: if the edited address is already the default, the view
                    // hides the default option.
                    if (address != null) {
                        for (CustomerAddress address : myAddresses) {
                            // The loop variable shadows the field, so the edited address is
                            // reached through AddressUpdatePresenter.this; ids are compared with
                            // equals.
                            if (address.isDefautAddress() && address.getId().equals(AddressUpdatePresenter.this.address.getId())) {
                                if (view != null) {
                                    view.hideDefaultAddress();
                                }
                                break;
                            }
                        }

                    }
                }
            }

            @Override
            public void error(BackendError e) {
                // Failures are only logged, leaving myAddresses as it was, which is null if no
                // fetch has succeeded.
                Log.d(TAG, e.code());
            }
        });
    }


    /**
     * Before saving a favorite, looks for another default address, skipping the edited one by id
     * or by a case-insensitive label match. Example: saving "Home" while "Work" is the default asks to
     * confirm "Work". With no list, or favorite off, it goes straight to controlOfAddressOk.
     */
    public void controlOfFavoriteAddress(String label) {
        // Stays true unless another default address is found, in which case the view is asked to
        // confirm instead of proceeding.
        boolean address = true;
        if (Collections.notEmpty(myAddresses) && isFavoriteAddress()) {
            for (CustomerAddress customerAddress : myAddresses) {
                // An entry whose label matches, ignoring case, is skipped even when its id differs
                // from the edited address.
                if (customerAddress.getLabel().toLowerCase().equals(label.toLowerCase()))
                    continue;
                if (this.address != null && customerAddress.getId().equals(this.address.getId()))
                    continue;
                if (customerAddress.isDefautAddress()) {
                    address = false;
                    // Only the first other default found is offered for confirmation; the view
                    // must be attached here.
                    view.confirmDefaultAddress(customerAddress.getLabel());
                    break;
                }
            }
            if (address) {
                view.controlOfAddressOk();
            }
        } else {
            view.controlOfAddressOk();
        }
    }

    public void save(String label, String address, String typeAddress, String complement) {

        view.showProgress();

        // The mode decides the request: create builds a new CustomerAddress, while edit changes
        // the held one.
        if (isNewAddress()) {
            CustomerAddress mAddress = new CustomerAddress();
            mAddress.setLabel(label);
            // The complement argument goes to the detail address and typeAddress to delivery
            // information.
            mAddress.setDetailAddress(complement);
            mAddress.setPostalAddress(address);
            mAddress.setDefautAddress(isFavoriteAddress());
            mAddress.setDeliveryInformation(typeAddress);
            call = backendFactory.getClient().createAddress(mAddress, new ServiceClient.createAddress() {
                @Override
                public void created() {
                    if (view != null) {
                        view.hideProgress();
                        view.majSuccessfull();
                    }
                }

                @Override
                public void error(BackendError e) {

                    if (view != null) {
                        view.hideProgress();
                        view.showError(e.code());
                    }
                }
            });
        } else {
            // The held address is changed in place before the request, so its fields keep the new
            // values even if the update fails.
            this.address.setLabel(label);
            this.address.setDetailAddress(complement);
            this.address.setPostalAddress(address);
            this.address.setDefautAddress(isFavoriteAddress());
            this.address.setDeliveryInformation(typeAddress);
            call = backendFactory.getClient().updateAddress(this.address, new ServiceClient.updateAddress() {
                @Override
                public void updated() {
                    if (view != null) {
                        view.hideProgress();
                        view.majSuccessfull();
                    }

                }

                @Override
                public void error(BackendError e) {
                    if (view != null) {
                        view.hideProgress();
                        view.showError(e.code());
                    }
                }
            });
        }
    }

    public void delete() {
        view.showProgress();
        // Edit mode only: this.address must be set, since its id is read directly; success reports
        // majSuccessfull just as save does.
        call = backendFactory.getClient().removeAddress(this.address.getId(), new ServiceClient.removeAddress() {
            @Override
            public void removed() {
                if (view != null) {
                    view.hideProgress();
                    view.majSuccessfull();
                }
            }

            @Override
            public void error(BackendError e) {
                if (view != null) {
                    view.hideProgress();
                    view.showError(e.code());
                }
            }
        });
    }

    public void onFavoriteChanged() {
        // Toggles the flag and mirrors the new state on the view; a later render resets it from
        // the address.
        favorite = !favorite;
        if (favorite) {
            view.setFavOn();
        } else {
            view.setFavOff();
        }
    }

    /**
     * Manipula o resultado do address do Google Maps
     */
    public String parseGoogleAddress(Address address) {
        // A null address yields an empty string; otherwise the first address line is used.
        String addressFromGoogle = address != null ? address.getAddressLine(0) : "";
        String[] data = addressFromGoogle.split(",");
        // With exactly three comma-separated parts the last one is dropped, so "A, B, C" becomes
        // "A, B"; two or four parts come back unchanged.
        if (data.length == 3)
            addressFromGoogle = addressFromGoogle.substring(0, addressFromGoogle.lastIndexOf(","));
        return addressFromGoogle;
    }

    /**
     * Determina se é uma nova address
     */
    public boolean isNewAddress() {
        return address == null;
    }

    /**
     * É uma address favorita
     */
    public boolean isFavoriteAddress() {
        return favorite;
    }

    /**
     * Determina uma address em uso
     */
    public void set(CustomerAddress address) {
        this.address = address;
    }

    public void set(Customer customer) {
        this.customer = customer;
    }

    /**
     * Valor da address foi alterado pelo usuário
     */
    public void valuesHasChanged() {
        onValuesHasChanged = true;
    }

    /**
     * Determina que o usuário alterou o valor da address contida nos campos
     */
    public boolean isUpdate() {
        return onValuesHasChanged;
    }


    /**
     * Inflate na view
     */
    public void render() {

        // The view is inflated before its fields are filled; edit mode copies the default flag
        // into favorite and fills the title and fields, while new mode clears favorite.
        view.inflate();

        if (address != null) {
            favorite = address.isDefautAddress();
            view.setTitleUpdateAddress(address);
            view.setAddressInfos(address);
        } else {
            favorite = false;
            view.setTitleNewAddress();
        }
    }
}
