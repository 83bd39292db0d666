/*
 * Presenter for the credit-card screen that runs two backend calls through serviceHolder's API and
 * reports results to the bound view in mPresenter. Each call subscribes on the io scheduler,
 * observes on the Android main thread, and composes a view-supplied transformer before
 * subscribing. The pin check is added to mCompositeDisposable, while the payment-method submit is
 * subscribed without being stored. The two getters read synchronously from the profile repository.
 */
package app.ui;

import android.annotation.SuppressLint;

import app.ui.CreditCardContracts.CreditCardPresenter;
import app.ui.CreditCardContracts.CreditCardView;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;

import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Concrete Implementation of Contract Presenter.
 */
public final class CreditCardPresenterImpl extends BasePresenter2<CreditCardView> implements CreditCardPresenter {

    protected ProfileRepository customerData;
    protected PaymentSource serviceHolder;

    public CreditCardPresenterImpl(ProfileRepository customerData, PaymentSource serviceHolder) {
        this.customerData = customerData;
        this.serviceHolder = serviceHolder;
    }

    @SuppressLint("CheckResult")
    @Override
    public final void submitPaymentMethod(PaymentMethodRequest paymentMethodRequest) {

        mPresenter.showLoading();

        serviceHolder.source.apiInterface.createPaymentMethod(paymentMethodRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new CardErrorHandler(this))
                .compose(mPresenter.paymentMethodRequests())
                .subscribe(new CardSuccessConsumer(this), new CardPinErrorConsumer(this));
    }

    /**
     * The id of the profile loaded last (the plain value of the profile stream).
     */
    @Override
    public final String getCardNumber() {
        return customerData.getSelectedId();
    }

    @Override
    public final Pair<String, String> getExpiryDate() {
        // blockingGet waits on the calling thread until the pair stream yields its value, so a
        // call from the main thread holds that thread until then.
        return customerData.getPairStream().blockingGet();
    }

    @Override
    public final void checkProfilePin(String pin) {
        mCompositeDisposable.add(serviceHolder.source.apiInterface.getProfilePinStatus(pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ViewBindConsumer(mPresenter))
                .compose(mPresenter.pinStatusRequests())
                .subscribe(new PinStatusConsumer2(this), Functions.ON_ERROR_MISSING));
    }
}
