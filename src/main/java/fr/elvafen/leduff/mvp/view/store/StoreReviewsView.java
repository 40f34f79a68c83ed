/*
 * Receives Bazaarvoice review statistics through review and the review list through display for a
 * store reviews screen.
 */
package fr.elvafen.leduff.mvp.view.store;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;

import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface StoreReviewsView extends View {

    void review(ReviewStatistics bvStatistics);

    void display(List<Review> bvReviews);
}
