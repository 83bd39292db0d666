/*
 * Presenter that issues payment-method API calls and maps their outcomes onto PaymentMethodView
 * callbacks. Each action first dismisses the view's dialog, runs the request on the io scheduler,
 * observes on the main thread, adds an error side effect and composes a transformer from the view.
 * It then subscribes with small callback classes that call back into the static handlers below.
 * The profile repository supplies the current payment method id and address pair.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.payment.api.request.MakePaymentMethodDefault;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class BillingAddressPresenterImpl extends BasePresenter2<BillingAddressContract.PaymentMethodView> implements BillingAddressContract.PaymentMethodPresenter {
    /**
     * Every request goes through paymentComponent.apiInterface on this object.
     */
    protected PaymentSource dependencies;
    protected ProfileRepository dataStore;

    public BillingAddressPresenterImpl(PaymentSource paymentSource, ProfileRepository profileRepository) {
        this.dependencies = paymentSource;
        this.dataStore = profileRepository;
    }

    @Override
    @SuppressLint("CheckResult")
    public final void setDefaultPaymentMethod(String paymentMethodId, MakePaymentMethodDefault makePaymentMethodDefault) {
        this.mPresenter.dismissDialog();
        // doOnError sits before compose, so the error is logged before the view's transformer sees
        // it. OnSuccessConsumer is the error handler here and ends in hideLoading.
        this.dependencies.paymentComponent.apiInterface.updateDefaultPaymentMethod(paymentMethodId, makePaymentMethodDefault).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(ErrorLoggingConsumer.INSTANCE).compose(this.mPresenter.getSaveObservable()).subscribe(new OnCompleteAction(this), new OnSuccessConsumer(this));
    }

    @Override
    @SuppressLint("CheckResult")
    public final void deletePaymentMethod(String paymentMethodId) {
        this.mPresenter.dismissDialog();
        // Completion goes to OnRefreshAction, which calls showSuccess, and failure goes to
        // ShowErrorConsumer, which calls onLoadFailed.
        this.dependencies.paymentComponent.apiInterface.deletePaymentMethod(paymentMethodId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(ErrorLoggingConsumer.INSTANCE).compose(this.mPresenter.getBillingAddressObservable()).subscribe(new OnRefreshAction(this), new ShowErrorConsumer(this));
    }

    @Override
    @SuppressLint("CheckResult")
    public final void addPaymentMethod(PaymentMethodRequest paymentMethodRequest) {
        // The next call casts apiInterface to PaymentApiInterface to reach createPaymentMethod,
        // and that cast throws ClassCastException if the object is another type.
        // HandleErrorConsumer shows the save error as a side effect, and OnFinishConsumer ignores
        // the created value and calls onAddressSaved.
        this.mPresenter.dismissDialog();
        ((PaymentApiInterface) this.dependencies.paymentComponent.apiInterface).createPaymentMethod(paymentMethodRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new HandleErrorConsumer(this)).compose(this.mPresenter.createRequest()).subscribe(new OnFinishConsumer(this), new AddFailureConsumer(this));
    }

    @Override
    public final String getPaymentMethodId() {
        // Casts the stream's current value: null passes through as null, and any non-String value
        // throws ClassCastException.
        return (String) this.dataStore.getStringStream().getValue();
    }

    @Override
    public final Pair<String, String> getAddressPair() {
        // A raw cast to Pair, so the String element types stay unchecked until a caller reads
        // them.
        return (Pair) this.dataStore.getPairStream().getValue();
    }

    /**
     * The static handlers take the presenter explicitly so the small callback classes can reach
     * its view.
     */
    static void onSetDefaultComplete(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        billingAddressPresenterImpl.mPresenter.showLoading();
    }

    /**
     * Reached from OnSuccessConsumer, which the set-default chain uses as its error handler.
     */
    static void onSetDefaultError(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        billingAddressPresenterImpl.mPresenter.hideLoading();
    }

    static void onDeleteComplete(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        billingAddressPresenterImpl.mPresenter.showSuccess();
    }

    static void onDeleteError(BillingAddressPresenterImpl billingAddressPresenterImpl, Throwable error) {
        billingAddressPresenterImpl.mPresenter.onLoadFailed(error);
    }

    /**
     * onAddError and onAddSubscribeError both end in showSaveError. The first runs from
     * HandleErrorConsumer inside doOnError.
     */
    static void onAddError(BillingAddressPresenterImpl billingAddressPresenterImpl, Throwable error) {
        billingAddressPresenterImpl.mPresenter.showSaveError(error);
    }

    static void onAddSuccess(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        billingAddressPresenterImpl.mPresenter.onAddressSaved();
    }

    static void onAddSubscribeError(BillingAddressPresenterImpl billingAddressPresenterImpl, Throwable error) {
        billingAddressPresenterImpl.mPresenter.showSaveError(error);
    }
}
