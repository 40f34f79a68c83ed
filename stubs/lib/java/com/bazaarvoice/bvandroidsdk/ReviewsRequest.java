// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): a page of reviews of one product or
// store id (limit reviews from offset), in the order of the sorts added.
package com.bazaarvoice.bvandroidsdk;

import java.util.Comparator;

public final class ReviewsRequest {
    final String productId;
    final int limit;
    final int offset;
    final Comparator<Review> order;

    private ReviewsRequest(Builder builder) {
        productId = builder.productId;
        limit = builder.limit;
        offset = builder.offset;
        order = builder.order;
    }

    public static final class Builder {
        private final String productId;
        private final int limit;
        private final int offset;
        private Comparator<Review> order;

        public Builder(String productId, int limit, int offset) {
            this.productId = productId;
            this.limit = limit;
            this.offset = offset;
        }

        /** Each sort added breaks the ties of the ones before it. */
        public Builder addSort(ReviewOptions.Sort sort, SortOrder sortOrder) {
            Comparator<Review> c = sortOrder == SortOrder.DESC ? sort.ascending.reversed() : sort.ascending;
            order = order == null ? c : order.thenComparing(c);
            return this;
        }

        public ReviewsRequest build() {
            return new ReviewsRequest(this);
        }
    }
}
