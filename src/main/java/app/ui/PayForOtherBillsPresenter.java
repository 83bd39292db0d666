/*
 * Presenter with no interactor, so null fills the third slot. Continuing only opens the bills
 * overview, and error text comes from the API error carried by a RetrofitException.
 */
package app.ui;

import app.ui.PayForOtherBillsContract.PayForOtherBillsPresenterApi;
import app.ui.PayForOtherBillsContract.PayForOtherBillsRouterApi;
import app.ui.PayForOtherBillsContract.PayForOtherBillsView;

import com.meldalio.oneapp.core.api.exception.RetrofitException;

public final class PayForOtherBillsPresenter extends BasePresenter3<PayForOtherBillsView, PayForOtherBillsRouterApi, BasePresenter2<?>> implements PayForOtherBillsPresenterApi {

    public PayForOtherBillsPresenter(PayForOtherBillsView view, PayForOtherBillsRouterApi router) {
        super(view, router, null);
    }

    @Override
    public void onContinue() {
        mRouter.openBillsOverview();
    }

    @Override
    public String getErrorMessage(Throwable throwable) {
        // Message rules: the API message if it is non-empty, "" if it is null or empty, and null
        // for any other throwable or when apiError is null.
        if (throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;
            if (retrofitException.apiError != null) {
                String message = retrofitException.apiError.getMessage();
                if (message == null || message.isEmpty()) {
                    return "";
                }

                return retrofitException.apiError.getMessage();
            }
        }
        return null;
    }
}
