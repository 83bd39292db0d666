package app.ui;

/**
 * Placeholders a pending deep link may hold; they are replaced with real values before the link
 * is opened.
 */
public final class DeepLinkKeys {

    /** Stands for the id of the asset the user picks; replaced with the encrypted asset id. */
    public static final String ASSET_ID = "{assetId}";

    private DeepLinkKeys() {
    }
}
