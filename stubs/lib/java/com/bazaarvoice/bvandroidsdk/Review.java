// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): one review, as read from bv-reviews.json.
// productId is the product code or the store id (StoreList.name) the review is about.
package com.bazaarvoice.bvandroidsdk;

import java.util.Date;

public class Review {
    String productId;
    String title;
    String reviewText;
    int rating;
    int ratingRange = 5;
    String userNickname;
    Date submissionTime;
    Date lastModificationTime;

    public String getTitle() {
        return title;
    }

    public String getReviewText() {
        return reviewText;
    }

    public int getRating() {
        return rating;
    }

    public int getRatingRange() {
        return ratingRange;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public Date getSubmissionDate() {
        return submissionTime;
    }
}
