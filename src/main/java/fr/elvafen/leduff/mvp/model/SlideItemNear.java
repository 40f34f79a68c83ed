package fr.elvafen.leduff.mvp.model;

/**
 * Slide item type C. Nearest
 */
public class SlideItemNear extends SlideItemModel {

    public SlideItemNear(SlideModel slide) {
        super(slide);
    }

    @Override
    public int getSlideItemType() {
        return TYPE_C;
    }
}
