/*
 * Declares the three integer kinds, 1 valid, 2 used and 3 TCPOS, that each advantage list entry
 * reports through getItemType.
 */
package fr.elvafen.leduff.mvp.model.Advantage;

public interface OrderAdvantageItem {

    int ADV_VALID = 1;
    int ADV_USED = 2;
    int ADV_TCPOS = 3;

    int getItemType();
}
