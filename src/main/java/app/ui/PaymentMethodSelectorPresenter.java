package app.ui;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.payment.components.paymentmethodselector.PaymentMethodSelectorView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * The payment method choice of a payment: the methods the backend offers for the payment's
 * purpose (GET paymentMethods/list, through the Google Pay check's interactor), of which Google
 * Pay is offered only once the device's wallet says it is ready to pay.
 */
public final class PaymentMethodSelectorPresenter
        extends BasePresenter3<PaymentMethodSelectorView, GooglePayContract.GooglePayRouter, GooglePayContract.GooglePayPresenter>
        implements GooglePayContract.GooglePayInteractor {

    protected final String relatedProductId;
    protected List<AdditionalInfoItem> items = new ArrayList<>();
    protected boolean googlePayReady;
    protected PaymentMethodType paymentMethodType;

    public PaymentMethodSelectorPresenter(PaymentMethodSelectorView view, GooglePayContract.GooglePayRouter router,
                                          GooglePayContract.GooglePayPresenter interactor, String relatedProductId) {
        super(view, router, interactor);
        this.relatedProductId = relatedProductId;
    }

    /** The wallet is asked whether it can pay, and the methods of the payment are loaded. */
    public void load() {
        mInteractor.init();
        mInteractor.submitPayment(relatedProductId, mView.getPurpose());
    }

    @Override
    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    @Override
    public void setPaymentMethodType(PaymentMethodType methodType) {
        paymentMethodType = methodType;
    }

    /** The methods' list passes as it comes. */
    @Override
    public TypeTransformer<List<AdditionalInfoItem>> getResultTransformer() {
        return new TypeTransformer<List<AdditionalInfoItem>>() {
            @Override
            public ObservableSource<List<AdditionalInfoItem>> apply(Observable<List<AdditionalInfoItem>> upstream) {
                return upstream;
            }

            @Override
            public SingleSource<List<AdditionalInfoItem>> apply(Single<List<AdditionalInfoItem>> upstream) {
                return upstream;
            }

            @Override
            public CompletableSource apply(Completable upstream) {
                return upstream;
            }
        };
    }

    @Override
    public void hideContent() {
        mView.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showItems(List<AdditionalInfoItem> items) {
        this.items = items;
        showMethods();
    }

    @Override
    public void showLoading() {
        mView.setProgressBarVisibility(true);
    }

    @Override
    public void showContent() {
        mView.setProgressBarVisibility(false);
        mView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showError() {
        mView.setProgressBarVisibility(false);
    }

    /** The wallet's answer: Google Pay joins the methods only when it is ready. */
    @Override
    public void setReadyState(Boolean ready) {
        googlePayReady = Boolean.TRUE.equals(ready);
        showMethods();
    }

    @Override
    public OnCompleteListener<Boolean> getReadyIndicator() {
        return task -> setReadyState(task.isSuccessful() && Boolean.TRUE.equals(task.getResult()));
    }

    @Override
    public Context getContext() {
        return mView.getContext();
    }

    /** The methods offered, in the backend's order; the method picked stays picked if still offered. */
    protected void showMethods() {
        List<PaymentMethodType> types = new ArrayList<>();
        for (AdditionalInfoItem item : items) {
            PaymentMethodType type = item.getPaymentMethodType();
            if (type != null && (type != PaymentMethodType.GOOGLE_PAY || googlePayReady) && !types.contains(type)) {
                types.add(type);
            }
        }
        mView.setPaymentMethods(types, paymentMethodType);
    }
}
