package app.ui;

/**
 * The app rating screens: the rating screen (rate the app in the store, or write to us), the
 * feedback screen and the thank-you screen after it.
 */
public final class AppRatingScreenContract {

    public interface View extends MessageContract.MessageView<MessageContract.MessagePresenter> {
    }

    public interface FeedbackView extends PresentableView<FeedbackPresenter> {

        void setTitle(CharSequence title);

        void setHint(CharSequence hint);

        void setButtonText(CharSequence text);

        /** The send button is on only while there is text to send and nothing is being sent. */
        void setSendEnabled(boolean enabled);

        void showError(String message);
    }

    public interface FeedbackPresenter extends PasscodeScreenView {

        void onTextChanged(String text);

        void onSendClicked(String text);
    }

    public interface Router extends NavigationRouter {

        /** The app's page in the store app, or on the store's web site when no store app is there. */
        void openStoreRating();

        void openUserFeedback();

        void openFeedbackSuccess();

        /** Closes the screen. */
        void close();
    }
}
