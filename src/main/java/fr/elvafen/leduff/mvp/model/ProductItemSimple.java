package fr.elvafen.leduff.mvp.model;

/**
 * Wraps a ProductListing as a list item that reports PRODUCT from getProductItem.
 */
public class ProductItemSimple extends ProductItemModel {

    public ProductItemSimple(ProductListing productListing) {
        super(productListing);
    }

    @Override
    public int getProductItem() {
        return PRODUCT;
    }
}
