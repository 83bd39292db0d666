package app.ui;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

/**
 * Groups the profile presenter, view, navigator and the interactor interface named ProfileRouter.
 */
public final class ProfileContract4 {
    public interface ProfilePresenter extends PasscodeScreenView {
        /**
         * Returns nothing. ProfileLandingPresenter uses it to handle a profile tap, unlike
         * ProfileView.getTitle, which returns a string.
         */
        void getTitle();

        void onProfileLoaded(IProfile iProfile);

        void showContent();

        void refresh();

        void showEmptyState();
    }

    public interface ProfileRouter extends BaseInteractor<ProfilePresenter> {
    }

    public interface ProfileView extends PresentableView<ProfilePresenter> {
        void setTitlePlaceholderEnabled(boolean z);

        void setLoading(boolean z);

        void setNameAndEmail(String str, String str2);

        void setStatusText(String str);

        void setTitleAndSubtitle(CharSequence charSequence, CharSequence charSequence2);

        void hideContent();

        void showContent();

        void showEmptyState();

        String getTitle();
    }

    public interface ProfileNavigator extends NavigationRouter {
        void openScreen(String str);

        BaseFragment2 createDetailFragment(String str);

        BaseFragment2 createSummaryFragment(String str);

        void openBottomSheet(BaseFragment2<?> baseBottomSheetFragment);
    }
}
