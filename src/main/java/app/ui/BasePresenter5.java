package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.BaseConsent;
import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.List;

import app.ui.msp;
import app.ui.mss;
import app.ui.mst;
import app.ui.msu;
import app.ui.msx;
import app.ui.mtc;
import app.ui.mtd;
import app.ui.mtg;
import app.ui.mtp;
import app.ui.mtx;
import app.ui.mub;
import app.ui.myt;
import app.ui.mzp;
import app.ui.nah;
import app.ui.nak;
import app.ui.nao;
import app.ui.ncg;
import app.ui.ncq;

/**
 * Base presenter for consent screens. Subclasses supply the load stream, and this class subscribes
 * it and handles saving. Every subscription is added to mCompositeDisposable.
 */
public abstract class BasePresenter5 extends BasePresenter2<ConsentContract.ConsentView> implements ConsentContract.ConsentPresenter {

    protected ConsentService consentInteractor;
    protected ConsentRepository consentStorage;

    protected AuthSessionManager dataManager;

    public BasePresenter5(AuthSessionManager authSessionManager, ConsentService consentService, ConsentRepository consentRepository) {
        this.consentInteractor = consentService;
        this.consentStorage = consentRepository;
        this.dataManager = authSessionManager;
    }

    /**
     * The view in mPresenter must be set before this runs, because its stream transformer is read
     * here. The load stream subscribes on ncq.ˋ(), is delivered through mtg.ˋ() with a buffer size
     * of msp.ˏ(), and ends in StreamConsumer2.
     */
    @Override
    public void init() {
        super.init();
        mtc compositeDisposable = this.mCompositeDisposable;

        msp<StreamData<List<TopUpModel>>> consentListObservable = createConsentStream();
        msu io = ncq.ˋ();

        mub.ˋ(io, "scheduler is null");

        msp subscribedObservable = new mzp<>(consentListObservable, io);
        // As in every stage below, ncg.ˎ is applied only when the ncg field is non-null.
        mtp composer = ncg.ˊॱ;
        msp subscribed = composer != null ? (msp) ncg.ˎ(composer, subscribedObservable) : subscribedObservable;

        msu main = mtg.ˋ();
        int bufferSize = msp.ˏ();

        mub.ˋ(main, "scheduler is null");
        mub.ॱ(bufferSize, "bufferSize");
        msp observedObservable = new myt<>(subscribed, main, bufferSize);
        mtp composer2 = ncg.ˊॱ;
        msp dataObservable = composer2 != null ? (msp) ncg.ˎ(composer2, observedObservable) : observedObservable;

        mst<StreamData<List<TopUpModel>>, StreamData<List<TopUpModel>>> consentListObservableTransformer =
                (mst<StreamData<List<TopUpModel>>, StreamData<List<TopUpModel>>>) mub.ˋ(mPresenter.getStreamSource(), "composer is null");

        compositeDisposable.ˊ(msp.ˏ(consentListObservableTransformer.apply(dataObservable))
                .ˎ(new StreamConsumer2(this), mtx.ʼ, mtx.ˊ, mtx.ˊ()));
    }

    /**
     * version is unused here. HideLoadingMapper wraps the save first, inside the nao and nak
     * stages. A success reaches saveConsents, and a failure reaches showSaveError.
     */
    @Override
    public void loadConsents(List<Consent> consents, String scope, String version) {
        mss consentListSave = this.consentInteractor.saveConsents(consents, scope);

        HideLoadingMapper mapper = new HideLoadingMapper(this);
        mub.ˋ(mapper, "mapper is null");
        mss testSingle1 = new nah<>(consentListSave, mapper);

        mtp composer = ncg.ॱˊ;
        testSingle1 = composer != null ? (mss) ncg.ˎ(composer, testSingle1) : testSingle1;

        msu io = ncq.ˋ();
        mub.ˋ(io, "scheduler is null");
        testSingle1 = new nao<>(testSingle1, io);

        mtp subscribe = ncg.ॱˊ;
        testSingle1 = subscribe != null ? (mss) ncg.ˎ(subscribe, testSingle1) : testSingle1;

        msu main = mtg.ˋ();
        mub.ˋ(main, "scheduler is null");
        testSingle1 = new nak<>(testSingle1, main);

        mtp observe = ncg.ॱˊ;
        mss observed = observe != null ? (mss) ncg.ˎ(observe, testSingle1) : testSingle1;

        mtd disposable =
                mss.ˏ(((msx<List<BaseConsent>, List<BaseConsent>>) mub.ˋ(this.mPresenter.getConsentSource(), "transformer is null")).ˋ(observed))
                        .ˏ(new ListConsumer2(this), new ErrorConsumer11(this));
        this.mCompositeDisposable.ˊ(disposable);
    }

    /**
     * Called with a successful save's result. Overrides must call super, or the view never
     * receives the list.
     */
    protected void saveConsents(List<BaseConsent> consents) {
        this.mPresenter.showBaseConsents(consents);
    }

    /**
     * Supplies the stream that init subscribes to, once per init call.
     */
    protected abstract msp<StreamData<List<TopUpModel>>> createConsentStream();

}
