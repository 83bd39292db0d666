/*
 * Loads frequent recipients by subscribing to the recipient source's stream and mirroring each
 * status update into a card model. It also calls the presenter back when a load starts, succeeds
 * or fails. A stop requested mid-load is deferred, so the model still receives the final result
 * but the presenter is not told. Refresh, retry and search go to the repository. loadRecipients
 * must run before stopLoading or retryOnError, because both read the stored model.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import app.ui.FrequentRecipientsCardViewModel.CardModel;
import app.ui.FrequentRecipientsContract.FrequentRecipientsInteractor;
import app.ui.FrequentRecipientsContract.FrequentRecipientsPresenter;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

public final class FrequentRecipientsInteractorImpl extends BasePresenter2<FrequentRecipientsPresenter> implements FrequentRecipientsInteractor {

    /**
     * Set by stopLoading while a load is running. Once set, the next SUCCESS or ERROR disposes the
     * subscription instead of notifying the presenter. Each loadRecipients call resets it.
     */
    protected boolean pendingLoad = false;
    /**
     * Card model that the stream writes status and recipients into. Its status must be non-null
     * when stopLoading or retryOnError runs.
     */
    protected CardModel model;
    protected FrequentRecipientsRepository repository;
    protected RecipientSource recipientSource;

    public FrequentRecipientsInteractorImpl(FrequentRecipientsRepository repository, RecipientSource recipientSource) {
        this.repository = repository;
        this.recipientSource = recipientSource;

    }

    public final void loadRecipients(final CardModel model) {
        this.pendingLoad = false;
        this.model = model;

        // Each call creates a fresh container, so later disposals affect only the subscription
        // made by the latest call.
        mCompositeDisposable = new CompositeDisposable();
        // Subscribes to the stream on one scheduler and delivers the updates on another.
        Subject stream = recipientSource.stream;
        // The stream is subscribed on the io scheduler. The assembly hook is applied only when one
        // is registered with RxJavaPlugins, the same as Observable.subscribeOn.
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribed = new ObservableSubscribeOn<>(stream, subscribeScheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribedObservable = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribed) : subscribed;
        // Updates are delivered on the Android main thread with delayError false and the default
        // buffer size, which is checked to be positive. The model and presenter are therefore
        // touched only from the main thread.
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observed = new ObservableObserveOn<>(subscribedObservable, observeScheduler, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        // Only onNext is handled. Stream errors go to Functions.ON_ERROR_MISSING, which passes
        // them to RxJavaPlugins.onError, and completion and subscription events are ignored.
        mCompositeDisposable.add((observeHook != null ? RxJavaPlugins.onAssembly(observed) : observed).subscribe(new Consumer() {

            public void accept(Object result) {
                StreamData data = (StreamData) result;
                switch (data.getStatus()) {

                    // LOADING updates the model and, unless a stop is pending, lets the presenter
                    // show the loading state. The subscription is kept either way.
                    case LOADING:
                        model.setStatus(FrequentRecipientsCardViewModel.CardModel.CardStatus.LOADING);
                        if (!pendingLoad) {
                            mPresenter.onLoadingStarted();
                        }
                        break;

                    case SUCCESS:
                        FrequentRecipientsInteractorImpl.this.model.setStatus(FrequentRecipientsCardViewModel.CardModel.CardStatus.DONE);
                        // The data payload is cast to a raw List of recipients.
                        FrequentRecipientsInteractorImpl.this.model.setRecipients((List) data.getData());
                        if (!pendingLoad) {
                            mPresenter.onRecipientsLoaded(true, FrequentRecipientsInteractorImpl.this.model);
                        } else {
                            mCompositeDisposable.dispose();
                        }
                        break;

                    case ERROR:
                        model.setStatus(FrequentRecipientsCardViewModel.CardModel.CardStatus.ERROR);
                        if (!pendingLoad) {
                            // On error the presenter's refreshRecipients is called, which shows
                            // the error state rather than reloading.
                            mPresenter.refreshRecipients();
                        } else {
                            mCompositeDisposable.dispose();
                        }
                        break;

                    default:
                        break;
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void stopLoading() {
        // Mid-load, the stop is only marked as pending, so the model still gets the final result.
        // In any other status the subscription is disposed at once. A null status here throws
        // NullPointerException.
        if (model.getStatus().equals(FrequentRecipientsCardViewModel.CardModel.CardStatus.LOADING)) {
            this.pendingLoad = true;
        } else {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public final void refreshRecipients() {
        // Unlike retryOnError, this refreshes whatever the current status is.
        this.repository.refresh(false);
    }

    @Override
    public final void retryOnError() {
        // Retry refreshes only from ERROR and does nothing in LOADING or DONE. A null status
        // throws.
        if (this.model.getStatus().equals(FrequentRecipientsCardViewModel.CardModel.CardStatus.ERROR)) {
            this.repository.refresh(false);
        }
    }

    @Override
    public final Single<List<Product>> searchRecipients(String query) {
        // The query is passed through unchanged. The presenter sends a formatted phone number.
        return this.repository.search(query);
    }
}
