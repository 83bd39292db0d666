package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

/**
 * What the customer owes: the number of unpaid bills, or for a balance-centric account the
 * aggregate balance (null when the account sends a count).
 */
public interface BalanceData {

    int getCount();

    Money getAggregateBalance();
}
