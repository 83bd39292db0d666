/*
 * RxJava consumer that casts each emitted item to BillingCyclesResponse and passes it, with the
 * presenter captured at construction, to the static BillingCyclesPresenter.onBillingCyclesLoaded.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.calllist.BillingCyclesResponse;
import io.reactivex.functions.Consumer;

final class BillingCyclesConsumer implements Consumer {
    private final BillingCyclesPresenter presenter;

    public BillingCyclesConsumer(BillingCyclesPresenter billingCyclesPresenter) {
        this.presenter = billingCyclesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BillingCyclesPresenter.onBillingCyclesLoaded(this.presenter, (BillingCyclesResponse) obj);
    }
}
