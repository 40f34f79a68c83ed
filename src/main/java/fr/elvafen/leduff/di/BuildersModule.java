/*
 * Declares which Dagger modules supply the dependencies of each activity and fragment class in the
 * app. Each abstract method marked @ContributesAndroidInjector makes Dagger create a subcomponent
 * for the method's return type and bind that subcomponent's factory into the
 * AndroidInjector.Factory map, keyed by the class. When an instance asks to be injected, the
 * dispatching injector looks up the instance's exact class in that map, builds a subcomponent
 * around that one instance, and fills its @Inject members. Only the return type and the modules
 * list matter; method names and bodies play no part at runtime.
 */
package fr.elvafen.leduff.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import fr.elvafen.leduff.ui.home.AddressActivity;
import fr.elvafen.leduff.ui.home.AddressUpdateActivity;
import fr.elvafen.leduff.ui.home.BasketFragment;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.home.HomeCardActivity;
import fr.elvafen.leduff.ui.home.LoyaltyFragment;
import fr.elvafen.leduff.ui.home.PasswordActivity;
import fr.elvafen.leduff.ui.home.ProfileFragment;
import fr.elvafen.leduff.ui.home.SplashScreenActivity;
import fr.elvafen.leduff.ui.home.StoreFragment;
import fr.elvafen.leduff.ui.login.LoginActivity;
import fr.elvafen.leduff.ui.login.LoginCardNumberActivity;
import fr.elvafen.leduff.ui.login.LoginCreateActivity;
import fr.elvafen.leduff.ui.login.LoginCreatePointActivity;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.login.LoginResetPwdActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyReceiptActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDeliveryAlertFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDoneActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPaymentActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPhoneActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleBreadcrumFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleFilterFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductMultiFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleSubCategoryFragment;
import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderSubCategoryFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAddressSaveFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAvailableFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryConnectFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryEligibilityActivity;
import fr.elvafen.leduff.ui.order.delivery.DeliveryUnavailableFragment;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryDetailFragment;
import fr.elvafen.leduff.ui.order.history.OrderHistoryReorderActivity;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationActivity;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationProductFragment;
import fr.elvafen.leduff.ui.profile.ProfileCommunicationActivity;
import fr.elvafen.leduff.ui.profile.ProfileInfoActivity;
import fr.elvafen.leduff.ui.profile.ProfileUpdateActivity;
import fr.elvafen.leduff.ui.store.MyStoresActivity;
import fr.elvafen.leduff.ui.store.StoreActivity;
import fr.elvafen.leduff.ui.store.StoreDetailActivity;
import fr.elvafen.leduff.ui.store.StoreMapActivity;
import fr.elvafen.leduff.ui.store.StoreMapFragment;
import fr.elvafen.leduff.ui.store.StorePrefActivity;
import fr.elvafen.leduff.ui.store.StoreReviewsActivity;
import fr.elvafen.leduff.ui.tuto.TutoActivity;

/**
 * Abstract and holding only contributor methods, so it is never instantiated; it takes effect only
 * when included in a parent component or module, whose bindings every subcomponent declared here
 * can then also use.
 */
@Module
public abstract class BuildersModule {

    /*
     * Home
     * */

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract SplashScreenActivity bindSplashScreenActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract HomeActivity bindHomeActivity();

    /**
     * Gets a subcomponent separate from HomeActivity's, so unscoped objects are built afresh for
     * this screen and are not shared with the home screen.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract HomeCardActivity bindHomeCardActivity();

    /**
     * Only ActivityModule is installed here, so this fragment can rely on that module and the
     * parent component, but not on anything PresenterModule provides.
     */
    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract StoreFragment buildStoreFragment();

    /**
     * Takes both modules, unlike StoreFragment just above; the map key is the exact class
     * StoreMapFragment, so a subclass would not be matched by this entry.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract StoreMapFragment buildStoreMapFragment();

    /**
     * Fragments go into the same class-keyed map as activities; the key is the fragment's own
     * class, not the class of the activity hosting it.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract ProfileFragment bindProfileFragment();

    /**
     * Same pairing of modules as ProfileFragment, each with its own subcomponent.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract LoyaltyFragment bindLoyaltyFragment();

    /**
     * Each class may be contributed only once across the modules of one component, since two
     * entries would put two factories under the same map key, which Dagger rejects.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract AddressUpdateActivity bindAddressUpdateActivity();

    /**
     * Listed among the home entries although the class lives in the loyalty package; the order and
     * grouping of entries have no effect on the graph.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract LoyaltyReceiptActivity bindLoyaltyReceiptActivity();

    /**
     * The new subcomponent receives the AddressActivity instance through its factory, so bindings
     * in the listed modules may ask for AddressActivity directly.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract AddressActivity bindAddressActivity();

    /**
     * The basket fragment in the home package; its key differs from that of the order basket
     * fragment further down, so each is injected by its own entry.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract BasketFragment bindBasketFragment();

    /**
     * Grouped under the home heading only by position; the class belongs to the order customize
     * package.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderCustomizeActivity bindOrderCustomizeActivity();

    /*
     * Login
     * */

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract LoginHomeActivity bindLoginHomeActivity();

