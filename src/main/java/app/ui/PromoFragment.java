package app.ui;

/**
 * A home tab whose header carries the notification badge and, when the CMS offers one, the gift
 * icon.
 */
public interface PromoFragment {
}
