package app.ui

import com.meldalio.oneapp.setting.api.model.Consent
import java.util.Objects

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
        // mPresenter must be a SimplifiedOnboardingPrivacyConsentPresenter, or this cast throws
        // ClassCastException.
        val presenter = mPresenter as SimplifiedOnboardingPrivacyConsentPresenter
        val updateStream = mConsentDataManager.updateConsents(consentList, resource1)
        val io = ncq.ˋ()
        mub.ˋ(io, "scheduler is null")
        val onIoStream = nao(updateStream, io)
        // At every stage, the ncg hook wraps the stream when it is set; otherwise the stream is
        // used unchanged.
        val subscribeHook = ncg.ॱˊ
        val subscribedStream =
            if (subscribeHook != null) ncg.ˎ(subscribeHook, onIoStream) as mss<List<Consent>> else onIoStream
        // onConsentsSaved() runs in this mapping step, before the success handler below chooses
        // where to go.
        val notifySaved = mtp<List<Consent>, List<Consent>> { consents ->
            mPresenter.onConsentsSaved()
            consents
        }
        mub.ˋ(notifySaved, "mapper is null")
        val mappedStream = nah(subscribedStream, notifySaved)
        val mapHook = ncg.ॱˊ
        val savedStream = if (mapHook != null) ncg.ˎ(mapHook, mappedStream) as mss<List<Consent>> else mappedStream
        val mainThread = mtg.ˋ()
        mub.ˋ(mainThread, "scheduler is null")
        val observedStream = nak(savedStream, mainThread)
        val observeHook = ncg.ॱˊ
        val updateConsentsCases =
            if (observeHook != null) ncg.ˎ(observeHook, observedStream) as mss<List<Consent>> else observedStream

        val disposable = mss.ˏ(
            mub.ˋ(presenter.composeLoading() as msx<List<Consent>, List<Consent>>, "transformer is null")
                .ˋ(updateConsentsCases)
        ).ˏ(
            mtq<List<Consent>> {
                // During onboarding, a non-editable list continues with an empty list and skips
                // closeHost. Every other case fetches consents and closes.
                if (resource2 == "Onboarding") {
                    if (!mPresenter.isEditable()) {
                        presenter.onContinueClicked(ArrayList())
                        return@mtq
                    }
                }
                closeHost()
            },
            mtq<Throwable> { throwable -> mPresenter.onSaveError(throwable) }
        )
        // The subscription is added to mCompositeDisposable with the presenter's other
        // subscriptions.
        mCompositeDisposable.ˊ(disposable)
    }

    override fun closeHost() {
        val presenter = mPresenter as SimplifiedOnboardingPrivacyConsentPresenter
        val mCompositeDisposable = this.mCompositeDisposable
        val consentsStream = mConsentDataManager.fetchConsents()
        val io = ncq.ˋ()
        mub.ˋ(io, "scheduler is null")
        val onIoStream = nao(consentsStream, io)
        val subscribeHook = ncg.ॱˊ
        val subscribedStream =
            if (subscribeHook != null) ncg.ˎ(subscribeHook, onIoStream) as mss<List<Consent>> else onIoStream
        val mainThread = mtg.ˋ()
        mub.ˋ(mainThread, "scheduler is null")
        val observedStream = nak(subscribedStream, mainThread)
        val observeHook = ncg.ॱˊ
        val listConsentCases =
            if (observeHook != null) ncg.ˎ(observeHook, observedStream) as mss<List<Consent>> else observedStream
        RetryTransformerFactory.prepare()
        val viewContext = (presenter.mView as PrivacyConsentContract.View).viewContext
        val closeHostAction = ActionBehaviour("Action.CloseHost")

        // Objects.requireNonNull throws NullPointerException if create returns null. On success,
        // the fetched list goes to onContinueClicked, and a null list throws there.
        mCompositeDisposable.ˊ(
            mss.ˏ(
                mub.ˋ(
                    Objects.requireNonNull(
                        RetryTransformerFactory.create(viewContext, null, ncq.ˋ(), closeHostAction, true)
                            as RetryTransformer?
                    ) as msx<List<Consent>, List<Consent>>,
                    "transformer is null"
                ).ˋ(listConsentCases)
            ).ˏ(
                mtq<List<Consent>?> { consents -> presenter.onContinueClicked(consents!!) },
                mtq<Throwable> { throwable -> mPresenter.onSaveError(throwable) }
            )
        )
    }
}
