/*
 * Saves and then re-reads consents for the simplified onboarding privacy flow, building each
 * RxJava chain by hand. loadConsents sends the update on the io scheduler, tells the presenter the
 * consents were saved, and returns to the main thread. It then either continues onboarding
 * directly or calls closeHost. closeHost fetches the consents again through a retry transformer
 * and passes them to onContinueClicked. Both methods cast mPresenter to
 * SimplifiedOnboardingPrivacyConsentPresenter, so any other presenter type makes them throw
 * ClassCastException, and both report stream failures through onSaveError.
 */
package app.ui

import com.meldalio.oneapp.setting.api.model.Consent
import java.util.Objects
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.internal.operators.single.SingleSubscribeOn
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

public class SimplifiedOnboardingConsentView(
    consentService: ConsentService,
    consentDataManager: ConsentRepository,
    authSessionManager: AuthSessionManager,
    initialConsentList: List<Consent>?
) : ConsentListPresenter(consentService, consentDataManager, authSessionManager, initialConsentList) {

    public override fun loadConsents(
        consentList: List<Consent>?,
        resource1: String?,
        resource2: String?
    ) {
        val presenter = mPresenter as SimplifiedOnboardingPrivacyConsentPresenter
        // consentList and resource1 go straight to updateConsents; resource2 only chooses the
        // branch taken after a successful save.
        val updateStream = mConsentDataManager.updateConsents(consentList, resource1)
        val io = Schedulers.io()
        ObjectHelper.requireNonNull(io, "scheduler is null")
        val onIoStream = SingleSubscribeOn(updateStream, io)
        // At every stage, the RxJavaPlugins hook wraps the stream when it is set; otherwise the stream is
        // used unchanged.
        val subscribeHook = RxJavaPlugins.getOnSingleAssembly()
        val subscribedStream =
            if (subscribeHook != null) RxJavaPlugins.onAssembly(onIoStream) as Single<List<Consent>> else onIoStream
        // This map sits before observeOn, so onConsentsSaved runs on whatever thread the update
        // result arrives on, not on the main thread; the list passes through unchanged.
        val notifySaved = Function<List<Consent>, List<Consent>> { consents ->
            mPresenter.onConsentsSaved()
            consents
        }
        ObjectHelper.requireNonNull(notifySaved, "mapper is null")
        val mappedStream = SingleMap(subscribedStream, notifySaved)
        val mapHook = RxJavaPlugins.getOnSingleAssembly()
        val savedStream = if (mapHook != null) RxJavaPlugins.onAssembly(mappedStream) as Single<List<Consent>> else mappedStream
        val mainThread = AndroidSchedulers.mainThread()
        ObjectHelper.requireNonNull(mainThread, "scheduler is null")
        // Only the success and error consumers below are moved to the main thread.
        val observedStream = SingleObserveOn(savedStream, mainThread)
        val observeHook = RxJavaPlugins.getOnSingleAssembly()
        val updateConsentsCases =
            if (observeHook != null) RxJavaPlugins.onAssembly(observedStream) as Single<List<Consent>> else observedStream

        // The presenter's composeLoading transformer is applied to the finished chain; the cast to
        // a transformer of consent lists is unchecked.
        val disposable = Single.wrap(
            ObjectHelper.requireNonNull(presenter.composeLoading() as SingleTransformer<List<Consent>, List<Consent>>, "transformer is null")
                .apply(updateConsentsCases)
        ).subscribe(
            Consumer<List<Consent>> {
                // For example, resource2 "Onboarding" with a non-editable presenter continues with
                // an empty list and skips closeHost. An editable onboarding screen or any other
                // resource2 goes on to closeHost.
                if (resource2 == "Onboarding") {
                    if (!mPresenter.isEditable()) {
                        presenter.onContinueClicked(ArrayList())
                        return@Consumer
                    }
                }
                closeHost()
            },
            Consumer<Throwable> { throwable -> mPresenter.onSaveError(throwable) }
        )
        // The subscription is kept so that it is disposed together with the others in the
        // composite.
        mCompositeDisposable.add(disposable)
    }

    /**
     * Fetches the current consents again rather than reusing the saved ones, then hands them to
     * onContinueClicked.
     */
    override fun closeHost() {
        val presenter = mPresenter as SimplifiedOnboardingPrivacyConsentPresenter
        val mCompositeDisposable = this.mCompositeDisposable
        val consentsStream = mConsentDataManager.fetchConsents()
        val io = Schedulers.io()
        ObjectHelper.requireNonNull(io, "scheduler is null")
        val onIoStream = SingleSubscribeOn(consentsStream, io)
        val subscribeHook = RxJavaPlugins.getOnSingleAssembly()
        val subscribedStream =
            if (subscribeHook != null) RxJavaPlugins.onAssembly(onIoStream) as Single<List<Consent>> else onIoStream
        val mainThread = AndroidSchedulers.mainThread()
        ObjectHelper.requireNonNull(mainThread, "scheduler is null")
        val observedStream = SingleObserveOn(subscribedStream, mainThread)
        val observeHook = RxJavaPlugins.getOnSingleAssembly()
        val listConsentCases =
            if (observeHook != null) RxJavaPlugins.onAssembly(observedStream) as Single<List<Consent>> else observedStream
        RetryTransformerFactory.prepare()
        // The presenter's view must be a PrivacyConsentContract.View; its context is passed to the
        // retry transformer.
        val viewContext = (presenter.mView as PrivacyConsentContract.View).viewContext
        // A named action passed to the retry transformer, together with the io scheduler and a
        // true flag.
        val closeHostAction = ActionBehaviour("Action.CloseHost")

        // Objects.requireNonNull throws NullPointerException if create returns null, before
        // anything is subscribed; the success consumer's !! requires a non-null list.
        mCompositeDisposable.add(
            Single.wrap(
                ObjectHelper.requireNonNull(
                    Objects.requireNonNull(
                        RetryTransformerFactory.create(viewContext, null, Schedulers.io(), closeHostAction, true)
                            as RetryTransformer?
                    ) as SingleTransformer<List<Consent>, List<Consent>>,
                    "transformer is null"
                ).apply(listConsentCases)
            ).subscribe(
                Consumer<List<Consent>?> { consents -> presenter.onContinueClicked(consents!!) },
                Consumer<Throwable> { throwable -> mPresenter.onSaveError(throwable) }
            )
        )
    }
}
