/*
 * Groups the profile card's contracts: a listener for the view side, a navigator with a single
 * navigate step, the contract that ProfilePresenter2 calls as its mPresenter, and ProfileView,
 * which that presenter implements to subscribe to and dispose of the profile stream.
 */
package app.ui;

public final class ProfileContract3 {

    public interface ProfileListener extends PresentableView<ProfilePresenterContract> {
        void onRetry();

        void showContent();
    }

    public interface ProfileNavigator extends NavigationRouter {
        void navigate();
    }

    public interface ProfilePresenterContract extends PasscodeScreenView {
        void onButtonClicked();

        void bind(ProfileInteractor.ProfileData profileData);

        void showError();

        void showContent();

        void onItemClicked();
    }

    public interface ProfileView extends BaseInteractor<ProfilePresenterContract> {
        void dispose();

        /**
         * loadState is the state the card already shows, and ProfileStreamConsumer skips a first
         * item that matches it.
         */
        void subscribe(ProfileInteractor.ProfileData profileData, ProfileInteractor.ProfileData.LoadState loadState);
    }
}
