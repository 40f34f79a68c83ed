package fr.elvafen.leduff.mvp.model;

/**
 * Wraps a ProductListing as a list item that reports PROMO from getProductItem.
 */
public class ProductItemPromo extends ProductItemModel {

    public ProductItemPromo(ProductListing productListing) {
        super(productListing);
    }

    @Override
    public int getProductItem() {
        return PROMO;
    }
}
