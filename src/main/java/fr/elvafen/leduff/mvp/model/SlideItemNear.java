/*
 * Wraps the SlideModel given to the constructor and reports TYPE_NEAR, code 3, as its kind.
 */
package fr.elvafen.leduff.mvp.model;

/**
 * Slide item type TYPE_NEAR. Nearest
 */
public class SlideItemNear extends SlideItemModel {

    public SlideItemNear(SlideModel slide) {
        super(slide);
    }

    @Override
    public int getSlideItemType() {
        return TYPE_NEAR;
    }
}
