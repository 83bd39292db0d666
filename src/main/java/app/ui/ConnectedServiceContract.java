package app.ui;

/**
 * The screen of the customer's connected services of one category: it hosts the services landing
 * for that category.
 */
public final class ConnectedServiceContract {

    public interface View extends PresentableView<Presenter> {
        /** Null when the screen was opened without a category. */
        AssetCategory getServiceCategory();

        void showContentFragment(DialogContent fragment);
    }

    public interface Presenter extends PasscodeScreenView {
        void onBackPressed();
    }
}
