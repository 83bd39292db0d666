/*
 * Delivers a computed Money total to BillingAccountListPresenter.showTotal together with the list
 * captured when the consumer was built, so the total and its items arrive in one call.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

import io.reactivex.functions.Consumer;

final class TotalAmountConsumer implements Consumer<Money> {
    private final BillingAccountListPresenter presenter;
    private final List data;

    public TotalAmountConsumer(BillingAccountListPresenter presenter, List data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override public void accept(Money money) {
        BillingAccountListPresenter.showTotal(presenter, data, money);
    }
}
