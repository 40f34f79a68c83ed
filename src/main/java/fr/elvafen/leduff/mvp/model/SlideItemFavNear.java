package fr.elvafen.leduff.mvp.model;

/**
 * Slide item type E. Nearest
 */
public class SlideItemFavNear extends SlideItemModel {

    public SlideItemFavNear(SlideModel slide) {
        super(slide);
    }

    @Override
    public int getSlideItemType() {
        return TYPE_E;
    }
}
