package fr.elvafen.leduff.mvp.model;

/**
 * Wraps a ProductListing as a list item that reports MENU_PLOT from getProductItem.
 */
public class ProductItemMenuPlot extends ProductItemModel {

    public ProductItemMenuPlot(ProductListing productListing) {
        super(productListing);
    }

    @Override
    public int getProductItem() {
        return MENU_PLOT;
    }
}
