package com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

import javax.inject.Inject;

import app.R;
import app.ui.ConsentLinkClickAdapter;
import app.ui.LinkViews;
import app.ui.OnboardingContract;

/**
 * A page of the home gateway onboarding shown in the manage service screen: a title, a
 * description and links (terms, privacy...). A link opens through the onboarding presenter, which
 * tracks it. The page's title and text come in its arguments; the subclass makes the presenter
 * through the home gateway builder.
 */
public abstract class OnboardingBaseFragment extends BaseFragment<OnboardingContract.OnboardingPresenterContract> {

    /**
     * The argument with the id of the product the gateway belongs to.
     */
    public static final String EXTRA_PRODUCT_ID = "OnboardingBaseFragment.EXTRA_PRODUCT_ID";

    /** The arguments with the page's title and text. */
    public static final String EXTRA_TITLE = "OnboardingBaseFragment.EXTRA_TITLE";
    public static final String EXTRA_DESCRIPTION = "OnboardingBaseFragment.EXTRA_DESCRIPTION";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    protected TextView mSetupPageTitle;
    protected TextView mDescription;
    protected ViewGroup mLinksLayout;
    protected LinkViews linkViewBuilder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hgw_onboarding_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mSetupPageTitle = view.findViewById(R.id.hgw_onboarding_page_title);
        mDescription = view.findViewById(R.id.hgw_onboarding_page_description);
        mLinksLayout = view.findViewById(R.id.hgw_onboarding_page_links);
        linkViewBuilder = new LinkViews(view.getContext(), new ConsentLinkClickAdapter(this));
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mSetupPageTitle.setText(getArguments().getString(EXTRA_TITLE));
            showDescription(getArguments().getString(EXTRA_DESCRIPTION));
        }
    }

    /**
     * The page's text; an empty one hides it.
     */
    protected void showDescription(String description) {
        mDescription.setText(description);
        mDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
    }

    public String getProductId() {
        return getArguments() == null ? null : getArguments().getString(EXTRA_PRODUCT_ID);
    }

    /**
     * Opens a link of the page through the presenter (once it is set).
     */
    public static void openLink(OnboardingBaseFragment fragment, String linkUrl, String linkTitle) {
        if (fragment.mPresenter != null) {
            fragment.mPresenter.onActivationTextButtonClicked(linkUrl, linkTitle);
        }
    }
}
