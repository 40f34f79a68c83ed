// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): the statistics of one product or store id.
package com.bazaarvoice.bvandroidsdk;

public class Statistics {
    private final ProductStatistics productStatistics;

    Statistics(String productId, ReviewStatistics reviewStatistics) {
        productStatistics = new ProductStatistics(productId, reviewStatistics);
    }

    public ProductStatistics getProductStatistics() {
        return productStatistics;
    }

    public static class ProductStatistics {
        final String productId;
        private final ReviewStatistics reviewStatistics;

        ProductStatistics(String productId, ReviewStatistics reviewStatistics) {
            this.productId = productId;
            this.reviewStatistics = reviewStatistics;
        }

        public ReviewStatistics getReviewStatistics() {
            return reviewStatistics;
        }
    }
}
