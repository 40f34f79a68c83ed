/*
 * Row kinds: each implementer returns one of four constants from getProductItem.
 */
package fr.elvafen.leduff.mvp.model;

public interface ProductItem {

    int PRODUCT = 1;
    int MENU = 2;
    int MENU_PLOT = 3;
    int PROMO = 4;

    int getProductItem();
}
