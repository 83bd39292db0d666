/*
 * Static slot for the one HomeGatewayComponent; setComponent must run before getComponent, which
 * throws IllegalArgumentException while the slot is null.
 */
package app.ui;

public final class HomeGatewayComponentHolder {
    private static HomeGatewayComponent instance;

    public static void setComponent(HomeGatewayComponent component) {
        // A later call replaces the stored component; passing null empties the slot again.
        instance = component;
    }

    public static HomeGatewayComponent getComponent() {
        if (instance == null) {
            throw new IllegalArgumentException("HGW subcomponent not initialized");
        } else {
            return instance;
        }
    }
}
