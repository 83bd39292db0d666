package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

import java.io.Serializable;

/**
 * One standing order topping up a number (GET recurringTopups): the number, the amount and how
 * often.
 */
public class RecurringTopUp implements Serializable {

    private String id;
    private String phoneNumber;
    private Money amount;
    private String period;

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Money getAmount() {
        return amount;
    }

    public String getPeriod() {
        return period;
    }
}
