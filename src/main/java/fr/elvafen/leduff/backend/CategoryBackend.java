/*
 * Fetches a store's category from the category web service in one of two forms: filtered by
 * delivery mode and a from/to time window, or without time slots. Each method asks CategoryService
 * for a Retrofit call carrying the authorization token from BackendHelper, enqueues it and returns
 * it so the caller can cancel it. Results reach the caller only through the supplied callback: the
 * body on success, a BackendError otherwise, and nothing at all for a disabled user or a cancelled
 * call.
 */
package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.Category;
import fr.elvafen.leduff.mvp.model.ModeDelivery;
import fr.elvafen.leduff.mvp.presenter.base.ServiceCategory;
import fr.elvafen.leduff.network.service.CategoryService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryBackend {

    private BackendHelper mBackendHelper;
    private CategoryService mCategoryService;


    public CategoryBackend(BackendHelper backendHelper, CategoryService categoryService) {
        mBackendHelper = backendHelper;
        mCategoryService = categoryService;
    }


    /**
     * Loads a category for a store, a delivery mode and a time window (from / to).
     */

    public Call categoryWithTimeSlots(String id, String storeId, ModeDelivery delivery, String from, String to, ServiceCategory.category callback) {
        // The service takes from and to before the mode, so the arguments are reordered here;
        // delivery must be non-null because getMode() is called on it.
        Call<Category> call = mCategoryService.getCategoryWithTimeSlots(mBackendHelper.getAuthorizationToken(), id, storeId, from, to, delivery.getMode());
        call.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
                // A successful reply whose body is null still takes the error branch, so get()
                // never receives null.
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {

                    BackendError backendError = new BackendError(response);
                    // The time-slot limit is tested first and has its own callback, so it is never
                    // reported through error().
                    if (backendError.error() == BackendError.Error.TIMESLOTEXCEEDED) {
                        callback.timeSlotsExceeded();
                    } else if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Category> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;

    }


    public Call categoryWithoutTimeSlots(String id, String storeId, ServiceCategory.categoryWithoutTimeSlots callback) {
        // Same flow as the time-slot variant, but with no window, no mode and no TIMESLOTEXCEEDED
        // branch.
        Call<Category> call = mCategoryService.getCategoryWithoutTimeSlots(mBackendHelper.getAuthorizationToken(), id, storeId);
        call.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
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
            public void onFailure(Call<Category> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;

    }


}
