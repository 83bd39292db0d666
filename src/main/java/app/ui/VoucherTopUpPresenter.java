/*
 * Redeems a typed voucher for a phone number in two chained requests. The code is first looked up,
 * then the first voucher found tops the number up, and the view gets either the voucher's
 * formatted value with the backend's message or an error text. Progress shows from the first
 * request until either outcome, and the whole chain is held in the presenter's disposables.
 */
package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.payment.api.request.VoucherTopUpRequest;
import com.meldalio.oneapp.payment.data.entity.VoucherPaymentMethod;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Tops a number up with a voucher: the code typed is looked up among the vouchers the customer
 * may pay with (GET paymentMethods/voucher), then the number is topped up with it (POST
 * balanceTopups/). An empty code is refused before anything is sent.
 */
public final class VoucherTopUpPresenter extends BasePresenter3<VoucherContract.View, Object, Object> implements VoucherContract.Presenter {
    protected final PaymentApiService paymentApiService;
    protected final Translator translator;

    public VoucherTopUpPresenter(VoucherContract.View view, PaymentApiService paymentApiService, Translator translator) {
        super(view);
        this.paymentApiService = paymentApiService;
        this.translator = translator;
    }

    @Override
    public void redeem(String phoneNumber) {
        // A null code counts as empty, and trimming means a code of only spaces is refused here
        // and the code sent carries no surrounding spaces.
        String code = mView.getVoucherCode() == null ? "" : mView.getVoucherCode().trim();
        if (code.isEmpty()) {
            mView.showVoucherError(translator.getTranslationString(R.string.voucher_code_missing));
            return;
        }
        mView.showProgress(true);
        mCompositeDisposable.add(paymentApiService.apiInterface.getVoucherPaymentMethods("topup", code)
                .flatMap(vouchers -> {
                    // No match is raised as an IllegalArgumentException carrying the translated
                    // text, which the error handler below shows as it is instead of passing it
                    // through getErrorMessage.
                    if (vouchers.isEmpty()) {
                        return Single.<Object[]>error(new IllegalArgumentException(translator.getTranslationString(R.string.voucher_code_invalid).toString()));
                    }
                    // The voucher's own code from the lookup goes into the top-up request, not the
                    // typed text, and any further matches are ignored.
                    VoucherPaymentMethod voucher = vouchers.get(0);
                    return paymentApiService.apiInterface.createVoucherTopUp(new VoucherTopUpRequest(phoneNumber, voucher.getCode()))
                            // a refusal comes as an error answer: its message is the backend's
                            .flatMap(response -> response.isSuccessful() ? Single.just(new Object[]{voucher, response.body()})
                                    : Single.error(RetrofitException.from(new HttpException(response), new Gson())));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    mView.showProgress(false);
                    // done is the pair built in the chain: index 0 holds the voucher and index 1
                    // the top-up answer's body.
                    VoucherPaymentMethod voucher = (VoucherPaymentMethod) done[0];
                    mView.showVoucherTopUp(AmountFormatter2.format(voucher.getValue()),
                            ((com.meldalio.oneapp.payment.api.response.PaymentResponse) done[1]).getMessage());
                }, error -> {
                    logger.error(error, "voucher top-up failed");
                    mView.showProgress(false);
                    mView.showVoucherError(error instanceof IllegalArgumentException ? error.getMessage() : getErrorMessage(error));
                }));
    }
}
