package com.meldalio.oneapp.apprating.components.appratingwidget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import javax.inject.Inject;

import app.ui.AnalyticsLabel;
import app.ui.AppRatingBuilder;
import app.ui.AppRatingInjector;
import app.ui.AppRatingResourceIds;
import app.ui.AppRatingWidgetContract;
import app.ui.AppRatingWidgetPresenter;
import app.ui.ComponentProvider;

/**
 * Base of the app rating widgets: inflates the widget's layout, gets the builder injected, which
 * attaches the presenter of the widget's type, and shows the texts the presenter gives. The rate
 * button opens the rating screen; the dismiss button, on the widgets that have one, hides the
 * widget for good.
 */
public abstract class BaseAppRatingWidget extends FrameLayout implements AppRatingWidgetContract.WidgetView {

    @Inject
    public AppRatingBuilder mBuilder;

    protected AppRatingWidgetPresenter presenter;
    protected final AnalyticsLabel analyticsLabel;
    protected TextView mTitle;
    protected TextView mMessage;
    protected Button mRateButton;
    /** Null on the widgets without a dismiss button. */
    protected View mDismissButton;

    protected BaseAppRatingWidget(Context context, int layoutId, AppRatingBuilder.WidgetType widgetType,
                                  AnalyticsLabel analyticsLabel) {
        super(context);
        this.analyticsLabel = analyticsLabel;
        inflate(context, layoutId, this);
        mTitle = findViewById(AppRatingResourceIds.ViewIds.id_7f0a0c25);
        mMessage = findViewById(AppRatingResourceIds.ViewIds.id_7f0a0c4f);
        mRateButton = findViewById(AppRatingResourceIds.ViewIds.id_7f0a01b2);
        mDismissButton = findViewById(AppRatingResourceIds.ViewIds.id_7f0a0374);
        ((AppRatingInjector) ComponentProvider.getComponent()).injectWidget(this);
        mBuilder.attachPresenter(this, widgetType);
        mRateButton.setOnClickListener(view -> presenter.onRateClicked());
        presenter.onAttached();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(AppRatingWidgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    @Override
    public void setMessage(CharSequence message) {
        mMessage.setText(message);
    }

    @Override
    public void setButtonText(CharSequence text) {
        mRateButton.setText(text);
    }

    @Override
    public AnalyticsLabel getAnalyticsLabel() {
        return analyticsLabel;
    }

    @Override
    public String getCampaignId() {
        return null;
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }
}