    /**
     * Unlike LoginHomeActivity above, which takes only ActivityModule, the login form also gets
     * PresenterModule.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract LoginActivity bindLoginActivity();

    /**
     * Account creation gets the same two modules as the login form.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract LoginCreateActivity bindLoginCreateActivity();

    /**
     * Password reset is injected with ActivityModule and PresenterModule.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract LoginResetPwdActivity bindLoginResetPwdActivity();

    /**
     * Card number entry is injected with ActivityModule and PresenterModule.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract LoginCardNumberActivity bindLoginCardNumberActivity();

    /**
     * Listed under the login heading, but the key is StoreMapActivity itself, so this single entry
     * serves the activity wherever it is launched from.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract StoreMapActivity bindLoginStoreMapActivity();

    /**
     * The same holds for StorePrefActivity: one key, one factory, whichever flow starts it.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract StorePrefActivity bindLoginStorePrefActivity();

    /**
     * Completes the login group with the same two modules.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract LoginCreatePointActivity bindLoginCreatePointActivity();

    /*
     * Order
     * */

    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderActivity bindOrderActivity();

    /**
     * The store list activity under the order heading; both modules are installed.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract StoreActivity bindStoreActivity();

    /**
     * Keyed by MyStoresActivity, distinct from StoreActivity above.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract MyStoresActivity bindMyStoresActivity();

    /**
     * Store detail, with both modules.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract StoreDetailActivity bindStoreDetailActivity();

    /**
     * Sub-category fragment of the order dashboard package.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderSubCategoryFragment bindOrderSubCategoryFragment();

    /**
     * Product list fragment of the order dashboard; only its return type, not the method name,
     * keys the factory.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderProductFragment bindProductFragment();

    /**
     * Although the method name says activity, the return type OrderProductDetailActivity is what
     * the entry is keyed by.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderProductDetailActivity bindOrderProductActivity();

    /**
     * Schedule fragment, with both modules.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderScheduleFragment bindOrderScheduleFragment();

    /**
     * Order basket fragment, distinct from the home BasketFragment entry.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBasketFragment bindOrderBasketFragment();

    /**
     * Phone entry step of the order basket.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBasketPhoneActivity bindOrderBasketPhoneActivity();

    /**
     * Completion screen of the order basket.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBasketDoneActivity bindOrderBasketDoneActivity();

    /**
     * Basket activity, whose fragment is registered separately above.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBasketActivity bindOrderBasketActivity();

    /**
     * Payment step of the order basket, with both modules.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBasketPaymentActivity bindOrderBasketPaymentActivity();

    /**
     * Store reviews, grouped here by position only.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract StoreReviewsActivity bindStoreReviewsActivity();

    /**
     * Delivery alert fragment of the basket package.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBasketDeliveryAlertFragment bindOrderBasketDeliveryAlertFragment();

    /**
     * The delivery eligibility activity; its fragments below each get their own entry, because
     * injection looks up each instance by its own class.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract DeliveryEligibilityActivity bindDeliveryEligibilityActivity();

    /**
     * Delivery connect fragment.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract DeliveryConnectFragment bindDeliveryConnectFragment();

    /**
     * Delivery available fragment.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract DeliveryAvailableFragment bindDeliveryAvailableFragment();

    /**
     * Delivery address save fragment.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract DeliveryAddressSaveFragment bindDeliveryAddressSaveFragment();

    /**
     * Delivery unavailable fragment.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract DeliveryUnavailableFragment bindDeliveryUnavailableFragment();

    /**
     * Order history list.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderHistoryActivity bindOrderHistoryActivity();

    /**
     * History detail fragment.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderHistoryDetailFragment bindOrderHistoryDetailFragment();

    /**
     * Reorder from history.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderHistoryReorderActivity bindOrderHistoryReorderActivity();

    /**
     * The only entry with PresenterModule and without ActivityModule, so this activity cannot use
     * anything that ActivityModule alone provides.
     */
    @ContributesAndroidInjector(modules = PresenterModule.class)
    abstract PasswordActivity bindPasswordActivity();

    /*
     * Order Personalization
     * */

    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderPersonalizationActivity bindOrderPersonalizationActivity();

    /**
     * Product fragment of the personalization flow, with the same modules as its activity above.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderPersonalizationProductFragment bindOrderPersonalizationProductFragment();

    /*
     * Order Bundle
     * */

    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBundleActivity bindOrderBundleActivity();

    /**
     * Completion screen of the bundle flow.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBundleCompleteActivity bindOrderBundleCompleteActivity();

    /**
     * Multi-product fragment of the bundle flow.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBundleProductMultiFragment bindOrderBundleProductMultiFragment();

    /**
     * Single-product fragment of the bundle flow.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBundleProductFragment bindOrderBundleProductFragment();

    /**
     * Breadcrumb fragment of the bundle flow.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBundleBreadcrumFragment bindOrderBundleBreadcrumFragment();

    /**
     * Sub-category fragment of the bundle flow.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBundleSubCategoryFragment bindOrderBundleSubCategoryFragment();

    /**
     * Lookup uses only the OrderBundleFilterFragment return type, whatever the method is called.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract OrderBundleFilterFragment buindOrderBundleFilterFragment();

    /**
     * Profile update, grouped after the bundle entries by position only.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract ProfileUpdateActivity bindProfileUpdateActivity();

    /**
     * Communication settings of the profile, with both modules.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class, PresenterModule.class})
    abstract ProfileCommunicationActivity bindProfileCommunicationProfileActivity();

    /**
     * Like the splash and tutorial entries, only ActivityModule is installed, so presenter
     * bindings are unavailable to ProfileInfoActivity.
     */
    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract ProfileInfoActivity bindProfileInfoActivity();

    /**
     * The tutorial takes only ActivityModule as well.
     */
    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract TutoActivity bindTutoActivity();
}
