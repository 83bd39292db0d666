package app.ui;

/**
 * The screen type AppRatingContract.View uses: a MessagePresenter whose close leads on to the rating.
 */
public interface AppRatingScreen extends MessageContract.MessagePresenter {
    void onCloseClicked();
}
