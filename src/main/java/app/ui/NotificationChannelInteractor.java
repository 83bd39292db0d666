/*
 * Sends a chosen notification channel for an asset to the server and tells the presenter when it
 * has been saved. The request runs on the io scheduler and its outcome arrives on the Android main
 * thread. There a completion action calls the presenter's notifyChannelUpdated, and a separate
 * consumer receives any error.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.ActionTabUpdateRequest;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.ObjectHelper;

public final class NotificationChannelInteractor extends BasePresenter2<NotificationChannelContract.Presenter> implements NotificationChannelContract.Interactor {
    /**
     * Gives access to the data layer's API interface used for the update call.
     */
    private final SupportComponent component;

    public NotificationChannelInteractor(SupportComponent component) {
        this.component = component;
    }

    @Override
    public final void updateNotificationChannel(SupportTicketDetail.NotificationChannel notificationChannel, String assetId) {
        ActionTabUpdateRequest request = new ActionTabUpdateRequest();
        request.setNotificationChannel(notificationChannel);
        // Adding the subscription to the inherited composite means disposing that composite also
        // cancels a call still in flight.
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Completable update = this.component.dataComponent.apiInterface.updateContactDetails(assetId, request);
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        // subscribeOn moves the network call off the caller's thread; the observeOn step below
        // makes both callbacks run on the main thread, where the presenter is called.
        Completable subscribedOn = new CompletableSubscribeOn(update, ioScheduler);
        Completable subscribedOnAssembled = RxJavaPlugins.onAssembly(subscribedOn);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Completable observedOn = new CompletableObserveOn(subscribedOnAssembled, mainScheduler);
        compositeDisposable.add((RxJavaPlugins.onAssembly(observedOn))
                .subscribe(new NotificationChannelUpdateAction(this), new NotificationChannelErrorConsumer(this)));
    }
}
