/*
 * Contract for reading a bundle template's children: the current and next component ids, a header
 * title and the next component's product cap.
 */
package fr.elvafen.leduff.services;

import fr.elvafen.leduff.mvp.model.BundleTemplateMaster;

public interface BundleMasterService {
    String nextBundleComponentId(BundleTemplateMaster master);

    String currentBundleComponentId(BundleTemplateMaster master);

    String currentBundleHeaderTitle(BundleTemplateMaster master);

    int maxOfProductsInNextBundle(BundleTemplateMaster master);
}
