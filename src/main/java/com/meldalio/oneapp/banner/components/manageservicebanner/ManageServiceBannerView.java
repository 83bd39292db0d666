package com.meldalio.oneapp.banner.components.manageservicebanner;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.bannerinterface.Banner;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;

import app.ui.BannerComponent;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.EventTracker;
import app.ui.Injected;
import app.ui.ManageServiceClickListener;
import app.ui.ManageServiceContracts;
import app.ui.ManageServiceNavigator;
import app.ui.ManageServicePresenter;
import app.ui.OfferCardPresenter;
import app.ui.TextFormatter;

/**
 * The banner of a service's details screen, made from the banner model the service carries: its
 * title, description and call to action, which runs the banner's action.
 */
public class ManageServiceBannerView extends LinearLayout implements ManageServiceContracts.ManageServiceViewState {

    @Injected
    public IBannerBuilder mBannerBuilder;
    @Injected
    public EventTracker mAnalyticsUtil;

    private ManageServiceContracts.ManageServiceViewContract mPresenter;
    private final Banner mBanner;
    /** Which of the details screens shows the banner; told to analytics with each tap. */
    private final String mVariant;
    private final Button mCta;

    public ManageServiceBannerView(Context context, Banner banner, String variant) {
        super(context);
        setOrientation(VERTICAL);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        mBanner = banner;
        mVariant = variant;
        TextView title = new TextView(context);
        title.setText(banner.title());
        TextView description = new TextView(context);
        description.setText(TextFormatter.format(banner.description()));
        mCta = new Button(context);
        mCta.setText(banner.ctaTitle());
        mCta.setVisibility(TextUtils.isEmpty(banner.ctaTitle()) ? GONE : VISIBLE);
        mCta.setOnClickListener(new ManageServiceClickListener(this));
        addView(title);
        addView(description);
        addView(mCta);
        setContentDescription(banner.contentDescription());
        DefaultBannerBuilder builder = (DefaultBannerBuilder) mBannerBuilder;
        setPresenter(new OfferCardPresenter(this, new ManageServicePresenter(builder.navigationProvider, builder.tileRepository),
                new ManageServiceNavigator(context, builder)));
    }

    public static void handleClick(ManageServiceBannerView view) {
        view.mAnalyticsUtil.logMessage("Manage service banner clicked: " + view.mBanner.title() + " (" + view.mVariant + ")");
        view.mPresenter.onBannerClicked(view.mBanner);
    }

    @Override
    public void showProgress() {
        mCta.setEnabled(false);
    }

    @Override
    public void refreshView() {
        mCta.setEnabled(true);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(ManageServiceContracts.ManageServiceViewContract presenter) {
        mPresenter = presenter;
    }
}
