package fr.elvafen.leduff.mvp.model;

/**
 * Wraps a ProductListing as a list item that reports MENU from getProductItem.
 */
public class ProductItemMenu extends ProductItemModel {

    public ProductItemMenu(ProductListing productListing) {
        super(productListing);
    }

    @Override
    public int getProductItem() {
        return MENU;
    }
}
