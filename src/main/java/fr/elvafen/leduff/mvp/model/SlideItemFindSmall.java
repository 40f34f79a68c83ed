package fr.elvafen.leduff.mvp.model;

/**
 * Slide item type TYPE_FIND_SMALL. Small one.
 */
public class SlideItemFindSmall extends SlideItemModel {

    public SlideItemFindSmall() {
        // Has no SlideModel, so getSlideModel() returns null for this item.
        super(null);
    }

    @Override
    public int getSlideItemType() {
        return TYPE_FIND_SMALL;
    }
}
