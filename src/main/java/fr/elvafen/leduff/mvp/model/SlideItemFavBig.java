package fr.elvafen.leduff.mvp.model;

/**
 * Slide item type TYPE_FAV_BIG. Big one.
 */
public class SlideItemFavBig extends SlideItemModel {

    public SlideItemFavBig(SlideModel slide) {
        super(slide);
    }

    @Override
    public int getSlideItemType() {
        return TYPE_FAV_BIG;
    }
}
