package app.ui;

/**
 * The part of the app component that gives the app's screen lock builder to the routers.
 */
public interface ScreenLockBuilderProvider {
    ScreenLockBuilder getScreenLockBuilder();
}
