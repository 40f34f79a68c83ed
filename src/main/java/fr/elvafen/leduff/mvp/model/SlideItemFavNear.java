/*
 * Wraps the SlideModel given to the constructor and reports TYPE_FAV_NEAR, code 5, as its kind.
 */
package fr.elvafen.leduff.mvp.model;

/**
 * Slide item type TYPE_FAV_NEAR. Nearest
 */
public class SlideItemFavNear extends SlideItemModel {

    public SlideItemFavNear(SlideModel slide) {
        super(slide);
    }

    @Override
    public int getSlideItemType() {
        return TYPE_FAV_NEAR;
    }
}
