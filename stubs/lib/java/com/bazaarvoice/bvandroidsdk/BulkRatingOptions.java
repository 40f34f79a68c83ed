// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): kind of statistics a BulkRatingsRequest asks for.
package com.bazaarvoice.bvandroidsdk;

public final class BulkRatingOptions {
    private BulkRatingOptions() {
    }

    public enum StatsType { Reviews }
}
