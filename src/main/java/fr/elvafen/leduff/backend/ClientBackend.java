/*
 * Wraps the customer-account endpoints of ClientService: profile and order history, physical card
 * association, removal and reset, email availability, login, password reset and change, account
 * creation, update and status, and saved addresses. Every method asks ClientService for a Retrofit
 * call with the authorization token from the BackendHelper, enqueues it and returns it so the
 * caller can cancel it. The reply reaches one typed callback: a success method, with the body
 * where the call is typed, or error() with a BackendError. A cancelled call is never reported;
 * most methods also swallow USERDISABLED errors, but the four address methods forward every error.
 */
package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.BackendResponse;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses;
import fr.elvafen.leduff.mvp.model.History;
import fr.elvafen.leduff.mvp.model.StatusBody;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.network.service.ClientService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no per-request state: each method captures only its own callback, so several calls can be
 * in flight at once without crossing replies.
 */
public class ClientBackend {

    /**
     * Its getAuthorizationToken() is read each time a method runs, so every request carries the
     * token current at that moment; it also builds the SERVERFAILED error used for transport
     * failures.
     */
    private BackendHelper mBackendHelper;
    private ClientService mClientService;


    /**
     * Neither argument is checked; both are used on every request, so a null here surfaces on the
     * first method call.
     */
    public ClientBackend(BackendHelper backendHelper, ClientService clientService) {
        mBackendHelper = backendHelper;
        mClientService = clientService;
    }


    /**
     * ******************************************************************************
     * ******************* RECUPERATION DU CLIENT ************************************
     * *******************************************************************************
     */

    public Call getCustomer(ServiceClient.customer callback) {
        // Typed to Customer, so the body reaches get() without a cast.
        final Call<Customer> call = mClientService.customer(mBackendHelper.getAuthorizationToken());
        call.enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> response) {
                // Both tests are needed: isSuccessful() covers status codes 200 to 299, and the
                // null check keeps an empty body from being passed to get().
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    // USERDISABLED is swallowed, so neither get() nor error() is called and a
                    // caller waiting on this callback is never answered for that case.
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                // Retrofit reports cancel() through onFailure; this check keeps a cancellation
                // from showing up as SERVERFAILED, while other transport failures such as no
                // network, a timeout or an unreadable body are reported as SERVERFAILED.
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        // Returned as soon as the call is queued; the callback fires later, and cancelling this
        // object silences it through the isCanceled() check.
        return call;

    }

    /**
     * ******************************************************************************
     * ******************* DESACTIVATION  DE LA CARTE ********************************
     * *******************************************************************************
     */

    public Call deletePhysicalCardNumber(ServiceClient.card callback) {
        // Raw Call: the response body is ignored, and any 2xx status alone counts as the card
        // being deactivated.
        Call call = mClientService.deletePhysicalCardNumber(mBackendHelper.getAuthorizationToken());
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.desactivated();
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;

    }


    /**
     * ******************************************************************************
     * ******************* ASSOCIER UNE CARTE PHYSIQUE *******************************
     * *******************************************************************************
     */

