package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;

import java.io.Serializable;

/**
 * The details of one past top-up (GET topupHistories/{id}/details): the number topped up, the
 * amount, when it was confirmed and how it was paid.
 */
public class TopUpHistoryDetails implements Serializable {

    private String id;
    private String phoneNumber;
    private Money amount;
    private String confirmationDate;
    private TopupHistoryResponse.PaymentMethodType paymentMethodType;

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Money getAmount() {
        return amount;
    }

    public String getConfirmationDate() {
        return confirmationDate;
    }

    public TopupHistoryResponse.PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }
}
