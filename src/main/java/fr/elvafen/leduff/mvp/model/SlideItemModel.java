/*
 * Stores the SlideModel handed to the constructor for subclasses that only add a type code; the
 * find variants pass null.
 */
package fr.elvafen.leduff.mvp.model;

/**
 * Base implementation for slide item.
 */
public abstract class SlideItemModel implements SlideItem {

    private final SlideModel mSlideModel;

    public SlideItemModel(SlideModel slideModel) {
        this.mSlideModel = slideModel;
    }

    public SlideModel getSlideModel() {
        return mSlideModel;
    }
}
