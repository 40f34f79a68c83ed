/*
 * Fetches the products that can go into a bundle, with or without a filter code. It uses the same
 * enqueue-and-route pattern as the basket calls. Each method reads the token from BackendHelper,
 * enqueues a BundleService call, and returns the Call for cancellation. Results are reported on a
 * ServiceBundle callback: get() for a non-null body, timeSlotsExceeded() for that error code,
 * nothing for USERDISABLED, and error() otherwise.
 */
package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.ProductListBundleBody;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBundle;
import fr.elvafen.leduff.network.service.BundleService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BundleBackend {
    /**
     * Set only in the constructor, though not declared final.
     */
    private BundleService mBundleService;
    private BackendHelper mBackendHelper;

    public BundleBackend(BackendHelper backendHelper, BundleService bundleService) {
        mBackendHelper = backendHelper;
        mBundleService = bundleService;
    }

    public Call getProducts(String bundleId,
                            String bundleNo,
                            String storeId,
                            String timeSlotBegin,
                            String timeSlotEnd, ServiceBundle.products callback){
        // bundleNo is a String here, while the basket bundle calls take an int. Callers must
        // convert between the two.
        Call<ProductListBundleBody> call = mBundleService.getProducts(mBackendHelper.getAuthorizationToken(), bundleId, bundleNo, storeId,timeSlotBegin,timeSlotEnd);
        call.enqueue(new Callback<ProductListBundleBody>() {
            @Override
            public void onResponse(Call<ProductListBundleBody> call, Response<ProductListBundleBody> response) {
                // A successful response with no body is treated as an error rather than passing
                // null to get().
                if(response.isSuccessful() && response.body()!=null) {
                    callback.get(response.body());
                }
                else{
                    BackendError backendError = new BackendError(response);
                    // Time-slot expiry is reported separately. USERDISABLED falls through both
                    // branches and yields no callback.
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
                // A cancelled request is not turned into SERVERFAILED, so cancelling produces no
                // callback.
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    public Call getProductsWithFilter(String filterCode,
                            String bundleId,
                            String bundleNo,
                            String storeId,
                            String timeSlotBegin,
                            String timeSlotEnd, ServiceBundle.productsFiltered callback){
        // The filter code comes first here but goes after storeId in the service declaration.
        Call<ProductListBundleBody> call = mBundleService.getProductsWithFilter(mBackendHelper.getAuthorizationToken(), bundleId, bundleNo, storeId, filterCode, timeSlotBegin,timeSlotEnd);
        call.enqueue(new Callback<ProductListBundleBody>() {
            @Override
            public void onResponse(Call<ProductListBundleBody> call, Response<ProductListBundleBody> response) {
                if(response.isSuccessful() && response.body()!=null) {
                    // Filtered results arrive as the same ProductListBundleBody as the unfiltered
                    // list, through a separate callback type.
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

            // Any transport failure maps to SERVERFAILED, and the Throwable is dropped.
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
