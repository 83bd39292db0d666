package app.ui;

/**
 * The home feature's store (the "home" file of the app's local stores), handed to the menu data
 * alongside the billing state.
 */
public class HomeGatewayImpl implements BillingFlagStore {

    private static final String KEY_BILLING_MENU = "billing_menu_visible";

    protected final BaseAdLoader store;

    public HomeGatewayImpl(BaseAdLoader store) {
        this.store = store;
    }

    @Override
    public boolean isEnabled() {
        return store.preferences.getBoolean(KEY_BILLING_MENU, false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        store.preferences.edit().putBoolean(KEY_BILLING_MENU, enabled).apply();
    }
}
