/*
 * Fetches the store list that the loyalty service returns for a card id and passes it to a
 * ServiceLoyalty callback via consumedStores(). The request carries the helper's authorization
 * token, runs asynchronously, and its Retrofit call is returned so the caller can cancel it.
 */
package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.StoreSearch;
import fr.elvafen.leduff.mvp.presenter.base.ServiceLoyalty;
import fr.elvafen.leduff.network.service.LoyaltyService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoyaltyBackend {

    private BackendHelper mBackendHelper;
    private LoyaltyService mLoyaltyService;

    public LoyaltyBackend(BackendHelper backendHelper, LoyaltyService loyaltyService) {
        mBackendHelper = backendHelper;
        mLoyaltyService = loyaltyService;
    }


    /**
     * *****************************************************************************************************************
     * ************************************ MAGASINS SUR LESQUESS LA CARTE
     * EST VALABLE *********************************************************
     * *****************************************************************************************************************
     */

    public Call getConsumedStores(String idCard, ServiceLoyalty callback) {
        // idCard is forwarded unchecked; a null body or a non-2xx reply falls to the error branch.
        Call<List<StoreSearch>> call = mLoyaltyService.consumedStores(mBackendHelper.getAuthorizationToken(), idCard);

        call.enqueue(new Callback<List<StoreSearch>>() {
            @Override
            public void onResponse(Call<List<StoreSearch>> call, Response<List<StoreSearch>> response) {
                // An empty list is still a successful result and reaches consumedStores().
                if (response.isSuccessful() && response.body() != null) {
                    callback.consumedStores(response.body());
                } else {
                    BackendError error = new BackendError(response);
                    // Without braces, only the error() call is conditional: a USERDISABLED error
                    // ends here with no callback at all.
                    if (error.error() != BackendError.Error.USERDISABLED)
                        callback.error(error);
                }
            }

            @Override
            public void onFailure(Call<List<StoreSearch>> call, Throwable t) {
                // Cancellation is silent, and any other transport failure is reported as
                // SERVERFAILED.
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;

    }

}
