package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the interactors of the step that takes a service's id: a PIN request for the service is
 * kept (pinFlow) for the step that takes the PIN; submitPinRequest first has the PIN sent to the
 * service (servicePin/) and keeps the request with its nonce, then tells the presenter.
 */
public abstract class BasePinRequestPresenter<V extends PinRequestContract.View> extends BasePresenter2<V> {

    protected final PinStatusRepository pinStatusRepository;
    protected final PinStore pinFlow;
    protected final MessageStream messageStream;

    public BasePinRequestPresenter(PinStatusRepository pinStatusRepository, PinStore pinFlow, MessageStream messageStream) {
        this.pinStatusRepository = pinStatusRepository;
        this.pinFlow = pinFlow;
        this.messageStream = messageStream;
    }

    /**
     * Has a PIN sent to the service of the request and keeps the request, with the nonce of the
     * PIN, for the next step. A message received before belongs to an earlier PIN and is
     * forgotten. With notify the presenter hears whether the PIN went out.
     */
    protected void submitPinRequest(Pin pin, boolean notify) {
        messageStream.reset();
        mCompositeDisposable.add(pinStatusRepository.requestPin(pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    pin.setNonce(response.getNonce());
                    pinFlow.submit(pin);
                    if (notify) {
                        mPresenter.onPinRequested();
                    }
                }, error -> {
                    Logger2.logError(error);
                    if (notify) {
                        mPresenter.onPinRequestFailed(error);
                    }
                }));
    }
}
