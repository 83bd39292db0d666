/*
 * Onboarding screen that shows a title, a section description and a set of links. All of them are
 * read once in onViewCreated from public fields, which must be set before the view is created.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;

import java.util.List;

public final class ConsentLinksFragment extends OnboardingBaseFragment {
    public String pageTitle;
    public String sectionName;
    /**
     * Matched with linkUrls by position when the link views are built.
     */
    public List<String> linkTitles;
    public List<String> linkUrls;

    @Override
    public final void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) this.mBuilder).createPresenter(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String pageTitle = this.pageTitle;
        // TextUtils.isEmpty is true for both null and "", so either case hides the title view
        // instead of showing blank text.
        if (TextUtils.isEmpty(pageTitle)) {
            this.mSetupPageTitle.setVisibility(View.GONE);
        } else {
            this.mSetupPageTitle.setText(pageTitle);
        }
        showDescription(this.sectionName);
        this.mLinksLayout.addView(linkViewBuilder.buildLinks(this.linkTitles, this.linkUrls));
    }
}
