package app.ui;

/**
 * The presenter of a simple error fragment (ErrorScreenContract.View); the fragment shows fixed
 * texts, so there is nothing to do beyond the lifecycle.
 */
public final class ErrorScreenPresenter extends BasePresenter3<ErrorScreenContract.View, NavigationRouter, BaseInteractor<?>>
        implements ErrorScreenContract.Presenter {
    public ErrorScreenPresenter(ErrorScreenContract.View view) {
        super(view);
    }
}
