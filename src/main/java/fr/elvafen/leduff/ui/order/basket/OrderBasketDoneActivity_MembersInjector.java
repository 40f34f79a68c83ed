/*
 * Fills the activity's two injected fields from providers. injectMembers sets the session manager
 * through BaseActivity's injector and then the presenter through injectMPresenter. Each call takes
 * fresh values from both providers.
 */
package fr.elvafen.leduff.ui.order.basket;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDonePresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderBasketDoneActivity_MembersInjector implements MembersInjector<OrderBasketDoneActivity> {

	private final Provider<SessionManager> mSessionManagerProvider;

	private final Provider<OrderBasketDonePresenter> mPresenterProvider;

	public OrderBasketDoneActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
			Provider<OrderBasketDonePresenter> mPresenterProvider) {
		this.mSessionManagerProvider = mSessionManagerProvider;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<OrderBasketDoneActivity> create(Provider<SessionManager> mSessionManagerProvider,
			Provider<OrderBasketDonePresenter> mPresenterProvider) {
		return new OrderBasketDoneActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
	}

	@Override
	public void injectMembers(OrderBasketDoneActivity instance) {
		// The base class's field is filled first, the same order in which the class hierarchy
		// initialises.
		BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
		injectMPresenter(instance, mPresenterProvider.get());
	}

	/**
	 * Writes straight into the activity's field, so mPresenter there cannot be private.
	 */
	public static void injectMPresenter(OrderBasketDoneActivity instance, OrderBasketDonePresenter presenter) {
		instance.mPresenter = presenter;
	}
}
