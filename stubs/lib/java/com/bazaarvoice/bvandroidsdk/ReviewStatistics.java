// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): review count, average rating and the
// number of reviews per rating, computed from the reviews of one id. new ReviewStatistics() means
// no reviews.
package com.bazaarvoice.bvandroidsdk;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ReviewStatistics {
    private int totalReviewCount;
    private float averageOverallRating;
    private Map<Integer, Integer> ratingDistribution = new TreeMap<>();

    static ReviewStatistics of(List<Review> reviews) {
        ReviewStatistics s = new ReviewStatistics();
        int sum = 0;
        for (Review r : reviews) {
            sum += r.rating;
            s.ratingDistribution.merge(r.rating, 1, Integer::sum);
        }
        s.totalReviewCount = reviews.size();
        s.averageOverallRating = reviews.isEmpty() ? 0f : (float) sum / reviews.size();
        return s;
    }

    public int getTotalReviewCount() {
        return totalReviewCount;
    }

    public float getAverageOverallRating() {
        return averageOverallRating;
    }

    /** Rating value to the number of reviews giving it, lowest rating first. */
    public Map<Integer, Integer> getRatingDistribution() {
        return ratingDistribution;
    }
}
