/*
 * Supplies OrderSchedulePresenter instances to Dagger by calling
 * PresenterModule.provideOrderSchedulePresenter, which needs no other dependency. Both get() and
 * the static helper go through the same call, and the helper rejects a null result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.mvp.presenter.order.OrderSchedulePresenter;

public final class PresenterModule_ProvideOrderSchedulePresenterFactory implements Factory<OrderSchedulePresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideOrderSchedulePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderSchedulePresenter get() {
    // Each call goes back to the module, so whether callers share one presenter depends on the
    // module's provide method.
    return provideOrderSchedulePresenter(module);
  }

  public static PresenterModule_ProvideOrderSchedulePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideOrderSchedulePresenterFactory(module);
  }

  /**
   * Static, so a presenter can be built from a module without a factory object; a null from the
   * module ends in a NullPointerException.
   */
  public static OrderSchedulePresenter provideOrderSchedulePresenter(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderSchedulePresenter());
  }
}
