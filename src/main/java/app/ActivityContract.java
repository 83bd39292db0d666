package app;

/**
 * An activity of the app built on the core base activity (presenter, lifecycle stream, bottom sheet
 * and alerts).
 */
public interface ActivityContract {
}
