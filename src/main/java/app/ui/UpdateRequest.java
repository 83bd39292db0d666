package app.ui;

/**
 * A view of a screen with new content, as an analytics event; the trackers only log it.
 */
public class UpdateRequest {
}
