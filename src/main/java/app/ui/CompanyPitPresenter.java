/*
 * Drives the company username-and-password form. onCreate gives each field a not-empty validator
 * with a translated message and builds the form around the submit button. onStart opens a fresh
 * subscription set and hands each valid submit to PitRequestConsumer, which sends the credentials
 * and adds its request to that same set. onStop disposes the set. The protected subscriptions
 * field is shared with the consumers in this package; this class sets it only in onStart and
 * clears it in onStop.
 */
package app.ui;

import app.ui.CompanyPitContract.PitInteractor;
import app.ui.CompanyPitContract.PitPresenterCallback;
import app.ui.CompanyPitContract.PitRouter;
import app.ui.CompanyPitContract.PitView;

import com.meldalio.oneapp.core.api.exception.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public final class CompanyPitPresenter extends BasePresenter3<PitView, PitRouter, PitInteractor>
    implements PitPresenterCallback {

  /**
   * Supplies the one translated message that both field validators show.
   */
  protected final Translator resourceProvider;
  protected CompositeDisposable subscriptions;

  public CompanyPitPresenter(PitView view, PitInteractor interactor, PitRouter router, Translator resourceProvider){
    super(view, router, interactor);
    this.resourceProvider = resourceProvider;
  }


  @Override
  public final void onCreate() {
    super.onCreate();
    CharacteristicValue2 usernameField = mView.getUsernameField();
    CharacteristicValue2 passwordField = mView.getPasswordField();

    usernameField.addValidator(
        ValidatorBuilder.create(Validators.NOT_EMPTY,
            resourceProvider.getFormattedTranslation(PrimaryIds.validationError)
        )
    );
    passwordField.addValidator(
        ValidatorBuilder.create(Validators.NOT_EMPTY,
            resourceProvider.getFormattedTranslation(PrimaryIds.validationError)
        )
    );

    // The submit button drives the form's submit events; it stays enabled, so a submit with an
    // empty field shows what is missing.
    mForm =
        FormFactory.create(false)
            .addField(usernameField)
            .addField(passwordField)
            .build(mView.getSubmitButton());
  }

  @Override
  public final void onStart() {
    super.onStart();
    // A new set each start, because onStop disposes the old one and a disposed CompositeDisposable
    // immediately disposes anything added later.
    subscriptions = new CompositeDisposable();

    Observable<Boolean> submitEvents = mForm.observeSubmit();
    // Only submits that FormValidPredicate accepts reach PitRequestConsumer; the others end here.
    subscriptions.add(submitEvents.filter(FormValidPredicate.INSTANCE)
            .subscribe(new PitRequestConsumer(this))
    );
  }

  @Override public final void onResume() {
    super.onResume();

    mView.setProgressVisible(true);
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Covers an onStop with no earlier onStart, when the field is still null.
    if (subscriptions != null) {
      subscriptions.dispose();
      subscriptions = null;
    }
    // the request (held by its error screen after a refusal) is dropped: the form takes another
    mForm.hideProgress();
  }

  @Override
  public final void onCloseRequested() {
    mView.finish();
  }

  /**
   * Reads the server message from a RetrofitException that has an error response: a null or empty
   * message yields "", any other message is returned as is. Any other error type, or a
   * RetrofitException without an error response, yields null.
   */
  @Override
  public final String getErrorMessage(Throwable error) {
    if (error instanceof RetrofitException) {
      RetrofitException retrofitException = (RetrofitException) error;
      if (retrofitException.errorResponse != null) {
        final String errorMessage = retrofitException.errorResponse.getMessage();
        // For example, a message of null gives "" and a message of "x" gives "x".
        return errorMessage == null || errorMessage.isEmpty() ? "" : retrofitException.errorResponse.getMessage();
      }
    }
    return null;
  }
}
