// Stand-in for Braintree's error listener (payment gateway): told when tokenizing or verifying fails.
package app.ui;

public interface ErrorListener {
    void onTokenizeError(Exception error);
}
