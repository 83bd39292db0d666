// Stand-in for Braintree's cancel listener (payment gateway): told when the customer leaves a flow of
// the gateway (such as a 3-D Secure challenge) unfinished. No such flow opens here.
package app.ui;

public interface PaymentFlowListener {
    void onFormCleared();
}
