package app.ui;

import android.content.Context;

import java.util.ArrayList;

import app.ui.mss;
import app.ui.msu;
import app.ui.msx;
import app.ui.mtc;
import app.ui.mtd;
import app.ui.mtg;
import app.ui.mtp;
import app.ui.mtq;
import app.ui.mub;
import app.ui.nak;
import app.ui.nao;
import app.ui.ncg;
import app.ui.ncq;

/**
 * Runs after a successful onboarding save. It ignores the saved result and either sends an empty
 * list or refetches.
 */
final class OnboardingLoadConsumer implements mtq {

    private final OnboardingConsentPresenter owner;
    private final String screenName;
    private final ConsentScreenPresenter screenPresenter;

    /**
     * screen must not be null, because accept calls equals on it.
     */
    public OnboardingLoadConsumer(OnboardingConsentPresenter owner, String screen, ConsentScreenPresenter screenPresenter) {
        this.owner = owner;
        this.screenName = screen;
        this.screenPresenter = screenPresenter;
    }

    @Override
    public final void accept(Object Onboarding) {
        // A non-editable onboarding screen gets an empty list instead of reloading the consents.
        if (screenName.equals("Onboarding") && !owner.mPresenter.isEditable()) {
            screenPresenter.onConsentsLoaded(new ArrayList());
            return;
        }
        // This cast throws if the owner's view is not a ConsentScreenPresenter.
        ConsentScreenPresenter mPresenter = (ConsentScreenPresenter) owner.mPresenter;
        mtc compositeDisposable = owner.mCompositeDisposable;

        // The refetch subscribes on ncq.ˋ() and is delivered through mtg.ˋ(). Its disposable joins
        // the owner's composite, so it is disposed with the owner's other subscriptions.
        mss consentListSave = owner.consentInteractor.fetchConsents();

        msu io = ncq.ˋ();
        mub.ˋ(io, "scheduler is null");
        mss observableSubscribeOn = new nao<>(consentListSave, io);
        mtp map = ncg.ॱˊ;
        mss observeOn = map != null ? (mss) ncg.ˎ(map, observableSubscribeOn) : observableSubscribeOn;
        msu main = mtg.ˋ();
        mub.ˋ(main, "scheduler is null");
        mss startMain = new nak<>(observeOn, main);
        mtp start = ncg.ॱˊ;
        mss map1 = start != null ? (mss) ncg.ˎ(start, startMain) : startMain;

        NetworkErrorComposerFactory.getInstance();
        Context viewContext = mPresenter.mView.getViewContext();
        // Passed to the error transformer here, whereas the save call passes null.
        ActionBehaviour closeHost = new ActionBehaviour("Action.CloseHost");
        mtd disposable =
                mss.ˏ(((msx) mub.ˋ(
                                NetworkErrorComposerFactory.createTransformer(viewContext, null,
                                        ncq.ˋ(), closeHost, true)
                                , "transformer is null")).ˋ(map1))
                        .ˏ(new OnboardingListConsumer(mPresenter), new OnboardingErrorHandler(owner));

        compositeDisposable.ˊ(disposable);
    }
}
