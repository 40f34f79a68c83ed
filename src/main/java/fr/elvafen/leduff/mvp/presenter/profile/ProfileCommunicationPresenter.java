/*
 * Loads the customer's profile into an editable UpdateCustomer for the view and sends that object
 * back with new communication opt-ins. loadProfile and update each start a backend call stored in
 * the same field, and the view is told of results through profileLoaded, updated or showError.
 * Detaching clears the view and cancels the stored call, so callbacks check for a missing view.
 */
package fr.elvafen.leduff.mvp.presenter.profile;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.profile.ProfileCommunicationView;

import retrofit2.Call;

public class ProfileCommunicationPresenter implements Presenter<ProfileCommunicationView> {

  private static final String TAG = ProfileCommunicationPresenter.class.getSimpleName();
  private ProfileCommunicationView mView;
  private BackendFactory mBackendFactory;
  /**
   * Shared by both requests, so starting one replaces the other's handle and a detach cancels only
   * the most recent.
   */
  private Call mCall;

  public ProfileCommunicationPresenter(BackendFactory backendfactory) {
    mBackendFactory = backendfactory;
  }

  public void loadProfile() {
    mCall = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
      @Override
      public void get(Customer customer) {
        // A null customer ends the callback silently, with no error shown.
        if (customer != null) {
          // Copies store name, phone, title, names, the three opt-ins and email into the object
          // the view will later pass back to update.
          UpdateCustomer update = new UpdateCustomer.Builder().favstore(customer.getFavstoreName()).phoneNumber(customer.getPhoneNumber())
                  .titleCode(customer.getTitleCode()).firstName(customer.getFirstName()).lastName(customer.getLastName())
                  .optinLoyalty(customer.getOptinLoyalty()).optinNews(customer.getOptinNews()).optinStore(customer.getOptinStore())
                  .email(customer.getEmail()).build();
          if (mView != null) mView.profileLoaded(update);
        }
      }

      @Override
      public void error(BackendError error) {
        if (mView != null) mView.showError(error.code());
      }
    });
  }

  /**
   * The flags are written into the caller's own object before sending, mapping optinEmail to news,
   * optinFayette to loyalty and optinFavorite to store.
   */
  public void update(UpdateCustomer update, boolean optinEmail, boolean optinFayette, boolean optinFavorite) {
    update.setOptinLoyalty(optinFayette);
    update.setOptinStore(optinFavorite);
    update.setOptinNews(optinEmail);
    mCall = mBackendFactory.getClient().update(update, new ServiceClient.update() {
      @Override
      public void updated() {
        if (mView != null) mView.updated();
      }

      @Override
      public void error(BackendError error) {
        if (mView != null) mView.showError(error.code());
      }
    });
  }

  @Override
  public void onAttachView(View view) {
    mView = (ProfileCommunicationView) view;
  }

  @Override
  public void onDettachView(View _view) {
    mView = null;
    if (mCall != null) mCall.cancel();
  }
}
