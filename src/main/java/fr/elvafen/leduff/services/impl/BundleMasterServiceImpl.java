/*
 * Derives facts about a bundle template from the order of its children and their current flags.
 * The next component is the child right after the current one. The product cap for that next
 * component is found by matching its template id back against the children. A null bundle or an
 * empty child list yields null ids, an empty title and the default cap of 10000.
 */
package fr.elvafen.leduff.services.impl;

import fr.elvafen.leduff.mvp.model.BundleTemplateMaster;
import fr.elvafen.leduff.mvp.model.Children;
import fr.elvafen.leduff.services.BundleMasterService;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;

public class BundleMasterServiceImpl implements BundleMasterService {

    @Override
    public String nextBundleComponentId(BundleTemplateMaster bundle) {
        if (bundle != null && Collections.notEmpty(bundle.getChildren())) {
            String id = null;
            Children foundChild = null;
            // Every child is scanned with no early exit, so if several are flagged current the
            // last one decides; for children A, B and C with B current, C is found.
            for (Children child : bundle.getChildren()) {

                int index = bundle.getChildren().indexOf(child);

                if (child.isCurrent() && index < bundle.getChildren().size() - 1) {
                    foundChild = bundle.getChildren().get(index + 1);
                } else if (child.isCurrent() && index >= bundle.getChildren().size() - 1) {
                    // the current child is the last one: there is no next component
                    foundChild = null;
                }

            }

            if (foundChild != null) {
                id = foundChild.getBundleTemplateId();
            }
            return id;
        }
        return null;
    }

    @Override
    public String currentBundleComponentId(BundleTemplateMaster bundle) {
        if (bundle != null && Collections.notEmpty(bundle.getChildren())) {
            String id = null;
            for (Children current : bundle.getChildren()) {
                if (current.isCurrent()) {
                    id = current.getBundleTemplateId();
                }
            }
            return id;
        }
        return null;
    }

    @Override
    public String currentBundleHeaderTitle(BundleTemplateMaster bundle) {
        if (bundle != null && Collections.notEmpty(bundle.getChildren())) {
            // Uses the first child's name, whichever child is current.
            return bundle.getChildren().get(0).getName();
        }
        return "";
    }

    @Override
    public int maxOfProductsInNextBundle(BundleTemplateMaster bundle) {
        // Returned unchanged when there is no next id, no matching child, or a missing or negative
        // maximum; for example, a next child whose maximum is 4 yields 4.
        int max = 10000;
        String nextId = nextBundleComponentId(bundle);
        if (Strings.isNotNullOrEmpty(nextId) && Collections.notEmpty(bundle.getChildren())) {
            for (Children child : bundle.getChildren()) {
                if (child != null && child.getBundleTemplateId() == nextId) {
                    int bundleMax = child.getBundleSelectionCriteria() != null ? child.getBundleSelectionCriteria().getMax() : -1;
                    if (bundleMax < 0) {
                        max = 10000;
                    } else {
                        max = bundleMax;
                    }
                    break;
                }
            }
        }
        return max;
    }

}
