/*
 * Drives the profile card. onCreate starts the interactor's profile stream, whose LOADING, SUCCESS
 * and ERROR results come back through ProfileStreamConsumer4 as showEmptyState, onProfileLoaded
 * and showContent. onProfileLoaded caches the profile and fills the view according to its status,
 * while showContent clears the cache and shows the empty-profile texts with loading on. getTitle
 * acts on the cached profile: it routes by status and logs analytics, or it asks the interactor to
 * refresh when nothing is cached.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.serviceinterface.cms.IManageProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.ProfileStatus;

public final class ProfileLandingPresenter extends BasePresenter3<ProfileContract4.ProfileView, ProfileContract4.ProfileNavigator, ProfileContract4.ProfileRouter> implements ProfileContract4.ProfilePresenter {
    protected EventTracker analyticsUtil;

    protected IManageProfile manageProfile;

    protected IMenuEventEmitter menuEventEmitter;

    protected IProfile profile;

    protected Translator languageService;

    public ProfileLandingPresenter(ProfileContract4.ProfileView profileView, ProfileContract4.ProfileNavigator profileNavigator, ProfileContract4.ProfileRouter profileRouter,
                                   Translator languageService, EventTracker analyticsUtil, IManageProfile manageProfile,
                                   IMenuEventEmitter menuEventEmitter) {
        super(profileView, profileNavigator, profileRouter);
        this.languageService = languageService;
        this.analyticsUtil = analyticsUtil;
        this.manageProfile = manageProfile;
        this.menuEventEmitter = menuEventEmitter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInteractor.init();
    }

    @Override
    public void getTitle() {
        // A null profile means nothing has loaded yet or the last load failed, since showContent
        // clears it. In that case the method skips routing and falls through to a refresh.
        if (profile != null) {
            // INITIALIZED opens the detail bottom sheet and CREATED opens the summary sheet, each
            // with its own analytics message. Any other status, such as VALIDATED, opens the full
            // screen keyed by the profile id.
            switch (profile.getStatus()) {
                case INITIALIZED:
                    mRouter.openBottomSheet(mRouter.createDetailFragment(profile.getId()));
                    analyticsUtil.logMessage("incomplete_profile_cta");
                    break;
                case CREATED:
                    mRouter.openBottomSheet(mRouter.createSummaryFragment(profile.getId()));
                    analyticsUtil.logMessage("profile_validation_cta");
                    break;
                default:
                    mRouter.openScreen(profile.getId());
                    break;
            }
            String action = null;
            // The click event is sent only when the view reports the title "Menu". For any other
            // title, action stays null and nothing is submitted.
            if ("Menu".equals(mView.getTitle())) {
                action = "click_on_profile_in_more_menu";
            }
            if (action != null) {
                AnalyticsEvent event = new AnalyticsEvent();
                // Every status other than VALIDATED, including CREATED, gets the label
                // "initialized".
                if (profile.getStatus() == ProfileStatus.VALIDATED) {
                    event.params.put("label", "validated");
                } else {
                    event.params.put("label", "initialized");
                }
                analyticsUtil.submit(action, event);
            }
            return;
        }
        // mInteractor.refresh only clears the repository cache (see ProfileStreamPresenter2), so
        // this presenter does not reload the profile itself.
        mInteractor.refresh();
    }

    @Override
    public void onProfileLoaded(IProfile profile) {
        // Cached so that later calls to getTitle can route by this profile's status and id.
        this.profile = profile;
        mView.showContent();
        mView.setLoading(false);
        // CREATED and INITIALIZED show their own translated title, subtitle and status texts. Any
        // other status shows the user's name and email with the default status text.
        if (ProfileStatus.CREATED.equals(profile.getStatus())) {
            mView.setTitleAndSubtitle(languageService.getTranslationString(StringKeys.Strings.PROFILE_CREATED_TITLE), languageService.getTranslationString(StringKeys.Strings.PROFILE_CREATED_SUBTITLE));
            mView.setStatusText(languageService.getTranslationString(StringKeys.Strings.PROFILE_CREATED_STATUS).toString());
        } else if (ProfileStatus.INITIALIZED.equals(profile.getStatus())) {
            mView.setTitleAndSubtitle(languageService.getTranslationString(StringKeys.Strings.PROFILE_INITIALIZED_TITLE), languageService.getTranslationString(StringKeys.Strings.PROFILE_INITIALIZED_SUBTITLE));
            mView.setStatusText(languageService.getTranslationString(StringKeys.Strings.PROFILE_INITIALIZED_STATUS).toString());
        } else {
            // The order of the name parts follows the manage-profile reverse-name setting.
            mView.setNameAndEmail(profile.getFullName(manageProfile.isEnableReverseName()), profile.getEmail());
            mView.setStatusText(languageService.getTranslationString(StringKeys.Strings.PROFILE_DEFAULT_STATUS).toString());
        }
    }

    @Override
    public void showContent() {
        mView.showContent();
        // Runs on a stream ERROR. Dropping the cached profile makes the next getTitle call refresh
        // instead of routing on a stale profile.
        profile = null;
        mView.setTitlePlaceholderEnabled(false);
        mView.setTitleAndSubtitle(languageService.getTranslationString(StringKeys.Strings.PROFILE_EMPTY_TITLE), languageService.getTranslationString(StringKeys.Strings.PROFILE_EMPTY_SUBTITLE));
        // Loading is turned on here, and only onProfileLoaded turns it off again.
        mView.setLoading(true);
    }

    @Override
    public void refresh() {
        // Takes the same path as getTitle when no profile is cached.
        mInteractor.refresh();
    }

    @Override
    public void showEmptyState() {
        mView.showEmptyState();
    }
}
