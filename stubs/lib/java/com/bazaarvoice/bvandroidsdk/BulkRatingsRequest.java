// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): rating statistics of several product or
// store ids at once.
package com.bazaarvoice.bvandroidsdk;

import java.util.ArrayList;
import java.util.List;

public final class BulkRatingsRequest {
    final List<String> productIds;
    final BulkRatingOptions.StatsType statsType;

    private BulkRatingsRequest(Builder builder) {
        productIds = builder.productIds;
        statsType = builder.statsType;
    }

    public static final class Builder {
        private final List<String> productIds;
        private final BulkRatingOptions.StatsType statsType;

        public Builder(List<String> productIds, BulkRatingOptions.StatsType statsType) {
            this.productIds = new ArrayList<>(productIds);
            this.statsType = statsType;
        }

        public BulkRatingsRequest build() {
            return new BulkRatingsRequest(this);
        }
    }
}
