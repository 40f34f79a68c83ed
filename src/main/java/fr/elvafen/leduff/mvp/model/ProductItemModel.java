package fr.elvafen.leduff.mvp.model;

/**
 * Holds one ProductListing fixed at construction, while subclasses supply the item kind; the
 * no-argument constructor leaves the listing null.
 */
public abstract class ProductItemModel implements ProductItem {

    private final ProductListing mProductListing;

    public ProductItemModel() {
        mProductListing = null;
    }

    public ProductItemModel(ProductListing productListing) {
        mProductListing = productListing;
    }

    public ProductListing getProductListing() {
        return mProductListing;
    }
}
