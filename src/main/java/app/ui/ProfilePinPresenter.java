/*
 * Fetches a PIN status from PinStatusRepository and hands the result to the screen callbacks
 * through PinStatusConsumer.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ProfilePinPresenter extends BasePresenter2<ProfilePinContract.Presenter> implements ProfilePinContract.Interactor {

    private final PinStatusRepository pinStatusRepository;

    public ProfilePinPresenter(PinStatusRepository pinStatusRepository) {
        this.pinStatusRepository = pinStatusRepository;
    }

    @Override
    public void requestPinStatus(String msisdn) {
        // The fetch runs on the io scheduler, and results move to the Android main thread before
        // the screen's transformer is applied. The subscription is tracked in
        // mCompositeDisposable.
        mCompositeDisposable.add(pinStatusRepository
                .fetchPinStatus(msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.createPinStatusRequest())
                .subscribe(new PinStatusConsumer(this))
        );
    }
}
