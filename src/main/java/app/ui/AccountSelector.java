package app.ui;

/**
 * A selector of the billing accounts that e-bill notifications go to; its switch turns e-bill on or
 * off.
 */
public interface AccountSelector {

    interface SwitchListener {
        void onSwitchChanged(boolean checked);
    }
}
