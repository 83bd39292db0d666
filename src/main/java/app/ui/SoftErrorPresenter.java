package app.ui;

import com.meldalio.oneapp.core.components.genericerror.soft.SoftErrorActivity;

/**
 * The presenter of the error screen for a request worth trying again: retry and back as in BaseErrorPresenter.
 */
public final class SoftErrorPresenter extends BaseErrorPresenter<SoftErrorActivity, NavigationRouter, SoftErrorInteractor> {
    public SoftErrorPresenter(SoftErrorActivity view, SoftErrorInteractor interactor) {
        super(view);
        this.mInteractor = interactor;
    }
}
