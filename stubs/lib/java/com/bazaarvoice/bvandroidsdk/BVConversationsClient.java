// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): answers review and rating requests
// from the class-path resource /bv-reviews.json (stubs/data/bv-reviews.json) instead of the network.
package com.bazaarvoice.bvandroidsdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class BVConversationsClient {
    private static final String DATA = "/bv-reviews.json";
    private static List<Review> reviews;

    /**
     * Kept but never read: unlike the real client, which calls the service of the environment set
     * in BVSDK, this one gives the same answers whatever the SDK settings.
     */
    final BVSDK bvsdk;

    private BVConversationsClient(BVSDK bvsdk) {
        this.bvsdk = bvsdk;
    }

    public ConversationsCall<ReviewResponse> prepareCall(ReviewsRequest request) {
        return new ConversationsCall<>(() -> {
            List<Review> page = reviewsOf(request.productId);
            if (request.order != null) page.sort(request.order);
            int from = Math.min(Math.max(request.offset, 0), page.size());
            int to = Math.min(from + Math.max(request.limit, 0), page.size());
            return new ReviewResponse(new ArrayList<>(page.subList(from, to)));
        });
    }

    public ConversationsCall<BulkRatingsResponse> prepareCall(BulkRatingsRequest request) {
        return new ConversationsCall<>(() -> {
            List<Statistics> results = new ArrayList<>();
            for (String id : request.productIds) {
                results.add(new Statistics(id, ReviewStatistics.of(reviewsOf(id))));
            }
            return new BulkRatingsResponse(results);
        });
    }

    private static List<Review> reviewsOf(String productId) throws ConversationsException {
        List<Review> found = new ArrayList<>();
        for (Review r : all()) {
            if (r.productId != null && r.productId.equals(productId)) found.add(r);
        }
        return found;
    }

    /**
     * The resource is read on the first request and kept for the life of the process, while the
     * real client asks the service again on every call.
     */
    private static synchronized List<Review> all() throws ConversationsException {
        if (reviews == null) {
            try (InputStream in = BVConversationsClient.class.getResourceAsStream(DATA)) {
                if (in == null) throw new ConversationsException("Missing " + DATA + " on the class path", null);
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                reviews = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class).reviews;
            } catch (ConversationsException e) {
                throw e;
            } catch (Exception e) {
                throw new ConversationsException("Cannot read " + DATA + ": " + e, e);
            }
        }
        return reviews;
    }

    private static final class Data {
        List<Review> reviews;
    }

    public static final class Builder {
        private final BVSDK bvsdk;

        public Builder(BVSDK bvsdk) {
            this.bvsdk = bvsdk;
        }

        public BVConversationsClient build() {
            return new BVConversationsClient(bvsdk);
        }
    }
}
