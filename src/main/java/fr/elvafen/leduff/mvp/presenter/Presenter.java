package fr.elvafen.leduff.mvp.presenter;

import fr.elvafen.leduff.mvp.view.View;

/**
 * Interface básica do Presenter, indica os métodos base que todo
 * presenter precisa implementar (associar uma view e desassociar uma view)
 */
public interface Presenter<V extends View> {

    /**
     * Associar uma view ao Presenter.
     */
    void onAttachView(View view);

    /**
     * Desassociar uma view do Presenter.
     */
    void onDettachView(View view);
}
