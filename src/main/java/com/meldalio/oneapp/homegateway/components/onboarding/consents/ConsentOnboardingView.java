package com.meldalio.oneapp.homegateway.components.onboarding.consents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.ui.BasePresenter3;
import app.ui.BuilderComponent;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.LanguageService;
import app.ui.OnboardingContract;

/**
 * The home gateway onboarding on a service whose gateway is not activated yet: the activation
 * consent (its title, description and links) above the page of the current onboarding step. The
 * onboarding presenter moves through the steps as the screen's footer reports them (next, back);
 * the last step asks for the activation.
 */
@SuppressLint("ViewConstructor")
public class ConsentOnboardingView extends LinearLayout implements OnboardingContract.OnboardingView {

    @Inject
    public BuilderComponent mBuilder;

    @Inject
    public LanguageService mLanguageService;

    private final String homeId;
    private final String productId;
    private final HashMap<String, String> analyticsData;
    private final FrameLayout stepContainer;
    /** The pages shown so far, the one on screen last. */
    private final List<OnboardingBaseFragment> pages = new ArrayList<>();
    private OnboardingContract.OnboardingPresenterContract mPresenter;

    public ConsentOnboardingView(Context context, String homeId, String label, HashMap<String, String> analyticsData,
                                 String productId, ConsentResponse activationConsent,
                                 HashMap<String, String> trackingParams) {
        super(context);
        setOrientation(VERTICAL);
        this.homeId = homeId;
        this.productId = productId;
        this.analyticsData = trackingParams != null ? trackingParams : analyticsData != null ? analyticsData : new HashMap<>();
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ConsentResponse.ConsentDetail detail = activationConsent != null ? activationConsent.getConsentDetail() : null;
        TextView title = new TextView(context);
        title.setText(detail != null && detail.getConsentTitle() != null ? detail.getConsentTitle() : label);
        addView(title);
        if (detail != null && detail.getDescription() != null) {
            TextView description = new TextView(context);
            description.setText(detail.getDescription());
            addView(description);
        }
        stepContainer = new FrameLayout(context);
        stepContainer.setId(View.generateViewId());
        addView(stepContainer);
        mBuilder.attach(this);
        if (detail != null && detail.getLinks() != null && !detail.getLinks().isEmpty()) {
            List<String> urls = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (ConsentResponse.Link link : detail.getLinks()) {
                urls.add(link.getUrl());
                titles.add(link.getTitle());
            }
            ViewGroup links = mPresenter.createSettingsView(urls, titles);
            if (links != null) {
                addView(links);
            }
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(OnboardingContract.OnboardingPresenterContract presenter) {
        mPresenter = presenter;
    }

    /**
     * The page of a step takes the place of the one before; every step, a replayed one too, can be
     * gone back to.
     */
    @Override
    public void displayFragment(OnboardingBaseFragment fragment, boolean addBack) {
        pages.add(fragment);
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(stepContainer.getId(), fragment).commitAllowingStateLoss();
        // At once: the page must be in its container while the container is on screen.
        fragmentManager.executePendingTransactions();
    }

    /** A step back (the presenter has gone back one step): the page before shows again. */
    @Override
    public void closeOnboarding() {
        if (pages.size() < 2) {
            return;
        }
        pages.remove(pages.size() - 1);
        displayFragment(pages.remove(pages.size() - 1), false);
    }

    /** Taken off the screen: the page goes with it, and the onboarding stops. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        androidx.fragment.app.Fragment page = fragmentManager.findFragmentById(stepContainer.getId());
        if (page != null && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(page).commitAllowingStateLoss();
        }
        ((BasePresenter3<?, ?, ?>) mPresenter).onDestroy();
    }

    @Override
    public String getGatewayId() {
        return productId;
    }

    @Override
    public String getHomeId() {
        return homeId;
    }

    @Override
    public HashMap<String, String> getAnalyticsParams() {
        return analyticsData;
    }
}
