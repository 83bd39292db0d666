package app.ui;

/**
 * Adds nothing to MessagePresenter and serves as the screen type AppRatingContract.View uses.
 */
public interface AppRatingScreen extends MessageContract.MessagePresenter {
}
