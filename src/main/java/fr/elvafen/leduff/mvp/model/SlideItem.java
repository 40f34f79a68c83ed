/*
 * Implementations report their kind through getSlideItemType, using one of the distinct codes 1 to
 * 6 declared here.
 */
package fr.elvafen.leduff.mvp.model;

/**
 * A slide item.
 */
public interface SlideItem {

    int TYPE_FIND_SMALL = 1;

    int TYPE_FIND_BIG = 2;

    int TYPE_NEAR = 3;

    int TYPE_FAV_SMALL = 4;

    int TYPE_FAV_NEAR = 5;

    int TYPE_FAV_BIG = 6;

    int getSlideItemType();
}
