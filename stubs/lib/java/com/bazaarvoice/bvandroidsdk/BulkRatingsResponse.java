// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): one Statistics per id of a BulkRatingsRequest.
package com.bazaarvoice.bvandroidsdk;

import java.util.List;

public class BulkRatingsResponse {
    private final List<Statistics> results;

    BulkRatingsResponse(List<Statistics> results) {
        this.results = results;
    }

    public List<Statistics> getResults() {
        return results;
    }
}
