/*
 * Shows one product's details and lets the user send it, or an up-sell product, back to the
 * calling screen. It acts as the view for OrderProductDetailPresenter: onCreate injects the
 * presenter, attaches itself, passes the intent extras, and starts the profile and up-selling
 * loads. The presenter then calls back into the show and loaded methods, which reveal sections
 * hidden by the layout. The profileLoaded and profileUnloaded callbacks in turn start the product
 * loads. Each add action returns a Parceler-wrapped ProductListing through setResult and closes
 * the screen with a slide-down animation.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Allergern;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.NutrionalInformation;
import fr.elvafen.leduff.mvp.model.ProductDetail;
import fr.elvafen.leduff.mvp.model.ProductReference;
import fr.elvafen.leduff.mvp.presenter.order.OrderProductDetailPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderProductDetailView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderProductReferenceAdapter;
import fr.elvafen.leduff.ui.store.ReviewCard;
import fr.elvafen.leduff.ui.store.StoreReviewsActivity;
import fr.elvafen.leduff.ui.widget.SpacesItemDecoration;
import fr.elvafen.leduff.utils.Resources;
import fr.elvafen.leduff.utils.Target;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderProductDetailActivity extends BaseActivity implements OrderProductDetailView, OrderProductReferenceAdapter.OnProductListener {

    private static final String TAG = "OrderProductDetailActivity";

    /* Parameters */
    public static final String EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID";
    public static final String EXTRA_STORE_ID = "EXTRA_STORE_ID";
    public static final String EXTRA_TIME_SLOT_BEGIN = "EXTRA_TIME_SLOT_BEGIN";
    public static final String EXTRA_TIME_SLOT_END = "EXTRA_TIME_SLOT_END";
    public static final String EXTRA_CART_BUNDLE = "EXTRA_CART_BUNDLE";
    public static final String EXTRA_ADD_PRODUCT = "EXTRA_ADD_PRODUCT";

    /**
     * Result keys read by the caller. EXTRA_INGREDIENT_ADD comes from the personalization button,
     * and EXTRA_PRODUCT_ADD comes from both the order button and an up-sell pick.
     */
    public static final String EXTRA_INGREDIENT_ADD = "EXTRA_INGREDIENT_ADD";
    public static final String EXTRA_PRODUCT_ADD = "EXTRA_PRODUCT_ADD";

    /**
     * Filled by AndroidInjection.inject at the start of onCreate, through
     * OrderProductDetailActivity_MembersInjector. It must stay non-private for that direct field
     * write.
     */
    @Inject
    OrderProductDetailPresenter mPresenter;

    @BindView(R.id.action_all_reviews)
    TextView mActionAllReviews;
    @BindView(R.id.average_ratings)
    RatingBar mAverageRatings;
    @BindView(R.id.lbl_composition)
    TextView mCompositionLbView;
    @BindView(R.id.txt_composition)
    TextView mCompositionView;
    @BindView(R.id.container_allnut)
    LinearLayout mContainerAllNutView;
    @BindView(R.id.scroll_allergen)
    HorizontalScrollView mContainerAllergenView;
    @BindView(R.id.container_nutritional)
    LinearLayout mContainerNutritionalView;
    @BindView(R.id.container_statistics)
    LinearLayout mContainerStats;
    @BindView(R.id.lbl_description)
    TextView mDescriptionLbView;
    @BindView(R.id.txt_description)
    TextView mDescriptionView;
    @BindView(R.id.header_stats)
    TextView mHeaderStatsTitle;
    @BindView(R.id.nut_header)
    LinearLayout mHeaderView;
    @BindView(R.id.line_nut)
    View mLineView;
    @BindView(R.id.lbl_info)
    TextView mInfoView;
    @BindView(R.id.list_nutritionals)
    ListView mNutritionalListView;
    @BindView(R.id.img_nutritional)
    ImageView mNutritionalView;
    @BindView(R.id.btn_order)
    Button mOrderView;
    @BindView(R.id.btn_order_add)
    Button mOrderAddView;
    @BindView(R.id.btn_order_add_ll)
    LinearLayout mOrderAddViewLL;
    @BindView(R.id.txt_nb_point)
    TextView mNbPointView;
    @BindView(R.id.txt_point)
    TextView mPointView;
    @BindView(R.id.txt_point_info)
    TextView mPointInfoView;
    @BindView(R.id.recycler_preferences)
    RecyclerView mPreferencesView;
    @BindView(R.id.txt_product_price)
    TextView mProductPriceView;
    @BindView(R.id.txt_product_name)
    TextView mProductNameView;
    @BindView(R.id.img_star_empty)
    ImageView mProductStarView;
    @BindView(R.id.img_product)
    ImageView mProductView;
    @BindView(R.id.review_statistics)
    TextView mReviewStatistics;
    @BindView(R.id.container_reviews)
    LinearLayout mReviewsContainer;
    @BindView(R.id.order_is_vegetarien)
    ImageView mVegetarianImg;
    @BindView(R.id.txt_info_vegetarian)
    TextView mVegetarianText;
    @BindView(R.id.txt_info_new)
    TextView mNewView;

    /**
     * Assigned only at the end of onCreate; productAdd uses it to log the up-sell choice.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Leaves out the cart bundle and the add-product flag, so onCreate reads the flag as false.
     */
    public static Intent newIntent(Context context, String productId, String storeId, String timeSlotBegin, String timeSlotEnd) {
        Intent intent = new Intent(context, OrderProductDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        intent.putExtra(EXTRA_TIME_SLOT_BEGIN, timeSlotBegin);
        intent.putExtra(EXTRA_TIME_SLOT_END, timeSlotEnd);
        return intent;
    }

    /**
     * Builds on the shorter overload and adds the cart bundle, wrapped with Parceler, and the
     * add-product flag.
     */
    public static Intent newIntent(Context context, String productId, String storeId, String timeSlotBegin, String timeSlotEnd,
                                   CartBundle cartBundle, boolean addProduct) {
        Intent intent = newIntent(context, productId, storeId, timeSlotBegin, timeSlotEnd);
        intent.putExtra(EXTRA_ADD_PRODUCT, addProduct);
        intent.putExtra(EXTRA_CART_BUNDLE, Parcels.wrap(cartBundle));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so mPresenter is set before the base activity
        // creates and before the presenter is attached.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The view is attached before any load, so presenter callbacks have a target; onDestroy
        // detaches it.
        mPresenter.onAttachView(this);
        mPresenter.set(Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CART_BUNDLE)),
                getIntent().getStringExtra(EXTRA_PRODUCT_ID),
                getIntent().getStringExtra(EXTRA_STORE_ID),
                getIntent().getStringExtra(EXTRA_TIME_SLOT_BEGIN),
                getIntent().getStringExtra(EXTRA_TIME_SLOT_END),
                getIntent().getBooleanExtra(EXTRA_ADD_PRODUCT, false));
        // The answer arrives as profileLoaded or profileUnloaded, and each of them starts the
        // product loading.
        mPresenter.loadProfile();
        mPresenter.loadUpSelling();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_order_product_detail;
    }

    @Override
    public void showReviews(List<Review> reviews) {
        // An empty list hides the section. Otherwise one ReviewCard is appended per review, with
        // 8dp above and below; cards already in the container stay.
        if (reviews.isEmpty()) {
            mReviewsContainer.setVisibility(View.GONE);
        } else {
            mReviewsContainer.setVisibility(View.VISIBLE);
            int margin = Resources.dpToPx(this, 8);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, margin, 0, margin);
            for (Review review : reviews) {
                ReviewCard reviewCardView = new ReviewCard(this);
                reviewCardView.render(review);
                mReviewsContainer.addView(reviewCardView, layoutParams);
            }
        }
    }

    @Override
    public void showReviewStatistics(ReviewStatistics statistics) {
        mAverageRatings.setRating(statistics.getAverageOverallRating());
        // The default locale picks the decimal separator: an average of 4.26 from 12 reviews shows
        // "4.3 (12 avis)", or "4,3 (12 avis)" in French.
        mReviewStatistics.setText(String.format(Locale.getDefault(), "%.1f (%d avis)", statistics.getAverageOverallRating(), statistics.getTotalReviewCount()));
        // With zero reviews the stats block becomes INVISIBLE and keeps its space, while the
        // reviews, the "all reviews" link and the header are GONE. Both this method and
        // showReviews set mReviewsContainer, so the last call wins.
        if (statistics.getTotalReviewCount() > 0) {
            mReviewsContainer.setVisibility(View.VISIBLE);
            mContainerStats.setVisibility(View.VISIBLE);
            mActionAllReviews.setVisibility(View.VISIBLE);
            mHeaderStatsTitle.setVisibility(View.VISIBLE);
        } else {
            mContainerStats.setVisibility(View.INVISIBLE);
            mReviewsContainer.setVisibility(View.GONE);
            mActionAllReviews.setVisibility(View.GONE);
            mHeaderStatsTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDettachView(this);
    }

    @OnClick(R.id.action_back)
    public void onToolbarActionClick() {
        exit();
    }

    /**
     * Tapping the label and tapping the arrow image do the same thing: flip the arrow and toggle
     * the allergen and nutrition sections.
     */
    @OnClick(R.id.lbl_info)
    public void onLabelNutritionalClick() {
        rotateArrow();
        onAllergenAndNutrinalLayoutChange();
    }

    @OnClick(R.id.img_nutritional)
    public void onImageNutritionalClick() {
        rotateArrow();
        onAllergenAndNutrinalLayoutChange();
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void showInfoNew() {
        mNewView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddProduct() {
        mOrderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInfoVegetarian() {
        // When Target.isBriocheDoree() is true, a text label marks the vegetarian product;
        // otherwise an icon does.
        if(Target.isBriocheDoree()) mVegetarianText.setVisibility(View.VISIBLE);
        else mVegetarianImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    @Override
    public void showPersonalizationBundle() {
        mOrderAddView.setVisibility(View.VISIBLE);
        mOrderAddViewLL.setVisibility(View.VISIBLE);
    }

    /**
     * Without a profile, only the product detail is loaded; profileLoaded calls the presenter's
     * load() instead.
     */
    @Override
    public void profileUnloaded() {
        mPresenter.loadProductDetail();
    }

    @Override
    public void timeSlotsExceeded() {
        backToOrderActivity();
    }

    /**
     * Despite the name, both buttons stay visible. They are greyed with a stroke background and
     * disabled so they cannot be tapped.
     */
    @Override
    public void hideOrderButton() {
        mOrderView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_corner_stroke_gray));
        mOrderView.setTextColor(ContextCompat.getColor(this, R.color.colorGrayBright));
        mOrderView.setEnabled(false);

        mOrderAddView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_corner_stroke_gray));
        mOrderAddView.setTextColor(ContextCompat.getColor(this, R.color.colorGrayBright));
        mOrderAddView.setEnabled(false);
    }

    @Override
    public void profileLoaded(Customer customer) {
        mPresenter.load();
    }

    @Override
    public void showProductDetail(ProductDetail product) {
        // Sets composition and description text without changing their visibility; showComposition
        // and showDescription reveal them.
        mProductNameView.setText(product.getName());
        mCompositionView.setText(product.getComposition());
        mDescriptionView.setText(product.getDescription());
        mProductPriceView.setText(product.getPrice()
                .toString());

        // Glide.with(this) ties the image request to this activity's lifecycle.
        Glide.with(this)
                .load(product.getMedia())
                .into(mProductView);
    }

    @Override
    public void allergenLoaded(List<Allergern> list) {

        mContainerAllNutView.setVisibility(View.VISIBLE);

        int resourceId = 0;
        Button btn;
        // Each allergen code must be non-null, because a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive.
        for (Allergern allergern : list) {

            // Maps a known code to its pre-placed view. For example, "SOJA" reveals
            // img_allergene_soja and puts the allergen description on it.
            switch (allergern.getCode()) {
                case "LAIT":
                    resourceId = R.id.img_allergene_lait;
                    break;
                case "CELERI":
                    resourceId = R.id.img_allergene_celeri;
                    break;
                case "OEUF":
                    resourceId = R.id.img_allergene_oeufs;
                    break;
                case "LUPIN":
                    resourceId = R.id.img_allergene_lupin;
                    break;
                case "SOJA":
                    resourceId = R.id.img_allergene_soja;
                    break;
                case "FRUIT_A_COQUE":
                    resourceId = R.id.img_allergene_coques;
                    break;
                case "MOLLUSQUE":
                    resourceId = R.id.img_allergene_mollusques;
                    break;
                case "POISSON":
                    resourceId = R.id.img_allergene_poisson;
                    break;
                case "CEREALE":
                    resourceId = R.id.img_allergene_gluten;
                    break;
                case "MOUTARDE":
                    resourceId = R.id.img_allergene_moutarde;
                    break;
                case "ANHYDRIDE_SULFUREUX_SULFITES":
                    resourceId = R.id.img_allergene_anhydride;
                    break;
                case "GRAINE_DE_SESAME":
                    resourceId = R.id.img_allergene_sesame;
                    break;
                case "ARACHIDE":
                    resourceId = R.id.img_allergene_arachides;
                    break;
                case "CRUSTACE":
                    resourceId = R.id.img_allergene_crustace;
                    break;
                default:
                    // An unknown code maps to 0, which matches no view, so the null check below
                    // skips it.
                    resourceId = 0;
                    break;
            }

            btn = findViewById(resourceId);
            if (btn != null) {
                btn.setVisibility(View.VISIBLE);
                btn.setText(allergern.getDescription());
            }
        }
    }

    @Override
    public void nutrionalInformationLoaded(List<NutrionalInformation> list) {

        // Reveals the shared allergen and nutrition container together with the nutrition list,
        // its header and its divider.
        mContainerAllNutView.setVisibility(View.VISIBLE);
        mNutritionalListView.setVisibility(View.VISIBLE);
        mHeaderView.setVisibility(View.VISIBLE);
        mLineView.setVisibility(View.VISIBLE);

        OrderProductNutritionalAdapter adapter = new OrderProductNutritionalAdapter(this, list);
        mNutritionalListView.setAdapter(adapter);
    }

    @Override
    public void showPoint(ProductDetail product) {
        mProductStarView.setVisibility(View.VISIBLE);
        mPointInfoView.setVisibility(View.VISIBLE);
        mNbPointView.setVisibility(View.VISIBLE);
        mNbPointView.setVisibility(View.VISIBLE);
        mPointView.setVisibility(View.VISIBLE);
        // Two lines: the count, then the plural form chosen for that count. With 3 points this
        // gives "3", a newline, and the plural string for a quantity of 3.
        mNbPointView.setText(String.format("%1s\n%2s", String.valueOf(product.getLoyaltyPoints()), getResources().getQuantityString(R.plurals.plural_point, product.getLoyaltyPoints())));
        // Inserts the point count into the order_product_point_offer format string.
        mPointInfoView.setText(String.format(getString(R.string.order_product_point_offer), String.valueOf(product.getLoyaltyPoints())));
    }

    @Override
    public void showCustomerPoint(Customer customer) {
        // Shows the customer's current balance next to the points this product earns.
        mPointView.setText(String.format(getString(R.string.order_product_point_actual), String.valueOf(customer.getNbPoint())));
    }

    @Override
    public void showComposition(ProductDetail product) {
        mCompositionView.setVisibility(View.VISIBLE);
        mCompositionLbView.setVisibility(View.VISIBLE);
        mCompositionView.setText(product.getComposition());
    }

    @Override
    public void showDescription(ProductDetail product) {
        mDescriptionView.setVisibility(View.VISIBLE);
        mDescriptionLbView.setVisibility(View.VISIBLE);
        mDescriptionView.setText(product.getDescription());
    }

    @Override
    public void showUpSelling(List<ProductReference> list) {
        mPreferencesView.setVisibility(View.VISIBLE);
        mInfoView.setVisibility(View.VISIBLE);

        // Lays the up-sell products out in a two-column grid with card_store_space spacing. Each
        // call adds one more spacing decoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.card_store_space);
        mPreferencesView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        mPreferencesView.setLayoutManager(new GridLayoutManager(this, 2));
        mPreferencesView.setAdapter(new OrderProductReferenceAdapter(this, list, this));
    }

    /**
     * Tapping an up-sell product's detail does nothing on this screen.
     */
    @Override
    public void productDetail(ProductReference product) {
    }

    @Override
    public void productAdd(ProductReference product) {
        // Logs the chosen product's code to analytics, then returns it under the same
        // EXTRA_PRODUCT_ADD key as the main order button.
        Bundle bundle = new Bundle();
        bundle.putString("produit", product.getCode());
        mFirebaseAnalytics.logEvent("panier_petit_plaisir_choisi", bundle);
        Intent data = new Intent();
        data.putExtra(EXTRA_PRODUCT_ADD, Parcels.wrap(product.toProductListing()));
        setResult(RESULT_OK, data);
        exit();
    }

    @OnClick(R.id.btn_order)
    public void onProductAddClick() {
        Intent data = new Intent();
        // Relies on the presenter's productDetail being loaded by the time this button can be
        // tapped.
        data.putExtra(EXTRA_PRODUCT_ADD, Parcels.wrap(mPresenter.productDetail.toProductListing()));
        setResult(RESULT_OK, data);
        exit();
    }

    @Optional
    @OnClick(R.id.btn_order_add)
    public void onIngredientAddClick() {
        Intent data = new Intent();
        data.putExtra(EXTRA_INGREDIENT_ADD, Parcels.wrap(mPresenter.productDetail.toProductListing()));
        setResult(RESULT_OK, data);
        exit();
    }

    @Optional
    @OnClick(R.id.action_all_reviews)
    public void onAllReviewsClick() {
        // Opens the review list for the loaded product, sliding it up over this screen.
        startActivity(StoreReviewsActivity.newIntent(this, mPresenter.productDetail, getString(R.string.avis_sur_produit)));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    private void rotateArrow() {

        // Only a rotation of exactly 0 goes to 180. A tap during the opening animation, at 90
        // degrees for example, animates back to 0.
        if (mNutritionalView.getRotation() == 0)
            mNutritionalView.animate()
                    .rotation(180)
                    .start();
        else mNutritionalView.animate()
                .rotation(0)
                .start();
    }

    private void onAllergenAndNutrinalLayoutChange() {

        // Both sections follow the allergen container's visibility alone, so they open and close
        // together.
        if (mContainerAllergenView.getVisibility() == View.GONE) {

            mContainerAllergenView.setVisibility(View.VISIBLE);
            mContainerNutritionalView.setVisibility(View.VISIBLE);
        } else {

            mContainerAllergenView.setVisibility(View.GONE);
            mContainerNutritionalView.setVisibility(View.GONE);
        }
    }

    /**
     * Every way out, both back paths and the three result paths, goes through here, so the screen
     * always slides down after finish().
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }
}
