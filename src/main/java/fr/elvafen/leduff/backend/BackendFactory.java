/*
 * Wires the network services into backend objects once, at construction. The constructor builds
 * the shared BackendHelper from the context and SessionManager and hands it, with each service, to
 * that service's backend; the getters then return those same instances for the factory's lifetime.
 * Since every backend holds the one helper, all of them read the Authorization header from the
 * same session and turn failed calls into errors with the same connectivity check.
 */
package fr.elvafen.leduff.backend;

import android.content.Context;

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

/**
 * Builds one BackendHelper and one backend per service; BasketBackend also gets the delivery
 * service.
 */
public class BackendFactory {

    /**
     * Held by all ten backends; kept final so none of them can end up with a different session
     * source.
     */
    private final BackendHelper mBackendHelper;
    private final OauthBackend mOauth;
    private final ClientBackend mClient;
    private final LoyaltyBackend mLoyalty;
    private final StoreBackend mStore;
    private final CmsBackend mCms;
    private final CategoryBackend mCategory;
    private final ProductBackend mProduct;
    private final GoogleBackend mGoogle;
    private final BasketBackend mBasket;
    private final BundleBackend mBundle;

    public BackendFactory(Context context, SessionManager sessionManager, OauthService oauthService, ClientService clientService,
                          LoyaltyService loyaltyService, StoreService storeService, CmsService cmsService, CategoryService categoryService,
                          ProductService productService, GoogleService googleService, BasketService basketService,
                          BundleService bundleService, DeliveryService deliveryService) {
        // Must be assigned before the backends, which each take it as their first argument.
        mBackendHelper = new BackendHelper(context, sessionManager);
        mOauth = new OauthBackend(mBackendHelper, oauthService);
        mClient = new ClientBackend(mBackendHelper, clientService);
        mLoyalty = new LoyaltyBackend(mBackendHelper, loyaltyService);
        mStore = new StoreBackend(mBackendHelper, storeService);
        mCms = new CmsBackend(mBackendHelper, cmsService);
        mCategory = new CategoryBackend(mBackendHelper, categoryService);
        mProduct = new ProductBackend(mBackendHelper, productService);
        mGoogle = new GoogleBackend(mBackendHelper, googleService);
        mBasket = new BasketBackend(mBackendHelper, basketService, deliveryService);
        mBundle = new BundleBackend(mBackendHelper, bundleService);
    }

    /**
     * Returns the same helper the backends hold, so a caller checking the token or connectivity
     * sees what the backends use.
     */
    public BackendHelper getBackendHelper() {
        return mBackendHelper;
    }

    public OauthBackend getOauth() {
        return mOauth;
    }

    public ClientBackend getClient() {
        return mClient;
    }

    public LoyaltyBackend getLoyalty() {
        return mLoyalty;
    }

    public StoreBackend getStore() {
        return mStore;
    }

    public CmsBackend getCms() {
        return mCms;
    }

    public CategoryBackend getCategory() {
        return mCategory;
    }

    public ProductBackend getProduct() {
        return mProduct;
    }

    public GoogleBackend getGoogle() {
        return mGoogle;
    }

    /**
     * Basket operations that need delivery data go through this backend; the factory builds no
     * separate delivery backend.
     */
    public BasketBackend getBasket() {
        return mBasket;
    }

    public BundleBackend getBundle() {
        return mBundle;
    }
}