    public Call associatePhysicalCardNumber(String cardNumber, ServiceClient.associate callback) {
        // The card number is forwarded unchecked; a rejected number comes back as a non-2xx reply
        // and reaches error() unless the error is USERDISABLED.
        Call call = mClientService.associateCard(mBackendHelper.getAuthorizationToken(), cardNumber);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.associated();
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    /**
     * ***********************************************************************
     * **************** VERIFIER LA DISPONIBILITE DES E_MAIL *****************
     * *************************************************************************
     */

    public Call checkEmail(String email, ServiceClient.ckechEmail callback) {
        Call chechEmail = mClientService.checkEmail(mBackendHelper.getAuthorizationToken(), email);
        chechEmail.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The body is compared by its toString() text: a successful reply reading exactly
                // "true" means the address is free, exactly "false" means it is taken.
                if (response.isSuccessful() && response.body().toString().equals("true")) {
                    callback.available();
                } else if (response.isSuccessful() && (response.body().toString().equals("false")))
                    callback.unavailable();
                else {
                    // Reached both by failed replies and by a successful reply whose text is
                    // neither "true" nor "false", for example "TRUE", which is then wrapped as a
                    // BackendError.
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        // The returned call says nothing about availability; the answer only arrives later through
        // available(), unavailable() or error().
        return chechEmail;
    }

    /**
     * **************************************************************
     * *********************** PASSWORD FORGOTTEN *******************
     * ***************************************************************
     */

    public Call resetPassword(String email, ServiceClient.password callback) {
        // Only the status matters: a 2xx reply triggers reset() without reading the body.
        Call resetPassword = mClientService.resetPassword(mBackendHelper.getAuthorizationToken(), email);
        resetPassword.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                if (response.isSuccessful()) {
                    callback.reset();
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return resetPassword;
    }



    /**
     * ***********************************************************************************
     * ************************* LOGIN *************************************************
     * **********************************************************************************
     */

    public Call newLogin(String email, String password, ServiceClient.Login callback) {
        // The credentials travel alongside the existing authorization token; nothing is read from
        // the reply, so success() only signals that the server answered with a 2xx status.
        Call login = mClientService.newLogin(mBackendHelper.getAuthorizationToken(), email, password);
        login.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.success();
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A cancelled login stays silent, as in the other methods.
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return login;
    }


    /**
     * ***********************************************************************************
     * *******************  Modification du compte  ************************************
     * *******************************************************************************
     */

    public Call update(UpdateCustomer updateCustomer, ServiceClient.update callback) {
        // The whole UpdateCustomer object is sent as given, and updated() fires on any 2xx status
        // without looking at what the server returned.
        Call call = mClientService.update(mBackendHelper.getAuthorizationToken(), updateCustomer);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.updated();
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    /**
     * ***************************************************************
     * ***** Creation de compte via le formulaire de l'application
     * *****************************************************************
     */
    public Call create(UpdateCustomer updateCustomer, ServiceClient.create callback) {
        // Uses the same UpdateCustomer payload type as update() but a different endpoint,
        // createAccount; created() fires on any 2xx status.
        Call call = mClientService.createAccount(mBackendHelper.getAuthorizationToken(), updateCustomer);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.created();
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });


        return call;
    }


    /**
     * ***********************************************************************
     * ******************** Changement du mot de passe  **********************
     * ***********************************************************************
     */

    public Call password(String oldPassword, String newPassword, ServiceClient.UpdatePassword callback) {
        // The old password is not checked here; both values go in one request, and any rejection
        // arrives as a non-2xx reply that reaches error().
        Call call = mClientService.password(mBackendHelper.getAuthorizationToken(), oldPassword, newPassword);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // success() takes no arguments, and neither password is kept by this class after
                // the request.
                if (response.isSuccessful()) {
                    callback.success();
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    /**
     * *************************************************************
     * *************  Recuperation de l'historique ****************
     * *************************************************************
     */

    public Call orderHistory(ServiceClient.orderHistory callback) {
        // Typed to History like getCustomer(), so a successful reply with a null body is routed to
        // the error branch instead of get().
        Call<History> call = mClientService.orderHistory(mBackendHelper.getAuthorizationToken());
        call.enqueue(new Callback<History>() {
            @Override
            public void onResponse(Call<History> call, Response<History> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<History> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    /**
     * ******************************************
     * **********   REMISE A ZERO  ***************
     * ******************************************
     * * @param cardPhysical
     * * @param callback
     */

    public Call forgottenCard(String cardPhysical, ServiceClient.forgottenCard callback) {
        // Sends only the physical card identifier; success() carries no data, and any failure
        // other than USERDISABLED goes to error().
        Call call = mClientService.forgottenCard(mBackendHelper.getAuthorizationToken(), cardPhysical);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.success();
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;

    }


    /**
     * *********************************************************************
     * ***************  Activation ou Desactivation du compte   ************
     * *********************************************************************
     * * @param statusBody
     * * @param callback
     */


    public Call accountStatus(StatusBody statusBody, ServiceClient.status callback) {
        // The user id is read from the same StatusBody, so statusBody must be non-null, and that
        // id is sent both as its own argument and inside the body.
        Call<BackendResponse> call = mClientService.accountStatus(mBackendHelper.getAuthorizationToken(), statusBody.getUserId(), statusBody);
        call.enqueue(new Callback<BackendResponse>() {
            @Override
            public void onResponse(Call<BackendResponse> call, Response<BackendResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The BackendResponse is passed on unchanged; this method does not inspect it
                    // to tell activation from deactivation.
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackendResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    /**
     * ************************************************************
     * *******  Recuperation des adresses enregistrees  ***********
     * ************************************************************
     */
    public Call getMyAddresses(ServiceClient.myAddresses callback) {
        Call<CustomerAddresses> call = mClientService.getAddresses(mBackendHelper.getAuthorizationToken());
        call.enqueue(new Callback<CustomerAddresses>() {
            @Override
            public void onResponse(Call<CustomerAddresses> call, Response<CustomerAddresses> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    // Unlike the methods above, every error here, USERDISABLED included, is passed
                    // to error(), so the caller always hears back unless the call was cancelled.
                    callback.error(backendError);
                }
            }

            @Override
            public void onFailure(Call<CustomerAddresses> call, Throwable t) {
                if (!call.isCanceled()) {
                    // The cancellation check is the only path on which an address lookup ends
                    // without any callback.
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;

    }


    /**
     * *****************************************************
     * ********** Creation d'une adresse     **************
     * *****************************************************
     */
    public Call createAddress(CustomerAddress address, ServiceClient.createAddress callback) {
        Call call = mClientService.addAddress(mBackendHelper.getAuthorizationToken(), address);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.created();
                } else {
                    // As in getMyAddresses(), every non-2xx reply is forwarded with no
                    // USERDISABLED filter; success is judged on status alone.
                    callback.error(new BackendError(response));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    /**
     * *****************************************************
     * ********** Modification d'une adresse     **************
     * *****************************************************
     */
    public Call updateAddress(CustomerAddress address, ServiceClient.updateAddress callback) {
        // The id taken from the address selects the record to change, and the full address is sent
        // as the body, so address must be non-null.
        Call call = mClientService.updateAddress(mBackendHelper.getAuthorizationToken(), address.getId(), address);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.updated();
                } else {
                    callback.error(new BackendError(response));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    /**
     * *****************************************************
     * **********  SUPPRIMER UNE  ADRESSE     *************
     * *****************************************************
     * <p>
     * * @param idAddress
     * * @param callback
     */


    public Call removeAddress(String idAddress, ServiceClient.removeAddress callback) {
        // Only the id is sent; removed() fires on any 2xx status, and any other reply is forwarded
        // to error() unfiltered.
        Call call = mClientService.deleteAddress(mBackendHelper.getAuthorizationToken(), idAddress);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    callback.removed();
                } else {
                    callback.error(new BackendError(response));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


}
