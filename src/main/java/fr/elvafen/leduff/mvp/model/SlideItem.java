package fr.elvafen.leduff.mvp.model;

/**
 * A slide item.
 */
public interface SlideItem {

    int TYPE_A = 1;

    int TYPE_B = 2;

    int TYPE_C = 3;

    int TYPE_D = 4;

    int TYPE_E = 5;

    int TYPE_F = 6;

    /**
     * Returns one of the TYPE_ constants above. Each subclass fixes its own value.
     */
    int getSlideItemType();
}
