/*
 * Starts the notification details load for an id and reports the outcome to the view-side
 * presenter held in mPresenter. setNotificationId builds one Completable: NotificationCallable
 * runs and then NotificationAction, both on the io scheduler, and the result is moved to the main
 * thread. Completion goes to OnCompleteAction, which calls onRefresh, and failure goes to
 * NotificationDetailsErrorConsumer, which calls onError. mPresenter must be set before
 * setNotificationId, because the chain reads it while it is being built.
 */
package app.ui;

import android.annotation.SuppressLint;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class NotificationDetailsPresenter extends BasePresenter2<NotificationDetailsContract.Presenter>
        implements NotificationDetailsContract.Interactor {

    protected NotificationRepository repository;
    protected NotificationInteractor interactor;

    public NotificationDetailsPresenter(NotificationRepository repository, NotificationInteractor interactor) {
        this.repository = repository;
        this.interactor = interactor;
    }

    @SuppressLint("CheckResult")
    @Override
    public void setNotificationId(long notificationId) {
        // doOnComplete sits before observeOn, so NotificationAction runs on the io thread right
        // after the callable succeeds and is skipped if the callable throws. compose comes after
        // observeOn, so anything the transformer adds receives main-thread signals.
        Completable.fromCallable(new NotificationCallable(interactor, notificationId))
                .doOnComplete(new NotificationAction(interactor, notificationId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.getNotificationDetails())
                .subscribe(new OnCompleteAction(this),
                        new NotificationDetailsErrorConsumer(this));
    }
}
