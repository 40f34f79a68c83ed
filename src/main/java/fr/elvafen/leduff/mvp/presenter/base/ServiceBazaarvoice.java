/*
 * Listeners for Bazaarvoice SDK review results, either statistics or a list of reviews; neither
 * extends Service, so neither has an error callback.
 */
package fr.elvafen.leduff.mvp.presenter.base;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;

import java.util.List;

public interface ServiceBazaarvoice {

    interface Statistics {
        void getStatistics(ReviewStatistics statistics);
    }

    interface Reviews {
        void getReviews(List<Review> review);
    }

}
