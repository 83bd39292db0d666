package app.ui;

/**
 * Declares no members; the holder hands it out as is.
 */
public interface HomeGatewayComponent {
}
