package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.ProductListBundleBody;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBundle;
import fr.elvafen.leduff.network.service.BundleService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the bundle product listing endpoints with the same pattern as BasketBackend. Each call is
 * asynchronous and returns a cancellable Call. An exceeded time slot has its own callback,
 * USERDISABLED is dropped without a callback, and cancelled calls report nothing.
 */
public class BundleBackend {
    private BundleService mBundleService;
    private BackendHelper mBackendHelper;

    public BundleBackend(BackendHelper backendHelper, BundleService bundleService) {
        mBackendHelper = backendHelper;
        mBundleService = bundleService;
    }

    public Call getProducts(String customerId,
                            String cartZone,
                            String cartChannel,
                            String cartId,
                            String bundleId, ServiceBundle.products callback){
        Call<ProductListBundleBody> call = mBundleService.getProducts(mBackendHelper.getAuthorizationToken(), customerId, cartZone, cartChannel,cartId,bundleId);
        call.enqueue(new Callback<ProductListBundleBody>() {
            @Override
            public void onResponse(Call<ProductListBundleBody> call, Response<ProductListBundleBody> response) {
                // A successful status with no body is routed to the error branch, not to get().
                if(response.isSuccessful() && response.body()!=null) {
                    callback.get(response.body());
                }
                else{
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductListBundleBody> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    public Call getProductsWithFilter(String customerId,
                            String cartZone,
                            String cartChannel,
                            String cartId,
                            String bundleId,
                            String filters, ServiceBundle.productsFiltered callback){
        // The service takes customerId after cartId here, not first as in getProducts, so this
        // order must follow the service declaration. filters is forwarded unchanged as one string.
        Call<ProductListBundleBody> call = mBundleService.getProductsWithFilter(mBackendHelper.getAuthorizationToken(), cartZone, cartChannel, cartId, customerId, bundleId,filters);
        call.enqueue(new Callback<ProductListBundleBody>() {
            @Override
            public void onResponse(Call<ProductListBundleBody> call, Response<ProductListBundleBody> response) {
                if(response.isSuccessful() && response.body()!=null) {
                    callback.get(response.body());
                }
                else{
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductListBundleBody> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }
}
