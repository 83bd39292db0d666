/*
 * flatMap step of the addon order pipeline that passes each payment response through unchanged, or
 * first through the presenter's loyalty point lookup.
 */
package app.ui;

import com.meldalio.oneapp.payment.api.response.PaymentResponse;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class PaymentResponseMapper implements Function<PaymentResponse, SingleSource<PaymentResponse>> {
    private final BuyAddonPresenter presenter;

    public PaymentResponseMapper(BuyAddonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SingleSource<PaymentResponse> apply(PaymentResponse paymentResponse) {
        // The CMS settings are read on every response, so a change takes effect on the next order
        // without rebuilding anything.
        return presenter.loyaltyCmsSettingsProvider.getLoyaltyCmsSettings().isEnabled()
                ? presenter.addLoyaltyPoints(paymentResponse)
                : Single.just(paymentResponse);
    }
}
