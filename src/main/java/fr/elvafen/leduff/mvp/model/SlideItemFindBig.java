package fr.elvafen.leduff.mvp.model;

/**
 * Slide item type TYPE_FIND_BIG. Big one.
 */
public class SlideItemFindBig extends SlideItemModel {

    public SlideItemFindBig() {
        // Has no SlideModel, so getSlideModel() returns null for this item.
        super(null);
    }

    @Override
    public int getSlideItemType() {
        return TYPE_FIND_BIG;
    }
}
