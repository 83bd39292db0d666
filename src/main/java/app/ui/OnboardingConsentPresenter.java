/*
 * Onboarding variant of the list presenter whose loadConsents saves the answers and hides loading,
 * then wraps the result in NetworkErrorComposerFactory's transformer. A success goes to
 * OnboardingLoadConsumer, which either shows an empty list or fetches the consents again. A
 * failure goes to OnboardingErrorConsumer. The view must be a ConsentScreenPresenter, since it is
 * cast at the start of each save.
 */
package app.ui;

import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class OnboardingConsentPresenter extends ConsentListPresenter {

    public OnboardingConsentPresenter(
            ConsentService consentService, ConsentRepository consentRepository, AuthSessionManager authSessionManager, List<Consent> consentList) {
        super(consentService, consentRepository, authSessionManager, consentList);
    }

    /**
     * Unlike the base version, this subscribes on Schedulers.io() before the hide-loading mapper and adds
     * NetworkErrorComposerFactory's transformer. version is forwarded as the screen name.
     */
    @Override
    public final void loadConsents(List<Consent> consents, String scope, String version) {
        // Throws ClassCastException if the attached view is not a ConsentScreenPresenter; the same
        // reference is handed to OnboardingLoadConsumer.
        ConsentScreenPresenter mPresenter = (ConsentScreenPresenter) this.mPresenter;
        Single consentListSave = this.consentInteractor.saveConsents(consents, scope);
        // Here subscribeOn sits below the map, unlike the base version; the subscription to the
        // save starts on an io thread.
        Scheduler io = Schedulers.io();
        ObjectHelper.requireNonNull(io, "scheduler is null");
        Single observableSubscribeOn = new SingleSubscribeOn<>(consentListSave, io);
        Function start = RxJavaPlugins.getOnSingleAssembly();
        Single testObservableSubscribeOn = start != null ? RxJavaPlugins.onAssembly(observableSubscribeOn) : observableSubscribeOn;
        // Placed before observeOn, so hideLoading runs on the thread where the save's result
        // arrives, not on the main thread.
        OnboardingHideLoadingMapper onboardingHideLoadingMapper = new OnboardingHideLoadingMapper(this);
        ObjectHelper.requireNonNull(onboardingHideLoadingMapper, "mapper is null");
        Single rxSingleMap = new SingleMap<>(testObservableSubscribeOn, onboardingHideLoadingMapper);
        Function map = RxJavaPlugins.getOnSingleAssembly();
        rxSingleMap = map != null ? RxJavaPlugins.onAssembly(rxSingleMap) : rxSingleMap;
        Scheduler ui = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(ui, "scheduler is null");
        // Moves the result to the main thread before the error transformer and the consumers see
        // it.
        Single observeOn = new SingleObserveOn<>(rxSingleMap, ui);
        Function observe = RxJavaPlugins.getOnSingleAssembly();
        observeOn = observe != null ? RxJavaPlugins.onAssembly(observeOn) : observeOn;

        NetworkErrorComposerFactory.getInstance();

        // version travels on as the screen name, which decides whether a success shows an empty
        // list or fetches the consents again.
        OnboardingLoadConsumer loadConsumer = new OnboardingLoadConsumer(this, version, mPresenter);
        OnboardingErrorConsumer errorHandler = new OnboardingErrorConsumer(this);
        // The save's transformer gets null where the refetch in OnboardingLoadConsumer passes a
        // close-host action; both pass the view's context and Schedulers.io().
        Disposable callWrapper = Single.wrap(((SingleTransformer) ObjectHelper.requireNonNull(
                NetworkErrorComposerFactory.createTransformer(mPresenter.mView.getViewContext(), null, Schedulers.io(), null,
                        true), "transformer is null")).apply(observeOn)).subscribe(loadConsumer, errorHandler);
        // Joins the shared composite, so disposing the presenter's subscriptions also drops a
        // pending save.
        mCompositeDisposable.add(callWrapper);
    }
}
