/*
 * Connects the card settings screen to its data and feeds results to the presenter. init
 * subscribes to the card summary stream, loadPinStatus and loadCardDetails each start one api
 * request, and refresh asks serviceContext to reload. Each pipeline subscribes on the io
 * scheduler, moves results to the Android main thread and then passes through a transformer from
 * the presenter before the static handle methods call back into it. mPresenter and
 * mCompositeDisposable are inherited from the base class.
 */
package app.ui;

import android.annotation.SuppressLint;

import app.ui.CreditCardSettingsContracts.CreditCardSettingsFragmentView;
import app.ui.CreditCardSettingsContracts.CreditCardSettingsPresenter;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.api.response.ProfilePinStatusResponse;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.ObjectHelper;

public final class CreditCardSettingsFragment extends BasePresenter2<CreditCardSettingsPresenter> implements CreditCardSettingsFragmentView {

    /**
     * Gives the api used by both requests and is reloaded on refresh with the subscription flag.
     */
    protected final PaymentSource serviceContext;

    /**
     * Its observeSummary stream, chosen by the subscription flag, is the cards source subscribed
     * in init.
     */
    protected PaymentSummary cardRepository;

    protected Attribute pinRepository;

    protected ProfileRepository cardsStorage;

    protected IServiceCmsSettings cmsSettings;

    public CreditCardSettingsFragment(PaymentSource serviceContext, PaymentSummary cardRepository, Attribute pinRepository, ProfileRepository cardsStorage, IServiceCmsSettings cmsSettings) {
        this.serviceContext = serviceContext;
        this.cardRepository = cardRepository;
        this.pinRepository = pinRepository;
        this.cardsStorage = cardsStorage;
        this.cmsSettings = cmsSettings;
    }

