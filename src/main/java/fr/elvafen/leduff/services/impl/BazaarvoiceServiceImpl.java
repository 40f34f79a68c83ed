/*
 * Fetches product reviews and review statistics through a Bazaarvoice conversations client and
 * hands the outcome to presenter callbacks. Both requests run asynchronously via loadAsync, so
 * results arrive later through the callback rather than as return values. The four-argument review
 * call stores paging on the instance and delegates to the two-argument one, which builds the
 * request from that shared state. On failure the errors are printed, and callers receive an empty
 * review list or null statistics instead of an exception.
 */
package fr.elvafen.leduff.services.impl;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BulkRatingOptions;
import com.bazaarvoice.bvandroidsdk.BulkRatingsRequest;
import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse;
import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback;
import com.bazaarvoice.bvandroidsdk.ConversationsException;
import com.bazaarvoice.bvandroidsdk.ReviewOptions;
import com.bazaarvoice.bvandroidsdk.ReviewResponse;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;
import com.bazaarvoice.bvandroidsdk.ReviewsRequest;
import com.bazaarvoice.bvandroidsdk.SortOrder;
import com.bazaarvoice.bvandroidsdk.Statistics;

import fr.elvafen.leduff.mvp.presenter.base.ServiceBazaarvoice;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.utils.Collections;

public class BazaarvoiceServiceImpl implements BazaarvoiceService {

    /**
     * The page size and first review for review requests. Each call to the four-argument getReviews
     * replaces them, and the new values are kept for later calls.
     */
    private int limit = 3;
    /**
     * Zero by default, so the first page is requested until a paged call sets another value.
     */
    private int offset;

    /**
     * Supplied by the constructor; every request goes through its prepareCall.
     */
    private final BVConversationsClient mbvConversationsClient;

    public BazaarvoiceServiceImpl(BVConversationsClient bvConversationsClient) {
        this.mbvConversationsClient = bvConversationsClient;
    }

    @Override
    public void getReviews(String idProduct, int limit, int offset, ServiceBazaarvoice.Reviews callback) {
        // The limit and offset are stored on the instance, so later two-argument calls on the same
        // object also use them.
        this.limit = limit;
        this.offset = offset;
        // Delegates only after storing, so the request is built from the values just set.
        getReviews(idProduct, callback);
    }

    @Override
    public void getReviews(String idProduct, ServiceBazaarvoice.Reviews callback) {
        // Requests the page at offset (the first one unless set), newest modification first, with at
        // most limit reviews.
        ReviewsRequest reviewsRequest =
                new ReviewsRequest.Builder(idProduct, limit, offset)
                        .addSort(ReviewOptions.Sort.LastModificationTime, SortOrder.DESC)
                        .build();

        // This call returns at once; the callback fires only when the SDK reports success or
        // failure.
        mbvConversationsClient
                .prepareCall(reviewsRequest)
                .loadAsync(new ConversationsDisplayCallback<ReviewResponse>() {
                    @Override
                    public void onSuccess(final ReviewResponse reviewResponse) {
                        // Logs the result count to standard output before passing the list on
                        // unchanged.
                        System.out.println("bv " + reviewResponse.getResults().size());
                        callback.getReviews(reviewResponse.getResults());
                    }

                    @Override
                    public void onFailure(final ConversationsException exception) {
                        System.out.println("bv failure " + exception);
                        for(com.bazaarvoice.bvandroidsdk.Error error : exception.getErrors()) {
                            System.out.println(error.getMessage());
                        }
                        exception.printStackTrace();
                        // A failure is reported as an empty list, so a caller cannot tell it apart
                        // from a product with no reviews.
                        callback.getReviews(new java.util.ArrayList<>());
                    }
                });
    }

    @Override
    public void getStatistics(String idProduct, ServiceBazaarvoice.Statistics callback) {
        // Builds a bulk ratings request from the single product id, asking for review-type
        // statistics.
        BulkRatingsRequest bulkRatingsRequest =
                new BulkRatingsRequest.Builder(Collections.list(idProduct), BulkRatingOptions.StatsType.Reviews)
                        .build();

        mbvConversationsClient
                .prepareCall(bulkRatingsRequest)
                .loadAsync(new ConversationsDisplayCallback<BulkRatingsResponse>() {
                    @Override
                    public void onSuccess(final BulkRatingsResponse bulkRatingsResponse) {
                        // Statistics are only passed on when exactly one result came back
                        ReviewStatistics reviewStatistics = bulkRatingsResponse.getResults().size() == 1
                                ? bulkRatingsResponse.getResults().get(0).getProductStatistics().getReviewStatistics()
                                : null;
                        // For example, zero results or two results both give null here, the same
                        // value a failure gives.
                        callback.getStatistics(reviewStatistics);
                    }

                    @Override
                    public void onFailure(final ConversationsException exception) {
                        System.out.println("bv failure " + exception);
                        for(com.bazaarvoice.bvandroidsdk.Error error : exception.getErrors()) {
                            System.out.println(error.getMessage());
                        }
                        exception.printStackTrace();
                        // Null signals failure, so callers must handle a null statistics object.
                        callback.getStatistics(null);
                    }
                });
    }

}
