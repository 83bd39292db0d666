/*
 * Receives a computed Money total as an RxJava consumer and hands it to the fragment's
 * onAccountsTotalCalculated, together with the list captured at construction.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

import io.reactivex.functions.Consumer;

final class BillingTotalsConsumer implements Consumer<Money> {
    private final UnpaidBillsFragment owner;
    private final List bills;

    public BillingTotalsConsumer(UnpaidBillsFragment owner, List bills) {
        this.owner = owner;
        this.bills = bills;
    }

    @Override public void accept(Money money) {
        UnpaidBillsFragment.onAccountsTotalCalculated(owner, bills, money);
    }
}
