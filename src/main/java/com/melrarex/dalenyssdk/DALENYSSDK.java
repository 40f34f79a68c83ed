/*
 * Holds the SDK's single shared state (API credentials, endpoint URL, redirect URL, log level, UI
 * config and the host's delegates) and drives a payment from the host's call to the delivered
 * result. `initialize` must run first so that the params objects can read the credentials when
 * they hash their fields. `payment` either opens the main UI activity or, when a hosted-fields
 * token is already present, goes straight to `attemptPaymentOp`. That method validates the
 * options, converts them and posts them to `directLinkUrl`. `onPaymentResult` and
 * `finalizePayment` then either relaunch the UI with redirect HTML or hand the result to the
 * registered `DALENYSSDKDelegate`.
 */
package com.melrarex.dalenyssdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.melrarex.dalenyssdk.api.DPServiceManager;
import com.melrarex.dalenyssdk.error.DPConfigurationError;
import com.melrarex.dalenyssdk.error.DPError;
import com.melrarex.dalenyssdk.feature.DPHostedFieldsResult;
import com.melrarex.dalenyssdk.param.DPAliasable;
import com.melrarex.dalenyssdk.param.DPAmount;
import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;
import com.melrarex.dalenyssdk.param.DPParamKey;
import com.melrarex.dalenyssdk.param.DPUiConfig;
import com.melrarex.dalenyssdk.param.authorizationParams.DPAuthorizationParamsHostedFields;
import com.melrarex.dalenyssdk.param.paymentparams.DPPaymentParamsHostedFields;
import com.melrarex.dalenyssdk.param.paymentparams.DPPaymentParamsSDD;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class DALENYSSDK {

    /**
     * Created lazily by `getInstance`, so every static `log` call and every params object reads
     * the same configuration and delegates.
     */
    private static DALENYSSDK INSTANCE = null;
    String apiKeyId;
    String apiKey;
    private String directLinkUrl;
     DPCardListDelegate cardListDelegate;
     DPHostedfieldsDelegate hostedfieldsDelegate;

    /**
     * At ERROR, `log` drops the plain text and emits only the message of a passed Throwable; FULL
     * emits both.
     */
    public enum LogLevel {
        NONE,//no logs
        ERROR,//only errors
        FULL
    }

    private LogLevel logLevel = LogLevel.NONE;

     /**
      * Provides the Context used to start every activity and receives each result. `DPBaseParams`
      * reads `delegate.getContext()` in a field initializer, so a delegate must be registered
      * before any params object is built.
      */
     DALENYSSDKDelegate delegate;
     String redirectUrl;
    private DPUiConfig uiConfig;

    private DALENYSSDK() {
    }

   public DPUiConfig getUIConfig(){
        return uiConfig;
   }
    public static DALENYSSDK getInstance() {
        if (INSTANCE == null) INSTANCE = new DALENYSSDK();
        return INSTANCE;
    }

    /**
     * `validate` runs before any field is assigned, so a configuration that throws
     * `DPConfigurationError` leaves the previous settings untouched.
     */
    public void initialize(Context context, DALENYSSDK.Configuration configuration) throws DPConfigurationError {
        configuration.validate(context);
        this.apiKeyId = configuration.apiKeyId;
        this.apiKey = configuration.apiKey;
        this.logLevel = configuration.logLevel;
        redirectUrl = configuration.redirectUrl;
        directLinkUrl = configuration.directLinkUrl;
        if(configuration.uiConfig != null)
            uiConfig = configuration.uiConfig;
        else
            uiConfig = new DPUiConfig(context);
        DALENYSSDK.log("apiKeyId is: " + apiKeyId);
        DALENYSSDK.log("directLinkUrl is: " + directLinkUrl);
        DALENYSSDK.log("DALENYSSDK is initialized");
    }

    /**
     * Example: at ERROR, `log("x", e)` with `e`'s message "timeout" writes only "timeout" to
     * Logcat and to the delegate. At FULL it writes "x" at error priority and then "timeout". At
     * NONE it writes nothing, even for errors.
     */
    public static void log(String text, Throwable e) {
        DALENYSSDKDelegate delegate = getInstance().delegate;

        if (getInstance().logLevel == LogLevel.NONE) return;

        if (getInstance().logLevel == LogLevel.FULL) {
            if (e == null) Log.v("DALENYSSDK", text);
            else Log.e("DALENYSSDK", text);
            if (delegate != null) delegate.logged(text);
        }

        if (e != null && e.getLocalizedMessage() != null) {
            Log.e("DALENYSSDK", e.getLocalizedMessage());
            if (delegate != null) delegate.logged(e.getLocalizedMessage());
        }
    }

    static void log(String text) {
        log(text, null);
    }

    public interface DPHostedfieldsDelegate {
        void onHostedFieldsResult(DPHostedFieldsResult result);
    }
    interface DPFragmentDelegate {
        void loadingStart();

        void loadingEnd(String strRedirectHtml);
    }

    public interface DALENYSSDKDelegate {
        void deliverResult(DPResult result);

        Context getContext();

        void logged(String text);

        void userDidCancelTransaction();
    }

    public interface DPCardListDelegate {
        void addButtonDidClicked();

        void cardDidSelect(DPCardInfo card);
    }

    public void registerDelegate(DALENYSSDKDelegate delegate) {
        this.delegate = delegate;
    }

    public DALENYSSDKDelegate getDelegate() {
        return delegate;
    }


    public void registerHostedFiledsDelegate(DPHostedfieldsDelegate delegate) {
        this.hostedfieldsDelegate = delegate;
    }

    public void registerCardlistDelegate(DPCardListDelegate delegate) {
        this.cardListDelegate = delegate;
    }

    public void unregisterDelegate() {
        this.delegate = null;
    }

    public void unregisterHostedFieldsDelegate() {
        this.hostedfieldsDelegate = null;
    }

    public void unregisterCardlistDelegate() {
        this.cardListDelegate = null;
    }

    /**
     * Does nothing when no main delegate is registered, because that delegate supplies the
     * Context.
     */
    public void showHostedFields(String hostedFieldsUrl) {
        if (delegate != null)
            delegate.getContext().startActivity(DPUIActivityHostedField.createIntent(delegate.getContext(), hostedFieldsUrl));
    }

    /**
     * The callback URI is wrapped in a `DPHostedFieldsResult` and dropped silently when no
     * hosted-fields delegate is registered.
     */
    void onHostedFieldsResult(Uri uri) {
        DPHostedFieldsResult result = new DPHostedFieldsResult(uri);
        if (hostedfieldsDelegate != null) hostedfieldsDelegate.onHostedFieldsResult(result);
    }

    /**
     * Writes the arguments into the caller's `options` object, so that object is mutated and
     * carries them into the UI activity or the request.
     */
    public void payment(String identifier, DPAmount amount, String clientIdent, String cartDescription, final String orderId, final DPBasePayAuthParams options) {
        options.amount = amount;
        options.identifier = identifier;
        options.clientIdent = clientIdent;
        options.cartDescription = cartDescription;
        options.orderId = orderId;

        log("starting `payment` operation...");

        // Any aliasable params except SDD ones make the UI ask for card entry.
        boolean needCard = options instanceof DPAliasable && !(options instanceof DPPaymentParamsSDD);
        boolean needToken = false;

        // A hosted-fields payment or authorization that already holds a token skips the UI and is
        // sent at once, with no fragment callback.
        if (options instanceof DPPaymentParamsHostedFields && ((DPPaymentParamsHostedFields) options).getHfToken() != null) needToken = true;
        if(options instanceof DPAuthorizationParamsHostedFields && ((DPAuthorizationParamsHostedFields) options).getHfToken() != null) needToken = true;
        if (needToken) {
            attemptPaymentOp(options, null);
        } else {
            startActivityMain(options, needCard);
        }
    }

    private void startActivityMain(DPBasePayAuthParams options, boolean needCard) {
        if (delegate != null) {
            Intent intent = DPUIActivityMain.createIntent(delegate.getContext(), options, needCard);
            delegate.getContext().startActivity(intent);
        }
    }

     /**
      * Shared by the direct token path (callback null) and the UI (callback set). A validation or
      * conversion error is reported through `finalizePayment` and stops before any request or
      * `loadingStart`.
      */
     void attemptPaymentOp(final DPBasePayAuthParams options, final DPFragmentDelegate callback) {
        log("validating options...");

        //validate
        try {
            options.validate();
        } catch (DPError e) {
            DALENYSSDK.log("ERROR validating options ", e);
            finalizePayment(new DPResult(e));
            return;
        }


        //prep params
        Map<String, Object> params = null;
        log("converting parameters...");
        try {
            params = options.toParameters();
        } catch (DPError e) {
            DALENYSSDK.log("parameter conversion failed", e);
            finalizePayment(new DPResult(e));
            return;
        }

        //do request

        log("starting request...");
        // `payment` orchestration
        String url = directLinkUrl;

        // `loadingStart` runs only after both local steps succeed, so each `loadingStart` is
        // followed by one `loadingEnd` from the response handler below, except when a success
        // carries a null result.
        if (callback != null) {
            callback.loadingStart();
        }
        // Asynchronous: the lambda runs when the service manager reports back, and only then is
        // the result routed.
        DPServiceManager.getInstance().paymentOperation(url, params, actionResult -> {
            if (actionResult.isSuccess()) {
                DPResult result = actionResult.get();
                if (result != null) {
                    onPaymentResult(options, result, callback);
                }
            } else {
                // A transport failure goes straight to the delegate instead of through
                // `finalizePayment`, so only this message is logged, not the result.
                DALENYSSDK.log("ERROR in `payment`", actionResult.getError());
                if (delegate != null)
                    delegate.deliverResult(new DPResult(actionResult.getError()));
                if (callback != null)
                    callback.loadingEnd(null);
            }
        });
    }

    /**
     * When redirect HTML is present, the result is not delivered here; the relaunched UI receives
     * the HTML. A redirect without HTML just ends loading, and no result reaches the delegate.
     */
    private void onPaymentResult(DPBasePayAuthParams options, DPResult result, DPFragmentDelegate callback) {
        if (result.requiresRedirect()) {
            String redirectHtml = result.getRedirectHtml();
            if (redirectHtml != null) {
                if (delegate != null) {
                    // `needCard` is false because the card was already collected; the activity
                    // only shows the redirect HTML.
                    Intent intent = DPUIActivityMain.createIntent(delegate.getContext(), options, false, redirectHtml);
                    delegate.getContext().startActivity(intent);
                }
                if (callback != null) {
                    callback.loadingEnd(redirectHtml);
                }
            } else {
                if (callback != null) {
                    callback.loadingEnd(null);
                }
            }
        } else {
            if (callback != null) {
                callback.loadingEnd(null);
            }

            // When the response returns an alias, the card code, holder name and validity date
            // ("MM-yy") are copied from the request, so the host can build a `DPCardInfo` from the
            // result.
            if (options instanceof DPAliasable) {
                DPAliasable aliasable = (DPAliasable) options;
                if (result.getAlias() != null) {
                    result.setCardCode(aliasable.getCardCode());
                    result.setCardFullName(options.cardFullName);
                    if (aliasable.getCardValidityDate() != null)
                        result.setCardValidityDate(new SimpleDateFormat("MM-yy", Locale.US).format(aliasable.getCardValidityDate()));
                }
            }
            finalizePayment(result);
        }
    }

    /**
     * An error result logs only its message; a success is serialized whole with Gson before
     * delivery.
     */
    void finalizePayment(DPResult result) {
        if (result.getError() != null)
            DALENYSSDK.log(result.getError().getMessage());
        else {
            DALENYSSDK.log(new Gson().toJson(result));
        }
        if (delegate != null) delegate.deliverResult(result);
    }



    /**
     * Requires a registered delegate for its Context, like the other UI entry points.
     */
    public void showCardList(DPBasePayAuthParams options, ArrayList<DPCardInfo> tab) {
        if (delegate != null) {
            Intent intent = DPUIActivityCardList.createIntent(delegate.getContext(), options, tab);
            delegate.getContext().startActivity(intent);
        }
    }

    /**
     * Builder-style holder; each setter returns `this`, and values are checked only when
     * `initialize` calls `validate`.
     */
    public static class Configuration {
        private LogLevel logLevel = LogLevel.NONE;
        private String apiKeyId;
        private String apiKey;
        private String directLinkUrl;
        private String redirectUrl;
        private DPUiConfig uiConfig;

        /**
         * Log level starts at NONE and the UI config at null until set.
         */
        public Configuration(String apiKeyId, String apiKey, String directLinkUrl, String redirectUrl) {
            this.apiKeyId = apiKeyId;
            this.apiKey = apiKey;
            this.directLinkUrl = directLinkUrl;
            this.redirectUrl = redirectUrl;
        }

        public Configuration setApiKeyId(String apiKeyId) {
            this.apiKeyId = apiKeyId;
            return this;
        }

        public Configuration setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Configuration setDirectLinkUrl(String directLinkUrl) {
            this.directLinkUrl = directLinkUrl;
            return this;
        }

        public Configuration setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }
        public Configuration setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }
        public Configuration setUiConfig(DPUiConfig uiConfig) {
            this.uiConfig = uiConfig;
            return this;
        }

        /**
         * Checks run in a fixed order, so with several values missing the error names the first:
         * key ID, key, direct link URL, then redirect URL. A missing UI config is filled with a
         * default built from `context`.
         */
        private void validate(Context context) throws DPConfigurationError {

            if (TextUtils.isEmpty(apiKeyId))
                throw new DPConfigurationError(DPParamKey.APIKEYID.toString());
            if (TextUtils.isEmpty(apiKey))
                throw new DPConfigurationError(DPParamKey.APIKEY.toString());
            if (TextUtils.isEmpty(directLinkUrl))
                throw new DPConfigurationError("DirectLinkUrl");
            if (TextUtils.isEmpty(redirectUrl))
                throw new DPConfigurationError(DPParamKey.REDIRECTURL.toString());
            if(uiConfig == null)
                uiConfig = new DPUiConfig(context);
        }
    }

}
