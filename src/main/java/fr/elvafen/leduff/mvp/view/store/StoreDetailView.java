/*
 * Callbacks that fill a store detail screen piece by piece: schedule, images, details, services,
 * payment modes, news, Bazaarvoice review statistics and reviews, route availability, and progress
 * and error display.
 */
package fr.elvafen.leduff.mvp.view.store;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;

import fr.elvafen.leduff.mvp.model.Picture;
import fr.elvafen.leduff.mvp.model.Service;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface StoreDetailView extends View {

    void showSchedule(String[] schedule);

    void showProgress();

    void hideProgress();

    void showImages(List<Picture> pictures);

    /**
     * Opening state arrives through isOpen with the next closing hour, isCloseAndOpen with the
     * next opening hour, or isClose with no hour.
     */
    void isOpen(String nextCloseHour);

    void isCloseAndOpen(String nextOpenHour);

    void isClose();

    void showDetail(StoreDetail item);

    void noDirection();

    void showDirection();

    void showServices(List<Service> item);

    void showPaymentModes(List<String> modes);

    void showError(String msg);

    void showNews(List<String> newsList);

    void showReviewStatistics(ReviewStatistics bvStatistics);

    void showReviews(List<Review> bvReviews);
}
