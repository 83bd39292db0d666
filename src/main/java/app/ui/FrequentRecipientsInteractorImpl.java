package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import app.ui.FrequentRecipientsCardViewModel.CardModel;
import app.ui.FrequentRecipientsContract.FrequentRecipientsInteractor;
import app.ui.FrequentRecipientsContract.FrequentRecipientsPresenter;
import app.ui.msp;
import app.ui.mss;
import app.ui.msu;
import app.ui.mtc;
import app.ui.mtg;
import app.ui.mtp;
import app.ui.mtq;
import app.ui.mtx;
import app.ui.mub;
import app.ui.myt;
import app.ui.mzp;
import app.ui.ncg;
import app.ui.ncn;
import app.ui.ncq;

public final class FrequentRecipientsInteractorImpl extends BasePresenter2<FrequentRecipientsPresenter> implements FrequentRecipientsInteractor {

    /**
     * Set when a stop arrives mid-load; later updates still write the model but skip the
     * presenter.
     */
    protected boolean pendingLoad = false;
    protected CardModel model;
    protected FrequentRecipientsRepository repository;
    protected RecipientSource recipientSource;

    public FrequentRecipientsInteractorImpl(FrequentRecipientsRepository repository, RecipientSource recipientSource) {
        this.repository = repository;
        this.recipientSource = recipientSource;

    }

    public final void loadRecipients(final CardModel model) {
        // A new load clears any pending stop and replaces the container that stopLoading and later
        // updates clear.
        this.pendingLoad = false;
        this.model = model;

        mCompositeDisposable = new mtc();
        // Subscribes to the stream on one scheduler and delivers the updates on another.
        ncn stream = recipientSource.stream;
        msu subscribeScheduler = ncq.ˋ();
        mub.ˋ(subscribeScheduler, "scheduler is null");
        msp subscribed = new mzp<>(stream, subscribeScheduler);
        mtp subscribeHook = ncg.ˊॱ;
        // A registered hook may wrap the observable; without one it is used unchanged.
        msp subscribedObservable = subscribeHook != null ? (msp) ncg.ˎ(subscribeHook, subscribed) : subscribed;
        msu observeScheduler = mtg.ˋ();
        int bufferSize = msp.ˏ();
        mub.ˋ(observeScheduler, "scheduler is null");
        mub.ॱ(bufferSize, "bufferSize");
        msp observed = new myt<>(subscribedObservable, observeScheduler, bufferSize);
        mtp observeHook = ncg.ˊॱ;
        mCompositeDisposable.ˊ((observeHook != null ? (msp) ncg.ˎ(observeHook, observed) : observed).ˎ(new mtq() {

            public void accept(Object result) {
                StreamData data = (StreamData) result;
                switch (data.getStatus()) {

                    // Loading is always recorded on the model, but the presenter hears of it only
                    // while no stop is pending.
                    case LOADING:
                        model.setStatus(FrequentRecipientsCardViewModel.CardModel.CardStatus.LOADING);
                        if (!pendingLoad) {
                            mPresenter.onLoadingStarted();
                        }
                        break;

                    case SUCCESS:
                        FrequentRecipientsInteractorImpl.this.model.setStatus(FrequentRecipientsCardViewModel.CardModel.CardStatus.DONE);
                        // Unchecked cast: the stream data must be a recipient list.
                        FrequentRecipientsInteractorImpl.this.model.setRecipients((List) data.getData());
                        // After a pending stop, the first final result clears the container
                        // instead of reaching the presenter.
                        if (!pendingLoad) {
                            mPresenter.onRecipientsLoaded(true, FrequentRecipientsInteractorImpl.this.model);
                        } else {
                            mCompositeDisposable.ˊ();
                        }
                        break;

                    case ERROR:
                        model.setStatus(FrequentRecipientsCardViewModel.CardModel.CardStatus.ERROR);
                        if (!pendingLoad) {
                            mPresenter.refreshRecipients();
                        } else {
                            mCompositeDisposable.ˊ();
                        }
                        break;

                    default:
                        break;
                }
            }
        }, mtx.ʼ, mtx.ˊ, mtx.ˊ()));
    }

    @Override
    public final void stopLoading() {
        // Needs a model with a status, so loadRecipients must run first; mid-load the stop waits
        // for success or error.
        if (model.getStatus().equals(FrequentRecipientsCardViewModel.CardModel.CardStatus.LOADING)) {
            this.pendingLoad = true;
        } else {
            mCompositeDisposable.ˊ();
        }
    }

    @Override
    public final void refreshRecipients() {
        // Unlike the card interactor's retry, this refresh always passes false.
        this.repository.refresh(false);
    }

    @Override
    public final void retryOnError() {
        // Retry refetches only from the error state; any other status makes it a no-op.
        if (this.model.getStatus().equals(FrequentRecipientsCardViewModel.CardModel.CardStatus.ERROR)) {
            this.repository.refresh(false);
        }
    }

    @Override
    public final mss<List<RecipientSearchItem>> searchRecipients(String query) {
        return this.repository.search(query);
    }
}
