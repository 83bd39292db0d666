package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.payment.api.request.LoyaltyTopUpRequest;
import com.meldalio.oneapp.payment.data.entity.LoyaltyPaymentMethod;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Pays a loyalty offer with points: the customer's loyalty payment method (GET
 * paymentMethods/loyalty) says how many points there are; the payment is a top-up of the number
 * paid with them (POST balanceTopups/). Its result opens through the payment router: the payment
 * success screen, or the payment error screen for a refused payment.
 */
public final class LoyaltyPointsPaymentPresenter extends BasePresenter3<LoyaltyPointsPaymentContract.View, PaymentContract.PaymentDataSource, Object>
        implements LoyaltyPointsPaymentContract.Presenter {
    protected final PaymentApiService paymentApiService;
    protected LoyaltyPaymentMethod method;
    protected Runnable result;

    public LoyaltyPointsPaymentPresenter(LoyaltyPointsPaymentContract.View view, PaymentContract.PaymentDataSource router, PaymentApiService paymentApiService) {
        super(view, router);
        this.paymentApiService = paymentApiService;
    }

    @Override
    public void loadPoints(float required) {
        // the points pay a top-up of the number
        mCompositeDisposable.add(paymentApiService.apiInterface.getLoyaltyPaymentMethods("topup")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(methods -> {
                    method = null;
                    for (LoyaltyPaymentMethod candidate : methods) {
                        if (candidate.isEnabled() && method == null) {
                            method = candidate;
                        }
                    }
                    if (method == null) {
                        mView.showPointsError(null);
                    } else {
                        mView.showPoints(method.getPoints(), method.getPoints() >= required);
                    }
                }, error -> {
                    logger.error(error, "loyalty payment method failed");
                    method = null;
                    mView.showPointsError(getErrorMessage(error));
                }));
    }

    @Override
    public void pay(String phoneNumber, String offerId, String points) {
        if (method == null) {
            return;
        }
        mView.showPaymentProgress(true);
        mCompositeDisposable.add(paymentApiService.apiInterface.createLoyaltyTopUp(new LoyaltyTopUpRequest(phoneNumber, offerId, method.getId()))
                // a refusal comes as an error answer: its message is the backend's
                .flatMap(response -> response.isSuccessful() ? Single.just(response.body())
                        : Single.error(RetrofitException.from(new HttpException(response), new Gson())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    result = () -> mRouter.recordPayment(PaymentMethodType.LOYALTY, points, phoneNumber, 1, "points",
                            response.getTransactionId(), "loyalty", response.getLoyaltyPoints());
                    mView.showPaymentProgress(false);
                }, error -> {
                    logger.error(error, "loyalty payment failed");
                    result = () -> mRouter.showPaymentError(offerId);
                    mView.showPaymentProgress(false);
                }));
    }

    @Override
    public void onProgressDismissed() {
        if (result != null) {
            Runnable shown = result;
            result = null;
            shown.run();
        }
    }
}
