/*
 * Keeps the profile edit state (the pending UpdateCustomer, a typed password and whether email may
 * be edited) and drives the profile update and re-login requests. update rebuilds the customer
 * from the current Customer's store and opt-in values plus the new form fields, then sends it and
 * reports it back through created. updateLogin and dialogOk both log in again with newLogin and
 * share mCallLogin, so the later call replaces the earlier handle. The getter and setter pairs let
 * the view store and read back this state. Detaching clears the view and cancels both stored
 * requests.
 */
package fr.elvafen.leduff.mvp.presenter.profile;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.profile.ProfileUpdateView;
import fr.elvafen.leduff.utils.Strings;

import retrofit2.Call;

public class ProfileUpdatePresenter implements Presenter<ProfileUpdateView> {

  private static final String TAG = ProfileUpdatePresenter.class.getSimpleName();

  private ProfileUpdateView mView;
  private BackendFactory mBackendFactory;
  private Call mCallUpdate;
  private Call mCallLogin;
  private UpdateCustomer mUpdateCustomer;
  private String mPassword;
  /**
   * Stays false until the view sets it through canUpdateEmail(boolean).
   */
  private boolean mCanUpdateEmail = false;

  public ProfileUpdatePresenter(BackendFactory backendFactory) {
    mBackendFactory = backendFactory;
  }

  public void canUpdateEmail(boolean state) {
    mCanUpdateEmail = state;
  }

  public boolean canUpdateEmail() {
    return mCanUpdateEmail;
  }

  public void customer(UpdateCustomer customer) {
    mUpdateCustomer = customer;
  }

  public UpdateCustomer customer() {
    return mUpdateCustomer;
  }

  public void password(String password) {
    mPassword = password;
  }

  public String password() {
    return mPassword;
  }

  public void update(Customer customer, String titleCode, String firstname, String lastname, String phone, String email, String birthdate) {
    final ProfileUpdateView view = mView;
    if (view != null) view.showProgress();

    // The customer argument is dereferenced, so it must not be null. Store name and opt-ins come
    // from it unchanged while the other fields come from the form.
    mUpdateCustomer = new UpdateCustomer.Builder().favstore(customer.getFavstoreName()).optinStore(customer.getOptinStore()).optinNews(customer.getOptinNews())
            .optinLoyalty(customer.getOptinLoyalty()).phoneNumber(phone).titleCode(titleCode).firstName(firstname).lastName(lastname).birthDate(birthdate)
            .email(email).build();
    mCallUpdate = mBackendFactory.getClient().update(mUpdateCustomer, new ServiceClient.update() {
      @Override
      public void updated() {
        if (mView != null) {
          mView.hideProgress();
          // Reads the field, not a local copy, so if update runs again before this callback the
          // view gets the newer object.
          mView.created(mUpdateCustomer);
        }
      }

      @Override
      public void error(BackendError error) {
        if (mView != null) {
          mView.hideProgress();
          mView.showError(error.code());
        }
      }
    });
  }

  public void updateLogin(String username, String password) {
    final ProfileUpdateView view = mView;
    if (view != null) view.showProgress();

    // On success the view hears emailUpdated, unlike the dialog login below, which only hides
    // progress.
    mCallLogin = mBackendFactory.getClient().newLogin(username, password, new ServiceClient.Login() {
      @Override
      public void success() {
        if (mView != null) {
          mView.hideProgress();
          mView.emailUpdated();
        }
      }

      @Override
      public void error(BackendError error) {
        if (mView != null) {
          mView.hideProgress();
          mView.showError(error.code());
        }
      }
    });
  }

  /**
   * passwordError is final so the anonymous callback can use it; its text is shown as-is instead
   * of a backend error code.
   */
  public void dialogOk(String username, String password, String passwordErrorMissing, final String passwordError) {
    // The password is stored before any check, so password() returns it even when it is empty or
    // no view is attached.
    password(password);
    if (mView != null) {
      // A null or empty password only shows the missing-password message and starts no request.
      if (Strings.isNullOrEmpty(password)) {
        mView.onDialogResultKo(passwordErrorMissing);
      }
      else {
        // The dialog is closed before progress is shown and the login request begins.
        mView.onDialogResultOk();
        mView.showProgress();
        mCallLogin = mBackendFactory.getClient().newLogin(username, password, new ServiceClient.Login() {
          @Override
          public void success() {
            // Success only hides progress; the view gets no further notice.
            if (mView != null) mView.hideProgress();
          }

          @Override
          public void error(BackendError error) {
            if (mView != null) {
              mView.hideProgress();
              mView.showError(passwordError);
            }
          }
        });
      }
    }
  }

  public void dialogCancel() {
    if (mView != null) mView.onDialogResultCancel();
  }

  @Override
  public void onAttachView(View view) {
    mView = (ProfileUpdateView) view;
  }

  @Override
  public void onDettachView(View _view) {
    mView = null;
    if (mCallUpdate != null) mCallUpdate.cancel();
    // Both handles are cancelled because an update and a login can be in progress at the same
    // time.
    if (mCallLogin != null) mCallLogin.cancel();
  }
}
