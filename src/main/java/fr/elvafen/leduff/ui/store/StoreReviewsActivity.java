/*
 * Opens from either newIntent overload with a title and one subject, a store or a product, wrapped
 * with Parcels. onCreate hands the subject to the presenter, attaches the view and then calls
 * start. Results come back through two methods: review fills the rating bar and the summary line,
 * and display adds one ReviewCard per review to the container. onDestroy detaches the presenter.
 */
package fr.elvafen.leduff.ui.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.presenter.store.StoreReviewsPresenter;
import fr.elvafen.leduff.mvp.view.store.StoreReviewsView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.utils.Resources;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * All the reviews of a store or of a product, under their average rating. Pages of reviews are
 * appended as they arrive.
 */
public class StoreReviewsActivity extends BaseActivity implements StoreReviewsView {

    /**
     * These are the intent keys. Each newIntent overload sets the title and exactly one of the
     * store and product extras.
     */
    private static final String EXTRA_STORE = "EXTRA_STORE";
    private static final String EXTRA_PRODUCT = "EXTRA_PRODUCT";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    @BindView(R.id.average_ratings)
    RatingBar mAverageRatings;
    @BindView(R.id.review_statistics)
    TextView mReviewStatistics;
    @BindView(R.id.container_reviews)
    LinearLayout mReviewsContainer;

    @Inject
    StoreReviewsPresenter presenter;

    public static Intent newIntent(Context context, StoreList store, String title) {
        Intent intent = new Intent(context, StoreReviewsActivity.class);
        intent.putExtra(EXTRA_STORE, Parcels.wrap(store));
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    public static Intent newIntent(Context context, ProductDetail product, String title) {
        Intent intent = new Intent(context, StoreReviewsActivity.class);
        intent.putExtra(EXTRA_PRODUCT, Parcels.wrap(product));
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_store_reviews;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setImageToolbarAction(false);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));

        // The id must be set before start().
        if (getIntent().hasExtra(EXTRA_STORE)) {
            presenter.store((StoreList) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_STORE)));
        } else {
            presenter.product((ProductDetail) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PRODUCT)));
        }
        presenter.onAttachView(this);
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDettachView(this);
    }

    @OnClick(R.id.img_action)
    public void onActionClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    @Override
    public void review(ReviewStatistics bvStatistics) {
        // The same average feeds both the rating bar and the text below it.
        mAverageRatings.setRating(bvStatistics.getAverageOverallRating());
        // The format shows one decimal and the count; for example, an average of 4.26 with 12
        // reviews gives "4.3 (12 avis)". The default locale picks the decimal separator, so a
        // French locale shows "4,3 (12 avis)".
        mReviewStatistics.setText(String.format(Locale.getDefault(), "%.1f (%d avis)",
                bvStatistics.getAverageOverallRating(), bvStatistics.getTotalReviewCount()));
    }

    @Override
    public void display(List<Review> bvReviews) {
        // The 8 dp margin is converted to pixels once for the whole batch, not once per card.
        int margin = Resources.dpToPx(this, 8);
        // Nothing here removes earlier cards, so each call adds to those already present, and
        // passing the same reviews twice shows them twice.
        for (Review review : bvReviews) {
            // Each card gets its own params object, with full width, height taken from its
            // content, and the margin applied above and below only.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, margin, 0, margin);
            // Each card is built and rendered before it is added to the container.
            ReviewCard reviewCard = new ReviewCard(this);
            reviewCard.render(review);
            mReviewsContainer.addView(reviewCard, params);
        }
    }
}
