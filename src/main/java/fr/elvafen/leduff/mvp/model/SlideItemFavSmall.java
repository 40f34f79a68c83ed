package fr.elvafen.leduff.mvp.model;

/**
 * Slide item type TYPE_FAV_SMALL. Small one.
 */
public class SlideItemFavSmall extends SlideItemModel {

    public SlideItemFavSmall(SlideModel slide) {
        super(slide);
    }

    @Override
    public int getSlideItemType() {
        return TYPE_FAV_SMALL;
    }
}
