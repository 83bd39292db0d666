package app.ui;

import android.view.ViewGroup;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;

import java.util.List;

/**
 * The presenter of a page of the home gateway onboarding in the manage service screen (terms,
 * privacy, marketing...): a link of the page opens through the router; the settings links are
 * listed the way the page lists its own.
 */
public final class ConsentPagePresenter extends BasePresenter3<OnboardingBaseFragment, HgwConsentContract.Router, Object>
        implements OnboardingContract.OnboardingPresenterContract {

    public ConsentPagePresenter(OnboardingBaseFragment view, HgwConsentContract.Router router) {
        super(view, router);
    }

    @Override
    public void onActivationTextButtonClicked(String url, String consentTitle) {
        openUrl(url);
    }

    /**
     * Null once the page has no context any more.
     */
    @Override
    public ViewGroup createSettingsView(List<String> urls, List<String> linkTitles) {
        if (mView.getContext() == null) {
            return null;
        }
        return new LinkViews(mView.getContext(), new ConsentLinkClickAdapter(mView)).buildLinks(linkTitles, urls);
    }
}
