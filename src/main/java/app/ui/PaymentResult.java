package app.ui;

/**
 * The answer to a payment that also changes services: its transaction and status.
 */
public class PaymentResult {

    private String transactionId;
    private String status;
    private String message;

    public String getTransactionId() {
        return transactionId;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
