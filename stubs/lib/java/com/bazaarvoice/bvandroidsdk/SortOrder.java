// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): direction of a review sort.
package com.bazaarvoice.bvandroidsdk;

public enum SortOrder { ASC, DESC }
