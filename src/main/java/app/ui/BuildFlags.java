package app.ui;

/**
 * Flags fixed when the app is built: whether the in-app language switch of the test builds is on,
 * and the product flavours of this build (lower case, joined) that decide which store services the
 * app starts with.
 */
public final class BuildFlags {

    /** Off in the store builds: the app follows the language of its configuration. */
    public static final boolean LOCALIZATION_ENABLED = false;

    /** This build's flavours: the production build for devices with Google services. */
    public static final String PRODUCT_CODES = "gmsproduction";

    private BuildFlags() {
    }
}
