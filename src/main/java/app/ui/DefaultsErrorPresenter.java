package app.ui;

import com.meldalio.oneapp.core.components.genericerror.defaults.DefaultsErrorActivity;

/**
 * The presenter of the error screen with the default texts: retry and back as in BaseErrorPresenter.
 */
public final class DefaultsErrorPresenter extends BaseErrorPresenter<DefaultsErrorActivity, NavigationRouter, DefaultsErrorInteractor> {
    public DefaultsErrorPresenter(DefaultsErrorActivity view, DefaultsErrorInteractor interactor) {
        super(view);
        this.mInteractor = interactor;
    }
}
