// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): the fields reviews can be sorted on.
package com.bazaarvoice.bvandroidsdk;

import java.util.Comparator;

public final class ReviewOptions {
    private ReviewOptions() {
    }

    public enum Sort {
        LastModificationTime(Comparator.comparing((Review r) -> r.lastModificationTime, Comparator.nullsFirst(Comparator.naturalOrder())));

        final Comparator<Review> ascending;

        Sort(Comparator<Review> ascending) {
            this.ascending = ascending;
        }
    }
}
