/*
 * Requests a route between an origin and a destination from GoogleService, either from two text
 * locations or from two latitude/longitude pairs. Both overloads send the same key, unit and
 * language constants, enqueue the Retrofit call and return it so the caller can cancel it. The
 * Google body or a BackendError reaches the Routes callback; unlike the other backends, no
 * authorization token is sent and no error code is filtered out.
 */
package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.google.Google;
import fr.elvafen.leduff.mvp.presenter.base.ServiceGoogle;
import fr.elvafen.leduff.network.service.GoogleService;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleBackend {

    /**
     * Language and unit values are fixed for both overloads, so changing them here affects every
     * route request.
     */
    private static final String LANGUAGE = "fr";
    private static final String UNIT = "metric";
    /**
     * Used only to build the SERVERFAILED error; no token is read from it in this class.
     */
    private BackendHelper backendHelper;
    private GoogleService googleService;

    public GoogleBackend(BackendHelper backendHelper, GoogleService googleService) {
        this.backendHelper = backendHelper;
        this.googleService = googleService;
    }

    public Call direction(String origin, String destination, String modeGoogle, ServiceGoogle.Routes callback) {
        Call<Google> call = googleService.getDirection(origin, destination, modeGoogle, "YOUR_GOOGLE_API_KEY", UNIT, LANGUAGE);
        call.enqueue(new Callback<Google>() {
            @Override
            public void onResponse(Call<Google> call, Response<Google> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    // Every unsuccessful reply, including a successful one with a null body, is
                    // forwarded to error() with no USERDISABLED filter.
                    callback.error(new BackendError(response));
                }
            }

            @Override
            public void onFailure(Call<Google> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(backendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    public Call direction(double originLat, double originLng, double destinationLat, double destinationLng, String modeGoogle, ServiceGoogle.Routes callback) {
        // Each value is written in plain decimal form. For example, 48.8566 and 2.3522 give "48.8566,2.3522".
        // A magnitude below 0.001 is also written without an exponent, so 0.0001 becomes "0.00010".
        String origin = plain(originLat) + "," + plain(originLng);
        // Both points use the same "lat,lng" layout, for example -33.86 and 151.2 give
        // "-33.86,151.2", and then go through the same endpoint as the text overload.
        String destination = plain(destinationLat) + "," + plain(destinationLng);
        Call<Google> call = googleService.getDirection(origin, destination, modeGoogle, "YOUR_GOOGLE_API_KEY", UNIT, LANGUAGE);
        call.enqueue(new Callback<Google>() {
            @Override
            public void onResponse(Call<Google> call, Response<Google> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    callback.error(new BackendError(response));
                }
            }

            @Override
            public void onFailure(Call<Google> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(backendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    private static String plain(double value) {
        // NaN and the infinities have no BigDecimal form, and valueOf would throw
        // NumberFormatException for them, so their Double text such as "NaN" or "Infinity" is sent
        // instead.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).toPlainString();
    }


}
