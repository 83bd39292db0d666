package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

/**
 * What the balance stream tells of a customer's unpaid bills: how many there are and, for a
 * balance-centric account, their aggregate balance (null otherwise).
 */
public interface BalanceData {

    int getCount();

    Money getAggregateBalance();
}
