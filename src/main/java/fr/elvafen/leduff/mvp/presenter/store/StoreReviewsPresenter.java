/*
 * Fetches reviews and rating statistics for one conversation id, taken from a store name or a
 * product code. store() or product() must be called before start(), otherwise requests go out with
 * a null id. Reviews are requested in pages of 100 and each page is sent to the view as it
 * arrives.
 */
package fr.elvafen.leduff.mvp.presenter.store;

import com.bazaarvoice.bvandroidsdk.Review;

import fr.elvafen.leduff.mvp.model.ProductDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.store.StoreReviewsView;
import fr.elvafen.leduff.services.BazaarvoiceService;

public class StoreReviewsPresenter implements Presenter<StoreReviewsView> {

    private final BazaarvoiceService bazaarvoiceService;
    private StoreReviewsView view;
    private String bvConversationId;

    public StoreReviewsPresenter(BazaarvoiceService bazaarvoiceService) {
        this.bazaarvoiceService = bazaarvoiceService;
    }

    @Override
    public void onAttachView(View view) {
        this.view = (StoreReviewsView) view;
        System.out.println("attach view " + bvConversationId);
    }

    @Override
    public void onDettachView(View view) {
        this.view = null;
    }

    public void start() {
        fetch(0);
    }

    /**
     * The statistics request sits inside fetch, so it is repeated for every page and the view's
     * review(...) can be called once per page.
     */
    private void fetch(int offset) {
        System.out.println("bv - fetch "+offset);
        bazaarvoiceService.getReviews(bvConversationId, 100, offset, reviews -> {
            for (Review review: reviews){
                System.out.println("bv "+review.getReviewText()+" "+review.getUserNickname()+" "+review.getRatingRange()+" "+review.getRating());
            }
            if (view != null) view.display(reviews);
            // A full page triggers the next one. For 230 reviews the offsets are 0, 100 and 200,
            // and the 30-item page stops the loop. For exactly 200 reviews, a third request at
            // offset 200 returns fewer than 100 and stops it.
            if (reviews.size() == 100) fetch(offset + 100);
        });
        bazaarvoiceService.getStatistics(bvConversationId, statistics -> {
            // A null statistics result is ignored and the view is not updated.
            if (statistics == null) return;
            System.out.println("stats "+statistics.getAverageOverallRating()+" "+statistics.getTotalReviewCount());
            if (view != null) view.review(statistics);
        });
    }

    /**
     * Store pages use the store name as the id, while product pages use the product code.
     */
    public void store(StoreList list) {
        bvConversationId = list.getName();
    }

    public void product(ProductDetail detail) {
        bvConversationId = detail.getCode();
    }
}
