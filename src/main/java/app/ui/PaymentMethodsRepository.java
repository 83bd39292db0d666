package app.ui;

/**
 * Loads the top-up amounts of a number again.
 */
public interface PaymentMethodsRepository {

    void refresh(String phoneNumber, boolean loyaltyEnabled);
}
