package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.ActionTabUpdateRequest;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

public final class NotificationChannelInteractor extends BasePresenter2<NotificationChannelContract.Presenter> implements NotificationChannelContract.Interactor {
    private final SupportComponent component;

    public NotificationChannelInteractor(SupportComponent component) {
        this.component = component;
    }

    /**
     * Sends only the notification channel for the given asset. The request runs on the io
     * scheduler and its outcome is delivered on the Android main thread.
     */
    @Override
    public final void updateNotificationChannel(SupportTicketDetail.NotificationChannel notificationChannel, String assetId) {
        ActionTabUpdateRequest request = new ActionTabUpdateRequest();
        request.setNotificationChannel(notificationChannel);
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Completable update = this.component.dataComponent.apiInterface.updateContactDetails(assetId, request);
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Completable subscribedOn = new CompletableSubscribeOn(update, ioScheduler);
        Function subscribeHook = RxJavaPlugins.onCompletableAssembly;
        // Every assembly step goes through the global RxJava hook when one is installed, so
        // plugins can wrap each stage.
        Completable subscribedOnAssembled = subscribeHook != null ? (Completable) RxJavaPlugins.apply(subscribeHook, subscribedOn) : subscribedOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Completable observedOn = new CompletableObserveOn(subscribedOnAssembled, mainScheduler);
        Function observeHook = RxJavaPlugins.onCompletableAssembly;
        // Held in the composite disposable so the request is disposed together with the other
        // subscriptions kept there.
        compositeDisposable.add((observeHook != null ? (Completable) RxJavaPlugins.apply(observeHook, observedOn) : observedOn)
                .subscribe(new NotificationChannelUpdateAction(this), new NotificationChannelErrorConsumer(this)));
    }
}
