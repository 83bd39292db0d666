package app.ui;

import com.meldalio.oneapp.setting.api.model.BaseConsent;

import java.util.List;

/**
 * Base of the consent screens' presenters: it holds the consent view it drives and is told when
 * the consents are saved, with the consents as the backend now holds them (an empty list when
 * nothing was to be saved).
 */
public abstract class ConsentScreenPresenter
        extends BasePresenter3<ConsentContract.ConsentDialogView, NavigationRouter, ConsentContract.ConsentPresenter>
        implements ConsentContract.ConsentView {

    public ConsentScreenPresenter(ConsentContract.ConsentDialogView view, NavigationRouter router, ConsentContract.ConsentPresenter interactor) {
        super(view, router, interactor);
    }

    public abstract void onConsentsLoaded(List<BaseConsent> consents);
}
