/*
 * Declares the company login form's contract. The view exposes username and password fields, a
 * submit button, a progress flag and finish. The interactor sends the credentials and returns the
 * raw HTTP response with no body type. The router adds nothing to NavigationRouter.
 */
package app.ui;

import io.reactivex.Single;

public final class CompanyPitContract {
  public interface PitPresenterCallback extends PasscodeScreenView {
    void onCloseRequested();
  }

  public interface PitView extends PresentableView<PitPresenterCallback> {
    CharacteristicValue2 getUsernameField();

    CharacteristicValue2 getPasswordField();

    ActionButton getSubmitButton();

    void setProgressVisible(boolean progressVisible);

    void finish();
  }

  public interface PitInteractor extends BaseInteractor<PitPresenterCallback> {
    Single<retrofit2.Response<Void>> connectService(String username, String password);
  }

  public interface PitRouter extends NavigationRouter {
  }
}
