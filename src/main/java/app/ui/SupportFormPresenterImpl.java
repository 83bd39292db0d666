/*
 * Runs the support form's network work: it follows profile updates, loads form categories, billing
 * accounts, dates and items, and submits tickets, each through an RxJava chain built one operator
 * at a time. Every chain subscribes on the IO scheduler and delivers on the Android main thread.
 * Each is then passed through a transformer that the presenter contract supplies, and results
 * reach a small consumer class that calls back into that contract. The package-visible profileId
 * is written by the profile consumer and read by submitTicket, so a ticket is sent under whichever
 * profile arrived last.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.helpandsupport.api.entities.NewSupportTicket;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingAccounts;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingDateResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.BillingItemResponse;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportFormCategoryResponse;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements the interactor contract and reports to the presenter contract held in the inherited
 * mPresenter.
 */
public final class SupportFormPresenterImpl extends BasePresenter2<SupportFormContract.SupportFormPresenter> implements SupportFormContract.SupportFormInteractor {

    /**
     * Supplies the category API, its key source, and the API interface used for ticket and billing
     * calls.
     */
    private final SupportFormRepository repository;
    /**
     * Source of the profile updates followed in init.
     */
    private final IServiceModelStream serviceModelStream;
    /**
     * Id of the last profile that passed the filter, written by SupportFormProfileConsumer. It
     * stays null until the first such profile arrives and is sent with every ticket.
     */
    String profileId;

    public SupportFormPresenterImpl(final SupportFormRepository repository, final IServiceModelStream serviceModelStream) {
        this.repository = repository;
        this.serviceModelStream = serviceModelStream;
    }

