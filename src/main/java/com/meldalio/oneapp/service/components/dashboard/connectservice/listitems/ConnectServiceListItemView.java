package com.meldalio.oneapp.service.components.dashboard.connectservice.listitems;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ListItemView2;
import app.ui.ProfileContract3;
import app.ui.ProfileInteractor;
import app.ui.R;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

/**
 * The dashboard row that invites the customer to connect more services. While the profile loads,
 * a progress bar stands in for the button.
 */
public class ConnectServiceListItemView extends FrameLayout implements ListItemView2, ProfileContract3.ProfileListener {

    @Injected
    public ScreenFactory2 mServiceBuilder;

    protected ProfileContract3.ProfilePresenterContract presenter;
    protected final AppButton mConnectButton;
    protected final View mProgress;

    /**
     * Injection runs first so that the builder is set before it attaches the presenter.
     */
    public ConnectServiceListItemView(Context context) {
        super(context);
        inflate(context, R.layout.connect_service_item, this);
        mConnectButton = findViewById(R.id.connect_service_button);
        mProgress = findViewById(R.id.progress_bar);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        ((ServiceBuilder) mServiceBuilder).attachConnectService(this);
        mConnectButton.setOnClickListener(view -> presenter.onButtonClicked());
    }

    @Override
    public void setPresenter(ProfileContract3.ProfilePresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * The row's data is the profile card's data; the presenter follows its stream.
     */
    @Override
    public void bindItem(Object data) {
        ProfileInteractor.ProfileData profileData = (ProfileInteractor.ProfileData) data;
        showProgress(profileData.getState() == ProfileInteractor.ProfileData.LoadState.LOADING);
        presenter.bind(profileData);
    }

    @Override
    public void showContent() {
        showProgress(false);
    }

    /**
     * The profile failed to load: the button stays, so the customer can still connect a service.
     */
    @Override
    public void onRetry() {
        showProgress(false);
    }

    /** The row leaves the list: the presenter (its onItemClicked) stops following the profile. */
    public void recycle() {
        presenter.onItemClicked();
    }

    private void showProgress(boolean show) {
        mProgress.setVisibility(show ? VISIBLE : GONE);
        mConnectButton.setVisibility(show ? INVISIBLE : VISIBLE);
    }
}
