/*
 * Groups the profile card's interfaces. ProfileLandingPresenter implements the presenter side.
 * ProfileStreamPresenter2 serves as the router and feeds stream results back into the presenter.
 * The view renders the card, and the navigator opens screens and bottom sheets.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

public final class ProfileContract4 {
    public interface ProfilePresenter extends PasscodeScreenView {
        void getTitle();

        void onProfileLoaded(IProfile iProfile);

        void showContent();

        void refresh();

        void showEmptyState();
    }

    public interface ProfileRouter extends BaseInteractor<ProfilePresenter> {
    }

    public interface ProfileView extends PresentableView<ProfilePresenter> {
        void setTitlePlaceholderEnabled(boolean enabled);

        void setLoading(boolean loading);

        void setNameAndEmail(String name, String email);

        void setStatusText(String text);

        void setTitleAndSubtitle(CharSequence title, CharSequence subtitle);

        void hideContent();

        void showContent();

        void showEmptyState();

        String getTitle();
    }

    public interface ProfileNavigator extends NavigationRouter {
        void openScreen(String screenKey);

        /**
         * ProfileNavigatorImpl2 builds this through the screen factory. The presenter uses it for
         * INITIALIZED profiles and uses createSummaryFragment for CREATED ones.
         */
        BaseFragment2 createDetailFragment(String id);

        BaseFragment2 createSummaryFragment(String id);

        void openBottomSheet(BaseFragment2<?> baseBottomSheetFragment);
    }
}
