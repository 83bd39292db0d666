package app.ui;

/**
 * The listeners a payment method selector reports to: whether the continue button is enabled,
 * whether it shows loading, and whether a method was selected on its own (auto-selection).
 */
public interface PaymentSwitch {

    interface ContinueEnabledListener {
        void onContinueEnabledChanged(boolean enabled);
    }

    interface ContinueLoadingListener {
        void onContinueLoadingChanged(boolean loading);
    }

    interface AutoSelectListener {
        void onAutoSelectChanged(boolean selected);
    }
}
