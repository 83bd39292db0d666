package app.ui;

/**
 * The home feature's store (the "home" file of the app's local stores), handed to the menu data
 * alongside the billing state.
 */
public class HomeGatewayImpl implements BillingFlagStore {

    protected final BaseAdLoader store;

    public HomeGatewayImpl(BaseAdLoader store) {
        this.store = store;
    }
}
