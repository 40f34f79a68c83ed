// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): the reviews of a ReviewsRequest page.
package com.bazaarvoice.bvandroidsdk;

import java.util.List;

public class ReviewResponse {
    private final List<Review> results;

    ReviewResponse(List<Review> results) {
        this.results = results;
    }

    public List<Review> getResults() {
        return results;
    }
}
