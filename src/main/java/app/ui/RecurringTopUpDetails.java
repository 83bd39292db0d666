package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

import java.io.Serializable;

/**
 * The details of one recurring top-up (GET recurringTopups/{id}/details): as the list entry, with
 * the start date and the payment method it is paid with (its id and name).
 */
public class RecurringTopUpDetails implements Serializable {

    private String id;
    private String phoneNumber;
    private Money amount;
    private String period;
    private String startDate;
    private String paymentMethodId;
    private String paymentMethodName;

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

    public String getStartDate() {
        return startDate;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }
}
