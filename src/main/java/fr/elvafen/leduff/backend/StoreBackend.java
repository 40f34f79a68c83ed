/*
 * Wraps StoreService requests for store lists, store details and a store's time slots, sending
 * BackendHelper's authorization token with each request. Every method follows the same pattern: it
 * builds a Retrofit call, enqueues it, and returns it so the caller can cancel it. The
 * asynchronous reply goes to a ServiceStore callback. A successful reply with a body goes to get,
 * a USERDISABLED error is dropped, any other error reply goes to error, and a transport failure
 * that is not a cancellation becomes SERVERFAILED from BackendHelper.
 */
package fr.elvafen.leduff.backend;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.TimeSlot;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.network.service.StoreService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreBackend {

    private BackendHelper mBackendHelper;
    private StoreService mStoreService;

    public StoreBackend(BackendHelper backendHelper, StoreService storeService) {
        mBackendHelper = backendHelper;
        mStoreService = storeService;
    }

    /**
     * Unfiltered list of all stores; only the token is sent.
     */
    public Call getStoreList(final ServiceStore.storeList callback) {
        Call<List<StoreList>> storeListCall =  mStoreService.getAllStores(mBackendHelper.getAuthorizationToken());
        storeListCall.enqueue(new Callback<List<StoreList>>() {
            @Override
            public void onResponse(Call<List<StoreList>> call, Response<List<StoreList>> response) {
                // A successful status with a null body falls through to the BackendError branch.
                if(response.isSuccessful() && response.body() != null){
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    // For USERDISABLED the callback gets no call at all, so a caller waiting on
                    // get or error stays waiting.
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StoreList>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return storeListCall;
    }

    /**
     * startPoint must not be null, because its latitude and longitude are read while the call is
     * built, before anything is enqueued. maxDistance is passed to the service unchanged.
     */
    public Call getStoreList(LatLng startPoint, int maxDistance, final ServiceStore.storeList callback) {
        Call<List<StoreList>> storeListCall =  mStoreService.getAllStoresByGps(mBackendHelper.getAuthorizationToken(), startPoint.latitude, startPoint.longitude,maxDistance);
        storeListCall.enqueue(new Callback<List<StoreList>>() {
            @Override
            public void onResponse(Call<List<StoreList>> call, Response<List<StoreList>> response) {
                if(response.isSuccessful() && response.body() != null){
                    callback.get(response.body());
                }else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StoreList>> call, Throwable t) {
                // A cancelled call is ignored here so that cancelling is not reported as
                // SERVERFAILED.
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return storeListCall;
    }

    /**
     * Same list request filtered by postal code instead of coordinates; maxDistance is again
     * passed through unchanged.
     */
    public Call getStoreList(String postalCode, int maxDistance, final ServiceStore.storeList callback) {
        Call<List<StoreList>> storeListCall =  mStoreService.getAllStoresByTown(mBackendHelper.getAuthorizationToken(), postalCode,maxDistance);
        storeListCall.enqueue(new Callback<List<StoreList>>() {
            @Override
            public void onResponse(Call<List<StoreList>> call, Response<List<StoreList>> response) {
                if(response.isSuccessful() && response.body() != null){
                    callback.get(response.body());
                }else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StoreList>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return storeListCall;
    }

    /**
     * userLocation must not be null; its coordinates are sent along with the store id in the
     * service's four-argument getStoreDetail.
     */
    public Call getStoreDetail(String storeId, LatLng userLocation, final ServiceStore.storeDetail callback) {
        Call<StoreDetail> storeDetailCall = mStoreService.getStoreDetail(mBackendHelper.getAuthorizationToken(), storeId, userLocation.latitude, userLocation.longitude);
        storeDetailCall.enqueue(new Callback<StoreDetail>() {
            @Override
            public void onResponse(Call<StoreDetail> call, Response<StoreDetail> response) {
                if(response.isSuccessful() && response.body() != null){
                    callback.get(response.body());
                }else {
                    // BackendError is built from the raw response, which decides which Error value
                    // it carries.
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreDetail> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return storeDetailCall;
    }

    /**
     * Overload without a location; it calls the service's two-argument getStoreDetail, so no
     * coordinates are sent.
     */
    public Call getStoreDetail(String storeId, final ServiceStore.storeDetail callback) {
        Call<StoreDetail> storeDetailCall = mStoreService.getStoreDetail(mBackendHelper.getAuthorizationToken(), storeId);
        storeDetailCall.enqueue(new Callback<StoreDetail>() {
            @Override
            public void onResponse(Call<StoreDetail> call, Response<StoreDetail> response) {
                if(response.isSuccessful() && response.body() != null){
                    callback.get(response.body());
                }else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreDetail> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return storeDetailCall;
    }

    public Call getTimeSlots(String storeId, String day, final ServiceStore.Timeslots callback) {
        // The fourth argument is true on every time-slot request made from here, and day is passed
        // as the given string without parsing.
        Call<List<TimeSlot>> timeSlotCall = mStoreService.getStoreTimeSlots(mBackendHelper.getAuthorizationToken(), storeId, day, true);
        timeSlotCall.enqueue(new Callback<List<TimeSlot>>() {
            @Override
            public void onResponse(Call<List<TimeSlot>> call, Response<List<TimeSlot>> response) {
                if(response.isSuccessful() && response.body() != null){
                    callback.get(response.body());
                }else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<TimeSlot>> call, Throwable t) {
                // Only a failure on a call that was not cancelled reaches the callback, as
                // SERVERFAILED.
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return timeSlotCall;
    }
}
