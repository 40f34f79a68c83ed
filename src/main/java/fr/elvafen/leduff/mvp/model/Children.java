/*
 * Gson and parcel model of a named bundle template entry, with a current flag, a header-visibility
 * flag and its selection criteria. The three-argument constructor leaves bundleSelectionCriteria
 * null and showInFlowHeader false. setIsCurrent is the only mutator.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Children {

    @SerializedName("showInFlowHeader")
    boolean showInFlowHeader;

    @SerializedName("bundleTemplateId")
    String bundleTemplateId;

    @SerializedName("isCurrent")
    boolean isCurrent;

    @SerializedName("bundleSelectionCriteria")
    BundleSelectionCriteria bundleSelectionCriteria;

    @SerializedName("name")
    String name;

    public Children() {
    }

    public Children(String bundleTemplateId, boolean isCurrent, String name) {
        this.bundleTemplateId = bundleTemplateId;
        this.isCurrent = isCurrent;
        this.name = name;
    }

    public String getBundleTemplateId() {
        return bundleTemplateId;
    }

    public String getName() {
        return name;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isShowInFlowHeader() {
        return showInFlowHeader;
    }

    public BundleSelectionCriteria getBundleSelectionCriteria() {
        return bundleSelectionCriteria;
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }
}
