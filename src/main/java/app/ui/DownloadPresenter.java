/*
 * Runs document downloads for the bill documents screen and exposes the download status and error
 * streams. startDownload waits for the storage permission, then asks downloadService for the
 * document and reports the result to the callbacks in mPresenter, keyed by list position.
 * observeDownloadErrors and observeDownloadStatus read streams held by the shared
 * DownloadStateManager.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.core.data.entity.DownloadStatus;
import com.meldalio.oneapp.core.utils.DownloadStateManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.functions.ObjectHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class DownloadPresenter extends BasePresenter2<BillDocumentsContract.DownloadCallbacks> implements BillDocumentsContract.DownloadInteractor {
    protected BillingInteractor downloadService;
    protected RxPermissions permissions;
    protected DownloadStateManager downloadStateManager;

    public DownloadPresenter(BillingInteractor downloadService, RxPermissions permissions, DownloadStateManager fileService) {
        this.downloadService = downloadService;
        this.permissions = permissions;
        downloadStateManager = fileService;
    }

    @Override
    @SuppressLint("CheckResult")
    public final void startDownload(int position, String url) {
        // The document is only downloaded once the storage permission has been granted
        Observable permissionStatus = permissions.request("android.permission.WRITE_EXTERNAL_STORAGE");
        BooleanFilter predicate = BooleanFilter.INSTANCE;
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        // RxPermissions emits the grant result as a Boolean, and BooleanFilter drops false, so a
        // denied permission ends the chain with no download and no item error.
        Observable filtered = new ObservableFilter<>(permissionStatus, predicate);
        Function filterHook = RxJavaPlugins.getOnObservableAssembly();
        Observable filteredHooked = filterHook != null ? RxJavaPlugins.onAssembly(filtered) : filtered;
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // Equivalent to subscribeOn(Schedulers.io()), with the global assembly hook applied when
        // one is installed.
        Observable subscribed = new ObservableSubscribeOn<>(filteredHooked, scheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribedHooked = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribed) : subscribed;
        Scheduler observeScheduler = Schedulers.io();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Equivalent to observeOn(Schedulers.io()) with the default buffer size and errors not
        // delayed, so the download call in flatMap also runs on the I/O pool.
        Observable buffered = new ObservableObserveOn<>(subscribedHooked, observeScheduler, false, bufferSize);
        // flatMap with unbounded concurrency: each granted emission starts downloadDocument(url),
        // each id it emits goes to DownloadSuccessConsumer for this position, and any error goes
        // to DownloadErrorConsumer.
        Function bufferHook = RxJavaPlugins.getOnObservableAssembly();
        (bufferHook != null ? RxJavaPlugins.onAssembly(buffered) : buffered)
            .flatMap(new DownloadUrlMapper(this, url), false, Integer.MAX_VALUE, Observable.bufferSize())
            .subscribe(new DownloadSuccessConsumer(this, position), new DownloadErrorConsumer(this, position), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public final Observable<String> observeDownloadErrors() {
        DownloadStateManager manager = downloadStateManager;
        // Each call replaces the manager's messageSubject with a fresh BehaviorSubject, so a
        // stream returned by an earlier call stays on the old subject.
        manager.messageSubject = null;
        manager.messageSubject = BehaviorSubject.create();
        BehaviorSubject source = downloadStateManager.messageSubject;
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        Observable subscribed = new ObservableSubscribeOn<>(source, scheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribedHooked = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribed) : subscribed;
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Subscribed on the I/O pool and delivered on the main thread, so the view's showError can
        // run directly from the consumer.
        ObservableObserveOn observed = new ObservableObserveOn<>(subscribedHooked, observeScheduler, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        if (observeHook != null) {
            return RxJavaPlugins.onAssembly(observed);
        }
        return observed;
    }

    @Override
    public final Observable<DownloadStatus> observeDownloadStatus() {
        // Returned as is, with no scheduler applied; subscribers get events on whatever thread the
        // manager emits them.
        return downloadStateManager.statusObservable;
    }
}