    @Override
    public final void init() {
        super.init();
        // Cards stream: subscribed on io, observed on the main thread, then composed with the presenter's transformer.
        CompositeDisposable mCompositeDisposable = this.mCompositeDisposable;
        // The flag is read once here; a later change does not switch which summary this
        // subscription observes.
        Observable observable = cardRepository.observeSummary(cmsSettings.isSubscriptionServiceEnabled());
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        ObservableSubscribeOn subscribeOn = new ObservableSubscribeOn(observable, scheduler);
        // ObservableSubscribeOn plus onAssembly builds what subscribeOn(Schedulers.io()) builds,
        // so the summary is subscribed to on an io thread.
        Observable observable2 = RxJavaPlugins.onAssembly(subscribeOn);
        Scheduler scheduler1 = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(scheduler1, "scheduler is null");
        // This is observeOn's default buffer size; verifyPositive throws IllegalArgumentException
        // if it is zero or negative.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError is false: an error is delivered as soon as it is taken on the main thread,
        // and items still queued behind it are dropped.
        Observable observeOn = new ObservableObserveOn(observable2, scheduler1, false, bufferSize);
        observeOn = RxJavaPlugins.onAssembly(observeOn);
        // As compose does, the presenter's transformer is applied after observeOn, so operators it
        // adds start on the main thread; loadCardsStream must return an ObservableTransformer for
        // this cast. Items go to CardsStreamConsumer and the subscription joins
        // mCompositeDisposable.
        mCompositeDisposable.add(Observable.wrap(((ObservableTransformer<StreamData<List<AdditionalInfoItem>>, StreamData<List<AdditionalInfoItem>>>) ObjectHelper.requireNonNull(mPresenter.loadCardsStream(), "composer is null")).apply(observeOn)).subscribe(new CardsStreamConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final boolean isSubscriptionEnabled() {
        return cmsSettings.isSubscriptionServiceEnabled();
    }

    @Override
    public final void refresh() {
        super.refresh();
        // The presenter hears onRefresh before the reload is requested, with the flag read at this
        // moment.
        mPresenter.onRefresh();
        serviceContext.reload(cmsSettings.isSubscriptionServiceEnabled());
    }

    @Override
    public final String getCardId() {
        // The id of the profile loaded last (the plain value of the profile stream).
        return cardsStorage.getSelectedId();
    }

    /**
     * Sends deletePaymentMethod for cardId and reports the outcome to the presenter; onLoadStarted
     * runs synchronously, before the request is built.
     */
    @SuppressLint("CheckResult")
    @Override
    public final void loadCardDetails(String cardId) {
        mPresenter.onLoadStarted();
        // Api call on io, result handled on the main thread.
        Completable deletePaymentMethod = serviceContext.source.apiInterface.deletePaymentMethod(cardId);
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        CompletableSubscribeOn subscribeOn = new CompletableSubscribeOn(deletePaymentMethod, scheduler);
        Completable completable = RxJavaPlugins.onAssembly(subscribeOn);
        Scheduler scheduler1 = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(scheduler1, "scheduler is null");
        // CompletableObserveOn has no buffer or delayError setting; it only moves the completion
        // or error to the main thread.
        Completable observeOn = new CompletableObserveOn(completable, scheduler1);
        observeOn = RxJavaPlugins.onAssembly(observeOn);
        // getDeleteStream must return a CompletableTransformer or this cast throws; completion
        // runs RefreshAction, which ends in the presenter's onRetry, and an error runs
        // DeleteErrorConsumer.
        Completable.wrap(((CompletableTransformer) ObjectHelper.requireNonNull(mPresenter.getDeleteStream(), "transformer is null")).apply(observeOn)).subscribe(new RefreshAction(this), new DeleteErrorConsumer(this));
    }

    @Override
    public final void loadPinStatus(String cardId) {
        // Api call on io, errors go to the presenter, result handled on the main thread.
        CompositeDisposable mCompositeDisposable = this.mCompositeDisposable;
        Single<ProfilePinStatusResponse> pinStatus = serviceContext.source.apiInterface.getProfilePinStatus(cardId);
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn(pinStatus, scheduler);
        Single single = RxJavaPlugins.onAssembly(subscribeOn);
        Scheduler scheduler1 = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(scheduler1, "scheduler is null");
        Single observeOn = new SingleObserveOn(single, scheduler1);
        observeOn = RxJavaPlugins.onAssembly(observeOn);
        PresenterErrorConsumer errorConsumer = new PresenterErrorConsumer(this.mPresenter);
        ObjectHelper.requireNonNull(errorConsumer, "onError is null");
        // doOnError sits after observeOn, so the presenter's error consumer runs on the main
        // thread before the transformer and subscriber see the error, which still travels
        // downstream.
        Single doOnError = new SingleDoOnError(observeOn, errorConsumer);
        doOnError = RxJavaPlugins.onAssembly(doOnError);
        // getPinStatusStream must return a SingleTransformer for this cast; success goes to
        // handlePinStatus and the subscription joins mCompositeDisposable.
        mCompositeDisposable.add(Single.wrap(((SingleTransformer<ProfilePinStatusResponse, ProfilePinStatusResponse>) ObjectHelper.requireNonNull(this.mPresenter.getPinStatusStream(), "transformer is null")).apply(doOnError)).subscribe(response -> handlePinStatus(this, (ProfilePinStatusResponse) response), Functions.ON_ERROR_MISSING));
    }

    /**
     * SUCCESS hands the payload, cast unchecked to a List, to showCards; LOADING only calls
     * onLoadStarted; any other status is ignored, so LOADING then SUCCESS calls onLoadStarted,
     * then showCards.
     */
    static void handleCardsStream(CreditCardSettingsFragment owner, StreamData data) {
        if (data.getStatus() == StreamData.Status.SUCCESS) {
            owner.mPresenter.showCards((List) data.getData());
            return;
        }
        if (data.getStatus().equals(StreamData.Status.LOADING)) {
            owner.mPresenter.onLoadStarted();
        }
    }

    /**
     * Reached through RefreshAction when the delete Completable completes.
     */
    static void handleDeleteComplete(CreditCardSettingsFragment owner) {
        owner.mPresenter.onRetry();
    }

    static void handleDeleteError(CreditCardSettingsFragment owner, Throwable error) {
        owner.mPresenter.showError(error);
    }

    static void handlePinStatus(CreditCardSettingsFragment owner, ProfilePinStatusResponse response) {
        owner.mPresenter.showPinStatus(response);
    }
}
