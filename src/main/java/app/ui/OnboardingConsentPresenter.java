package app.ui;

import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.List;

import app.ui.mss;
import app.ui.msu;
import app.ui.msx;
import app.ui.mtd;
import app.ui.mtg;
import app.ui.mtp;
import app.ui.mub;
import app.ui.nah;
import app.ui.nak;
import app.ui.nao;
import app.ui.ncg;
import app.ui.ncq;

/**
 * Onboarding variant. After a save, OnboardingLoadConsumer decides whether to refetch.
 */
public final class OnboardingConsentPresenter extends ConsentListPresenter {

    public OnboardingConsentPresenter(
            ConsentService consentService, ConsentRepository consentRepository, AuthSessionManager authSessionManager, List<Consent> consentList) {
        super(consentService, consentRepository, authSessionManager, consentList);
    }

    /**
     * Unlike the base version, this subscribes on ncq.ˋ() before the hide-loading mapper and adds
     * NetworkErrorComposerFactory's transformer. version is forwarded as the screen name.
     */
    @Override
    public final void loadConsents(List<Consent> consents, String scope, String version) {
        // The view must be a ConsentScreenPresenter, or this cast throws.
        ConsentScreenPresenter mPresenter = (ConsentScreenPresenter) this.mPresenter;
        mss consentListSave = this.consentInteractor.saveConsents(consents, scope);
        msu io = ncq.ˋ();
        mub.ˋ(io, "scheduler is null");
        mss observableSubscribeOn = new nao<>(consentListSave, io);
        mtp start = ncg.ॱˊ;
        mss testObservableSubscribeOn = start != null ? (mss) ncg.ˎ(start, observableSubscribeOn) : observableSubscribeOn;
        OnboardingHideLoadingMapper onboardingHideLoadingMapper = new OnboardingHideLoadingMapper(this);
        mub.ˋ(onboardingHideLoadingMapper, "mapper is null");
        mss rxSingleMap = new nah<>(testObservableSubscribeOn, onboardingHideLoadingMapper);
        mtp map = ncg.ॱˊ;
        rxSingleMap = map != null ? (mss) ncg.ˎ(map, rxSingleMap) : rxSingleMap;
        msu ui = mtg.ˋ();
        mub.ˋ(ui, "scheduler is null");
        mss observeOn = new nak<>(rxSingleMap, ui);
        mtp observe = ncg.ॱˊ;
        observeOn = observe != null ? (mss) ncg.ˎ(observe, observeOn) : observeOn;

        // The result of getInstance is discarded; createTransformer is called statically below.
        NetworkErrorComposerFactory.getInstance();

        OnboardingLoadConsumer loadConsumer = new OnboardingLoadConsumer(this, version, mPresenter);
        OnboardingErrorConsumer errorHandler = new OnboardingErrorConsumer(this);
        // The transformer gets a null action here, whereas the refetch in OnboardingLoadConsumer
        // passes a close-host action.
        mtd callWrapper = mss.ˏ(((msx) mub.ˋ(
                NetworkErrorComposerFactory.createTransformer(mPresenter.mView.getViewContext(), null, ncq.ˋ(), null,
                        true), "transformer is null")).ˋ(observeOn)).ˏ(loadConsumer, errorHandler);
        mCompositeDisposable.ˊ(callWrapper);
    }
}
