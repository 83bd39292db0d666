/*
 * Used by UnpaidBillsFragment.onUnpaidBillsLoaded: once the bills total is computed, it passes
 * that total and the same bill list to onBillsTotalCalculated.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

import io.reactivex.functions.Consumer;

final class TotalsConsumer implements Consumer<Money> {
    private final UnpaidBillsFragment owner;
    private final List bills;

    public TotalsConsumer(UnpaidBillsFragment owner, List bills) {
        this.owner = owner;
        this.bills = bills;
    }

    @Override public void accept(Money money) {
        UnpaidBillsFragment.onBillsTotalCalculated(owner, bills, money);
    }
}
