/*
 * Supplies FacebookPresenter objects for Dagger by calling PresenterModule with no other inputs.
 * get() simply forwards the stored module to the static provide method, which null-checks the
 * result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.mvp.presenter.login.FacebookPresenter;

public final class PresenterModule_ProvideFacebookPresenterFactory
    implements Factory<FacebookPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideFacebookPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * No dependencies are resolved here. The only input is the module held by this factory.
   */
  @Override
  public FacebookPresenter get() {
    return provideFacebookPresenter(module);
  }

  public static PresenterModule_ProvideFacebookPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideFacebookPresenterFactory(module);
  }

  public static FacebookPresenter provideFacebookPresenter(PresenterModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookPresenter());
  }
}
