/*
 * The contract for basket rows: each row reports one of the type constants LINE_1 to LINE_6
 * (values 1 to 6) through getItemType.
 */
package fr.elvafen.leduff.mvp.model.basket;

public interface BasketItem {
    int LINE_1 = 1;
    int LINE_2 = 2;
    int LINE_3 = 3;
    int LINE_4 = 4;
    int LINE_5 = 5;
    int LINE_6 = 6;
    int getItemType();
}
