/*
 * Success step after an onboarding save. The saved list is ignored, and the screen name decides
 * what follows. On a non-editable "Onboarding" screen, the screen presenter gets an empty list at
 * once. Otherwise the consents are fetched again and passed through the network-error transformer
 * with a close-host action. The result then goes to OnboardingListConsumer, or to
 * OnboardingErrorHandler on failure.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

final class OnboardingLoadConsumer implements Consumer {

    private final OnboardingConsentPresenter owner;
    /**
     * Compared exactly with "Onboarding"; a null here throws NullPointerException at the
     * comparison.
     */
    private final String screenName;
    /**
     * OnboardingConsentPresenter passes its view cast to ConsentScreenPresenter, the same object
     * that is cast again below.
     */
    private final ConsentScreenPresenter screenPresenter;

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
        ConsentScreenPresenter mPresenter = (ConsentScreenPresenter) owner.mPresenter;
        CompositeDisposable compositeDisposable = owner.mCompositeDisposable;

        // The refetch subscribes on Schedulers.io() and is delivered through AndroidSchedulers.mainThread(). Its disposable joins
        // the owner's composite, so it is disposed with the owner's other subscriptions.
        Single consentListSave = owner.consentInteractor.fetchConsents();

        Scheduler io = Schedulers.io();
        ObjectHelper.requireNonNull(io, "scheduler is null");
        Single observableSubscribeOn = new SingleSubscribeOn<>(consentListSave, io);
        Function map = RxJavaPlugins.getOnSingleAssembly();
        Single observeOn = map != null ? RxJavaPlugins.onAssembly(observableSubscribeOn) : observableSubscribeOn;
        Scheduler main = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(main, "scheduler is null");
        Single startMain = new SingleObserveOn<>(observeOn, main);
        Function start = RxJavaPlugins.getOnSingleAssembly();
        Single map1 = start != null ? RxJavaPlugins.onAssembly(startMain) : startMain;

        NetworkErrorComposerFactory.getInstance();
        Context viewContext = mPresenter.mView.getViewContext();
        // Unlike the save, the refetch's transformer receives this close-host action.
        ActionBehaviour closeHost = new ActionBehaviour("Action.CloseHost");
        Disposable disposable =
                Single.wrap(((SingleTransformer) ObjectHelper.requireNonNull(
                                NetworkErrorComposerFactory.createTransformer(viewContext, null,
                                        Schedulers.io(), closeHost, true)
                                , "transformer is null")).apply(map1))
                        .subscribe(new OnboardingListConsumer(mPresenter), new OnboardingErrorHandler(owner));

        compositeDisposable.add(disposable);
    }
}