    /**
     * super.init() runs first. Then two subscriptions start: a continuing profile stream and a
     * single category request.
     */
    @SuppressLint("CheckResult")
    @Override
    public final void init() {
        super.init();
        // Profile updates: only loaded profiles, fetched in the background, delivered on the main thread
        Observable profileStream = this.serviceModelStream.getIProfileStream();
        // The predicate keeps only StreamData with SUCCESS status and non-null data. Loading and
        // error states therefore never reach the consumer, and its cast to IProfile always has
        // data to use.
        SupportFormTicketPredicate predicate = SupportFormTicketPredicate.INSTANCE;
        // Each requireNonNull throws a NullPointerException with the given message while the chain
        // is being built, not when values flow.
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        Observable filteredObservable = new ObservableFilter<>(profileStream, predicate);
        // onAssembly lets any hook registered with RxJavaPlugins wrap each operator as it is
        // built. With no hook, it returns the operator unchanged.
        Observable observableApplyAssembly = RxJavaPlugins.onAssembly(filteredObservable);
        Scheduler background = Schedulers.io();
        ObjectHelper.requireNonNull(background, "scheduler is null");
        // subscribeOn moves the subscription to the profile source onto an IO thread.
        Observable subscribeOnObservable = new ObservableSubscribeOn<>(observableApplyAssembly, background);
        observableApplyAssembly = RxJavaPlugins.onAssembly(subscribeOnObservable);
        Scheduler main = AndroidSchedulers.mainThread();
        // bufferSize is RxJava's default queue size, checked to be positive before it sizes the
        // observeOn queue.
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(main, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // With delayError set to false, an error is delivered on the main thread ahead of any
        // values still queued.
        Observable observeOnObservable = new ObservableObserveOn<>(observableApplyAssembly, main, false, bufferSize);
        observableApplyAssembly = RxJavaPlugins.onAssembly(observeOnObservable);
        // The presenter's profile transformer is applied last, so it sees values already on the
        // main thread. The error handler is Functions.ON_ERROR_MISSING, which passes any error on
        // to RxJavaPlugins.onError.
        Observable.wrap(((ObservableTransformer<StreamData<IProfile>, StreamData<IProfile>>) ObjectHelper.requireNonNull(this.mPresenter.getProfileStream(), "composer is null")).apply(observableApplyAssembly))
                .subscribe(new SupportFormProfileConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // Form categories
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        // The billing-complaint flag from settings is passed to getCategories along with the
        // category key.
        boolean enableBillingComplaint = this.mPresenter.getSettings().isEnableBillingComplaint();
        Single categoriesSingle = this.repository.categoryApi.getCategories(this.repository.categoryKeySource.getCategoryKey(), enableBillingComplaint);
        Scheduler background2 = Schedulers.io();
        ObjectHelper.requireNonNull(background2, "scheduler is null");
        Single subscribeOnSingle = new SingleSubscribeOn<>(categoriesSingle, background2);
        Single singleApplyAssembly = RxJavaPlugins.onAssembly(subscribeOnSingle);
        Scheduler main2 = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(main2, "scheduler is null");
        Single observeOnSingle = new SingleObserveOn<>(singleApplyAssembly, main2);
        singleApplyAssembly = RxJavaPlugins.onAssembly(observeOnSingle);
        // doOnError sits after observeOn, so onLoadError is called on the main thread and the
        // error still continues downstream.
        SupportFormErrorConsumer onError = new SupportFormErrorConsumer(this.mPresenter);
        ObjectHelper.requireNonNull(onError, "onError is null");
        Single doOnErrorSingle = new SingleDoOnError<>(singleApplyAssembly, onError);
        singleApplyAssembly = RxJavaPlugins.onAssembly(doOnErrorSingle);
        // The disposable goes into mCompositeDisposable, so disposing that container cancels the
        // request. A successful response goes to SupportFormCategoryConsumer.
        compositeDisposable.add(Single.wrap(((SingleTransformer<SupportFormCategoryResponse, SupportFormCategoryResponse>) ObjectHelper.requireNonNull(this.mPresenter.getCategoryStream(), "transformer is null")).apply(singleApplyAssembly)).subscribe(new SupportFormCategoryConsumer(this), Functions.ON_ERROR_MISSING));
    }

    /**
     * Sends the ticket under profileId, the id stored by the last filtered profile update. If no
     * profile has arrived yet, the value sent is null.
     */
    @SuppressLint("CheckResult")
    @Override
    public final void submitTicket(final NewSupportTicket ticket) {
        Single submitSingle = this.repository.api.apiInterface.createTicket(this.profileId, ticket);
        // The mapper turns the API response into a Boolean, the type the submit transformer is
        // cast to.
        SubmitTicketResultMapper mapper = SubmitTicketResultMapper.INSTANCE;
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        Single mapSingle = new SingleMap<>(submitSingle, mapper);
        Single singleApplyAssembly = RxJavaPlugins.onAssembly(mapSingle);
        Scheduler background = Schedulers.io();
        ObjectHelper.requireNonNull(background, "scheduler is null");
        Single subscribeOnSingle = new SingleSubscribeOn<>(singleApplyAssembly, background);
        singleApplyAssembly = RxJavaPlugins.onAssembly(subscribeOnSingle);
        Scheduler main = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(main, "scheduler is null");
        Single observeOnSingle = new SingleObserveOn<>(singleApplyAssembly, main);
        singleApplyAssembly = RxJavaPlugins.onAssembly(observeOnSingle);
        // Failures go to onSubmitError rather than onLoadError, through a consumer bound to this
        // interactor.
        SupportFormTicketErrorConsumer supportFormTicketErrorConsumer = new SupportFormTicketErrorConsumer(this);
        ObjectHelper.requireNonNull(supportFormTicketErrorConsumer, "onError is null");
        Single doOnErrorSingle = new SingleDoOnError<>(singleApplyAssembly, supportFormTicketErrorConsumer);
        singleApplyAssembly = RxJavaPlugins.onAssembly(doOnErrorSingle);
        // The result value itself is ignored, because SupportFormRefreshConsumer calls
        // onSubmitSuccess for any Boolean. This subscription is not added to mCompositeDisposable.
        Single.wrap(((SingleTransformer<Boolean, Boolean>) ObjectHelper.requireNonNull(this.mPresenter.getSubmitResultStream(), "transformer is null")).apply(singleApplyAssembly)).subscribe(new SupportFormRefreshConsumer(this), Functions.ON_ERROR_MISSING);
    }

    /**
     * Requests account summaries with both boolean flags set to true. It follows the same order as
     * the category load (IO, main thread, onLoadError, transformer) and ends in
     * SupportFormBillingAccountsConsumer.
     */
    @Override
    public final void loadBillingAccounts() {
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Single accountsSingle = this.repository.api.apiInterface.getBillingAccountSummaries(true, true);
        Scheduler background = Schedulers.io();
        ObjectHelper.requireNonNull(background, "scheduler is null");
        Single subscribeOnSingle = new SingleSubscribeOn<>(accountsSingle, background);
        Single singleApplyAssembly = RxJavaPlugins.onAssembly(subscribeOnSingle);
        Scheduler main = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(main, "scheduler is null");
        Single observeOnSingle = new SingleObserveOn<>(singleApplyAssembly, main);
        singleApplyAssembly = RxJavaPlugins.onAssembly(observeOnSingle);
        SupportFormErrorConsumer supportFormErrorConsumer = new SupportFormErrorConsumer(this.mPresenter);
        ObjectHelper.requireNonNull(supportFormErrorConsumer, "onError is null");
        Single doOnErrorSingle = new SingleDoOnError<>(singleApplyAssembly, supportFormErrorConsumer);
        singleApplyAssembly = RxJavaPlugins.onAssembly(doOnErrorSingle);
        compositeDisposable.add(Single.wrap(((SingleTransformer<BillingAccounts, BillingAccounts>) ObjectHelper.requireNonNull(this.mPresenter.getBillingAccountsStream(), "transformer is null")).apply(singleApplyAssembly)).subscribe(new SupportFormBillingAccountsConsumer(this), Functions.ON_ERROR_MISSING));
    }

    /**
     * accountId and monthOffset go to the API unchanged. SupportFormBillingDatesConsumer passes
     * the resulting list to onBillingDatesLoaded.
     */
    @Override
    public final void loadBillingDates(final String accountId, final int monthOffset) {
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Single datesSingle = this.repository.api.apiInterface.getBillingDates(accountId, monthOffset);
        Scheduler background = Schedulers.io();
        ObjectHelper.requireNonNull(background, "scheduler is null");
        Single subscribeOnSingle = new SingleSubscribeOn<>(datesSingle, background);
        Single singleApplyAssembly = RxJavaPlugins.onAssembly(subscribeOnSingle);
        Scheduler main = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(main, "scheduler is null");
        Single observeOnSingle = new SingleObserveOn<>(singleApplyAssembly, main);
        singleApplyAssembly = RxJavaPlugins.onAssembly(observeOnSingle);
        SupportFormErrorConsumer supportFormErrorConsumer = new SupportFormErrorConsumer(this.mPresenter);
        ObjectHelper.requireNonNull(supportFormErrorConsumer, "onError is null");
        Single doOnErrorSingle = new SingleDoOnError<>(singleApplyAssembly, supportFormErrorConsumer);
        singleApplyAssembly = RxJavaPlugins.onAssembly(doOnErrorSingle);
        compositeDisposable.add(Single.wrap(((SingleTransformer<List<BillingDateResponse>, List<BillingDateResponse>>) ObjectHelper.requireNonNull(this.mPresenter.getBillingDateStream(), "transformer is null")).apply(singleApplyAssembly)).subscribe(new SupportFormBillingDatesConsumer(this), Functions.ON_ERROR_MISSING));
    }

    /**
     * Same chain shape, for one account's billing items. Results go to
     * SupportFormBillingItemConsumer and errors to onLoadError.
     */
    @Override
    public final void loadBillingItems(final String accountId) {
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Single itemsSingle = this.repository.api.apiInterface.getBillingItems(accountId);
        Scheduler background = Schedulers.io();
        ObjectHelper.requireNonNull(background, "scheduler is null");
        Single subscribeOnSingle = new SingleSubscribeOn<>(itemsSingle, background);
        Single singleApplyAssembly = RxJavaPlugins.onAssembly(subscribeOnSingle);
        Scheduler main = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(main, "scheduler is null");
        Single observeOnSingle = new SingleObserveOn<>(singleApplyAssembly, main);
        singleApplyAssembly = RxJavaPlugins.onAssembly(observeOnSingle);
        SupportFormErrorConsumer supportFormErrorConsumer = new SupportFormErrorConsumer(this.mPresenter);
        ObjectHelper.requireNonNull(supportFormErrorConsumer, "onError is null");
        Single doOnErrorSingle = new SingleDoOnError<>(singleApplyAssembly, supportFormErrorConsumer);
        singleApplyAssembly = RxJavaPlugins.onAssembly(doOnErrorSingle);
        compositeDisposable.add(Single.wrap(((SingleTransformer<BillingItemResponse, BillingItemResponse>) ObjectHelper.requireNonNull(this.mPresenter.getBillingItemStream(), "transformer is null")).apply(singleApplyAssembly)).subscribe(new SupportFormBillingItemConsumer(this), Functions.ON_ERROR_MISSING));
    }
}
