/*
 * Fetches a product's detail and a reference popup for one store and time slot through
 * ProductService, sending BackendHelper's authorization token with each request. Both methods
 * enqueue the call and return it so the caller can cancel it. Replies are routed to a
 * ServiceProduct callback: a body goes to get, TIMESLOTEXCEEDED goes to timeSlotsExceeded,
 * USERDISABLED is dropped, and any other error goes to error. Transport failures report
 * SERVERFAILED unless the call was cancelled.
 */
package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.ProductDetail;
import fr.elvafen.leduff.mvp.model.ProductPopup;
import fr.elvafen.leduff.mvp.presenter.base.ServiceProduct;
import fr.elvafen.leduff.network.service.ProductService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductBackend {

    private BackendHelper mBackendHelper;
    private ProductService mProductService;

    public ProductBackend(BackendHelper backendHelper, ProductService productService) {
        mBackendHelper = backendHelper;
        mProductService = productService;
    }

    public Call product(String productId, String storeId, String timeSlotBegin, String timeSlotEnd, final ServiceProduct.product callback) {
        // The token is taken from BackendHelper at the moment the call is built, not when the
        // request is sent.
        final Call<ProductDetail> productDetailCall = mProductService.getProduct(mBackendHelper.getAuthorizationToken(), productId, storeId, timeSlotBegin, timeSlotEnd);
        productDetailCall.enqueue(new Callback<ProductDetail>() {
            @Override
            public void onResponse(Call<ProductDetail> call, Response<ProductDetail> response) {
                // A 2xx reply with a null body is not treated as success; it is turned into a
                // BackendError like any non-2xx reply.
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    // The time-slot overrun is checked first so that it gets its own callback
                    // instead of the generic error path.
                    if (backendError.error() == BackendError.Error.TIMESLOTEXCEEDED) {
                        callback.timeSlotsExceeded();
                    } else if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }
            @Override
            public void onFailure(Call<ProductDetail> call, Throwable t) {
                // A cancelled call also reaches onFailure; it is ignored so that cancelling is
                // silent.
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return productDetailCall;
    }

    public Call references(String referenceCode, String productId, String storeId, String timeSlotBegin, String timeSlotEnd, final ServiceProduct.reference callback) {
        // The argument order differs from this method's parameters: the service takes productId
        // and storeId before referenceCode.
        Call<ProductPopup> referenceCall = mProductService.getReferences(mBackendHelper.getAuthorizationToken(), productId, storeId, referenceCode, timeSlotBegin, timeSlotEnd);
        referenceCall.enqueue(new Callback<ProductPopup>() {
            @Override
            public void onResponse(Call<ProductPopup> call, Response<ProductPopup> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    // Same three-way split as product(): timeSlotsExceeded for an overrun, nothing
                    // for USERDISABLED, and error for anything else.
                    if (backendError.error() == BackendError.Error.TIMESLOTEXCEEDED) {
                        callback.timeSlotsExceeded();
                    } else if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductPopup> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return referenceCall;
    }
}
