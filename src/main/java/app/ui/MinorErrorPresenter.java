package app.ui;

import com.meldalio.oneapp.core.components.genericerror.minor.MinorErrorActivity;

/**
 * The presenter of the error screen for a part that could not be loaded: retry and back as in BaseErrorPresenter.
 */
public final class MinorErrorPresenter extends BaseErrorPresenter<MinorErrorActivity, NavigationRouter, MinorErrorInteractor> {
    public MinorErrorPresenter(MinorErrorActivity view, MinorErrorInteractor interactor) {
        super(view);
        this.mInteractor = interactor;
    }
}
