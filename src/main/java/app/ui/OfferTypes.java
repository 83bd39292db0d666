package app.ui;

/**
 * Kinds of the offers a service summary shows.
 */
public final class OfferTypes {
    private OfferTypes() {
    }

    /**
     * Where an offer stands in time: still to come (shown with its date range) or running now.
     */
    public enum OfferStatus {
        PLANNED,
        ONGOING
    }
}
