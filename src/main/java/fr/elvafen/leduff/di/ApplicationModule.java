/*
 * Declares the app-wide objects: a Context, preferences, a Gson setup, an OkHttp client with
 * session interceptors and an authenticator, and one Retrofit instance from which every network
 * service proxy is created. Those proxies, the Context and a SessionManager are then combined into
 * one BackendFactory. It also builds the Room database, a two-thread executor, and configuration
 * for the DALENYSSDK UI, BVSDK and Adjust. Every binding here is @Singleton, so each object is
 * built once per component and shared by all its dependents.
 */
package fr.elvafen.leduff.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BVLogLevel;
import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment;
import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.param.DPUiConfig;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import fr.elvafen.leduff.BuildConfig;
import fr.elvafen.leduff.LeDuffApplication;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.network.interceptors.RequestInterceptor;
import fr.elvafen.leduff.network.interceptors.ResponseInterceptor;
import fr.elvafen.leduff.network.interceptors.TokenAuthenticator;
import fr.elvafen.leduff.network.service.BasketService;
import fr.elvafen.leduff.network.service.BundleService;
import fr.elvafen.leduff.network.service.CategoryService;
import fr.elvafen.leduff.network.service.ClientService;
import fr.elvafen.leduff.network.service.CmsService;
import fr.elvafen.leduff.network.service.DeliveryService;
import fr.elvafen.leduff.network.service.GoogleService;
import fr.elvafen.leduff.network.service.LoyaltyService;
import fr.elvafen.leduff.network.service.OauthService;
import fr.elvafen.leduff.network.service.ProductService;
import fr.elvafen.leduff.network.service.StoreService;
import fr.elvafen.leduff.ui.SessionManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {


    /**
     * Returns getApplicationContext() rather than the argument itself, so anything injecting
     * Context gets the process-wide context.
     */
    @Provides
    @Singleton
    public Context provideContext(LeDuffApplication context) {
        return context.getApplicationContext();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(LeDuffApplication application){
        // Uses the app's default preference file, so values here are the same ones
        // PreferenceManager returns elsewhere.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    Interceptor provideInterceptor(){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs each request and response line with status code, size and timing, but no
        // headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return logging;
    }

    @Provides
    @Singleton
    Gson provideGson(){
        GsonBuilder builder = new GsonBuilder();
        // Z is the SimpleDateFormat numeric offset, as in +0200. Gson applies this one pattern
        // both when writing and when parsing Date fields.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // A field named storeId maps to the JSON key store_id, in both directions.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return builder.create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Interceptor interceptor, SessionManager sessionManager,
                                     Gson gson,
                                     Authenticator authenticator) {
        // Application interceptors nest in the order added. The request interceptor is outermost,
        // then the response interceptor, then logging. Logging therefore sees the request after
        // both session interceptors, and sees the response before them.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Connecting and reading each give up after 30 seconds and report an I/O error to the
        // caller.
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.addInterceptor(new RequestInterceptor(sessionManager));
        httpClient.addInterceptor(new ResponseInterceptor(sessionManager));
        httpClient.addInterceptor(interceptor);
        // OkHttp asks this authenticator for a replacement request whenever a response comes back
        // 401. A null answer lets the 401 through unchanged.
        httpClient.authenticator(authenticator)
                .build();

        return httpClient.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit( OkHttpClient okHttpClient, Gson gson) {
        // One Retrofit instance backs every service below. All calls go to BuildConfig.SHOP_URL
        // through the client above and are decoded with the snake_case Gson. Retrofit rejects a
        // base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.SHOP_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    Authenticator provideTokenAuthenticator(SessionManager sessionManager){
        return new TokenAuthenticator(sessionManager);
    }

    @Provides
    @Singleton
    OauthService provideOauthService(Retrofit retrofit){
        // create() returns a runtime proxy that turns each annotated interface method into an HTTP
        // call. The service providers that follow use the same pattern.
        return retrofit.create(OauthService.class);
    }

    @Provides
    @Singleton
    ClientService provideClientService(Retrofit retrofit){
        return retrofit.create(ClientService.class);
    }

    @Provides
    @Singleton
    StoreService provideStoreService(Retrofit retrofit){
        return retrofit.create(StoreService.class);
    }

    @Provides
    @Singleton
    GoogleService provideGoogleService(Retrofit retrofit){
        return retrofit.create(GoogleService.class);
    }

    @Provides
    @Singleton
    LoyaltyService provideLoyaltyService(Retrofit retrofit){
        return retrofit.create(LoyaltyService.class);
    }

    @Provides
    @Singleton
    DeliveryService provideDeliveryService(Retrofit retrofit){
        return retrofit.create(DeliveryService.class);
    }

    @Provides
    @Singleton
    CmsService provideCmsService(Retrofit retrofit){
        return retrofit.create(CmsService.class);
    }

    @Provides
    @Singleton
    CategoryService provideCategoryService(Retrofit retrofit){
        return retrofit.create(CategoryService.class);
    }

    @Provides
    @Singleton
    ProductService provideProductService(Retrofit retrofit){
        return retrofit.create(ProductService.class);
    }

    @Provides
    @Singleton
    BasketService provideBasketService(Retrofit retrofit){
        return retrofit.create(BasketService.class);
    }

    @Provides
    @Singleton
    BundleService provideBundleService(Retrofit retrofit){
        return retrofit.create(BundleService.class);
    }

    @Provides
    @Singleton
    LeDuffDatabase provideLeDuffDatabase(LeDuffApplication leDuffApplication) {
        // Stored in a database file named leduff_db. When the schema version changes without a
        // registered migration, Room drops and recreates the tables and the stored data is lost.
        return Room.databaseBuilder(
                leDuffApplication,
                LeDuffDatabase.class,
                "leduff_db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Singleton
    @Provides
    public Executor provideExecutor() {
        // Two threads serve every task submitted to this shared executor. Further tasks wait in an
        // unbounded queue.
        return Executors.newFixedThreadPool(2);
    }

    @Provides
    @Singleton
    public BackendFactory provideBackendFactory(
            Context context,
            OauthService oauthService,
            ClientService clientService,
            LoyaltyService loyaltyService,
            StoreService storeService, CmsService cmsService, CategoryService categoryService, ProductService productService, GoogleService googleService, BasketService basketService, BundleService bundleService, DeliveryService deliveryService, SessionManager sessionManager) {

        // The constructor takes sessionManager second, although it is the last parameter here. The
        // arguments must follow the constructor's order, not this method's.
        return new BackendFactory(context, sessionManager, oauthService, clientService, loyaltyService, storeService, cmsService, categoryService, productService, googleService, basketService, bundleService, deliveryService);
    }

    @Provides
    @Singleton
    public DPUiConfig provideBe2BillConfiguration(LeDuffApplication application) {
        // The logo and five colors are read from app resources when this singleton is first built.
        // Field and screen backgrounds, button text and separators use fixed platform colors.
        return new DPUiConfig(application)
                .setLogo(ContextCompat.getDrawable(application, R.drawable.logo))
                .setPrimaryColor(ContextCompat.getColor(application, R.color.colorPrimary))
                .setHintColor(ContextCompat.getColor(application, R.color.colorGrayBright))
                .setTextColor(ContextCompat.getColor(application, R.color.colorGraySlate))
                .setErrorColor(ContextCompat.getColor(application, R.color.colorStoreClose))
                .setToolbarColor(ContextCompat.getColor(application, R.color.colorWhite))
                .setEdittextBackgroundColor(Color.WHITE)
                .setScreenBackgroundColor(Color.WHITE)
                .setButtonTextColor(Color.WHITE)
                .setSeparatorColor(Color.GRAY);
    }

    @Provides
    @Singleton
    public DALENYSSDK.LogLevel provideBe2BillLogLevel(){
        // Only error-level messages are requested from DALENYSSDK.
        return  DALENYSSDK.LogLevel.ERROR;
    }

    @Provides
    @Singleton
    public BVConversationsClient provideBVSDK(LeDuffApplication application, OkHttpClient okHttpClient){

        // The SDK targets the production environment, logs errors only and has dryRunAnalytics
        // enabled. The conversations client is then built on this SDK object.
        BVSDK bvSDK = BVSDK.builder(application, BazaarEnvironment.PRODUCTION)
                .logLevel(BVLogLevel.ERROR)
                .dryRunAnalytics(true)
                .build();

        return new BVConversationsClient.Builder(bvSDK).build();
    }

    @Provides
    @Singleton
    AdjustConfig provideAdjust(LeDuffApplication application){

        LogLevel logLevel = LogLevel.ERROR;

        AdjustConfig config = new AdjustConfig(application,"YOUR_ADJUST_APP_TOKEN","production");
        config.setLogLevel(logLevel);
        // Tracked events are sent even while the app is in the background, and only error-level
        // logs are written.
        config.setSendInBackground(true);
        return config;
    }

}
