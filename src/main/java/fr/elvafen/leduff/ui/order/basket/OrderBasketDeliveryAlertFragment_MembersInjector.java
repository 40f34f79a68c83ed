/*
 * Sets the fragment's presenter from a Provider. create wraps the provider. injectMembers takes
 * one presenter from it on each call and passes it to the static injectMPresenter, which writes
 * straight into the fragment's field. That is why the field in the fragment cannot be private.
 */
package fr.elvafen.leduff.ui.order.basket;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDeliveryAlertPresenter;

import javax.inject.Provider;

public final class OrderBasketDeliveryAlertFragment_MembersInjector implements MembersInjector<OrderBasketDeliveryAlertFragment> {

	private final Provider<OrderBasketDeliveryAlertPresenter> mPresenterProvider;

	public OrderBasketDeliveryAlertFragment_MembersInjector(
			Provider<OrderBasketDeliveryAlertPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<OrderBasketDeliveryAlertFragment> create (
			Provider<OrderBasketDeliveryAlertPresenter> mPresenterProvider) {
		return new OrderBasketDeliveryAlertFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(OrderBasketDeliveryAlertFragment instance) {
		// Calls get() again for each injected instance; whether each fragment gets the same
		// presenter depends on how the provider is scoped.
		injectMPresenter(instance, mPresenterProvider.get());
	}

	public static void injectMPresenter(OrderBasketDeliveryAlertFragment instance,
			OrderBasketDeliveryAlertPresenter presenter) {
		instance.mPresenter = presenter;
	}
}
