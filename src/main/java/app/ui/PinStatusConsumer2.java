/*
 * Success callback of checkProfilePin. It casts each emitted item to ProfilePinStatusResponse and
 * passes it to handlePinStatus on the view held in the presenter's mPresenter.
 */
package app.ui;

import com.meldalio.oneapp.payment.api.response.ProfilePinStatusResponse;
import io.reactivex.functions.Consumer;

final class PinStatusConsumer2 implements Consumer {
    private final CreditCardPresenterImpl presenter;

    public PinStatusConsumer2(CreditCardPresenterImpl creditCardPresenterImpl) {
        this.presenter = creditCardPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.mPresenter.handlePinStatus((ProfilePinStatusResponse) obj);
    }
}
