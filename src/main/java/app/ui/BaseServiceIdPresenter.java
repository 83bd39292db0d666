package app.ui;

import io.reactivex.disposables.Disposable;

/**
 * Base of the presenter of the step that takes a service's id: the subclass builds the form of
 * the id; a valid submit goes to onContinueClicked. Once the PIN for the service was sent, the step
 * that takes the PIN opens; a service the PIN can't be sent to is told on the id's field.
 */
public abstract class BaseServiceIdPresenter<V extends ServiceIdContract.View2, R extends ServiceIdContract.Router, I extends ServiceIdContract.Presenter>
        extends BasePresenter3<V, R, I> {

    protected final Translator translator;
    protected final PhoneNumberHelper phoneHelper;
    protected final Environment environment;
    /** Formats the phone numbers typed in and gives them as the backend takes them. */
    protected final NumberFormatter formatter = new NumberFormatter();

    private Disposable submits;

    public BaseServiceIdPresenter(V view, R router, I interactor, Translator translator, PhoneNumberHelper phoneHelper,
                                  Environment environment) {
        super(view, router, interactor);
        this.translator = translator;
        this.phoneHelper = phoneHelper;
        this.environment = environment;
    }

    /** The id was submitted valid. */
    public abstract void onContinueClicked();

    @Override
    public void onStart() {
        super.onStart();
        submits = mForm.observeSubmit().filter(valid -> valid).subscribe(valid -> onContinueClicked(), Logger2::logError);
    }

    @Override
    public void onStop() {
        if (submits != null) {
            submits.dispose();
            submits = null;
        }
        super.onStop();
    }

    /** The form can be sent again. */
    public void onRetry() {
        mForm.hideProgress();
    }

    /** Tells the button and the field the form's state again. */
    protected void refreshState() {
        mForm.refresh();
    }

    /** The PIN was sent to the service: the step that takes it opens. */
    public void onPinRequested() {
        mForm.hideProgress();
        mRouter.navigateToAddService(mView.getService(), mView.isFirstStep());
    }

    /** No PIN could be sent: the backend's reason shows on the id's field. */
    public void onPinRequestFailed(Throwable error) {
        mForm.hideProgress();
        String message = getErrorMessage(error);
        mView.getForm().setError(message == null || message.isEmpty() ? translator.getTranslationString(app.ui.R.string.empty_field_error) : message);
    }

    /** The backend's message where it gave one. */
    @Override
    public String getErrorMessage(Throwable throwable) {
        if (throwable instanceof com.meldalio.oneapp.core.api.exception.RetrofitException
                && ((com.meldalio.oneapp.core.api.exception.RetrofitException) throwable).errorResponse != null) {
            return ((com.meldalio.oneapp.core.api.exception.RetrofitException) throwable).errorResponse.getMessage();
        }
        return super.getErrorMessage(throwable);
    }
}
