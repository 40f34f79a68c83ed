/*
 * Holds a bundle template id and its list of Children from JSON, mapping the key "children" to the
 * field childrens, and offers a filtered view of the children flagged for the flow header.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Collections;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class BundleTemplateMaster {

    @SerializedName("children")
    List<Children> childrens;

    @SerializedName("bundleTemplateId")
    String bundleTemplateId;

    public void children(List<Children> childrens) {
        this.childrens = childrens;
    }

    public List<Children> getChildren() {
        return childrens;
    }

    public String getBundleTemplateId() {
        return bundleTemplateId;
    }

    /**
     * Builds a new list of the children whose isShowInFlowHeader is true, keeping their order;
     * when Collections.notEmpty rejects childrens, the result is an empty list, never null.
     */
    public List<Children> getShowInHeaderChildrens() {
        List<Children> childrenList = new ArrayList<>();
        if (Collections.notEmpty(childrens)) {
            for (Children children : childrens) {
                if (children.isShowInFlowHeader()) {
                    childrenList.add(children);
                }
            }
        }

        return childrenList;
    }
}
