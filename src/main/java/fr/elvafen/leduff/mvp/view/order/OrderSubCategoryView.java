/*
 * Sub-category contract with its own progress pair, an error message and a CategoryAttribute list.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.CategoryAttribute;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface OrderSubCategoryView extends View{
    void showProgress();
    void hideProgress();
    void showError(String message);
    void showSubCategories(List<CategoryAttribute> categoryAttributes);
}
