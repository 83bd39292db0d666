/*
 * A single button labelled to connect more services; its tap goes to the presenter, and the
 * presenter can hide the whole block, not only the button, through setConnectServiceVisible.
 */
package com.meldalio.oneapp.banner.components.magentaserviceseligibility.connectservice;

import android.content.Context;
import android.widget.Button;

import app.ui.BannerComponent;
import app.ui.ComponentProvider;
import app.ui.ConnectServiceContract;
import app.ui.ConnectServicePresenter;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.ServicesWidget;

/**
 * The connect-service block of the Magenta eligibility screen: one button that opens the flow to
 * connect one more service, shown only where the CMS allows it.
 */
public class ConnectServiceWidget extends ServicesWidget implements ConnectServiceContract.View {

    @Injected
    public DefaultBannerBuilder mBannerBuilder;

    private ConnectServicePresenter mPresenter;
    private final Button mConnect;

    public ConnectServiceWidget(Context context) {
        super(context);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        mConnect = new Button(context);
        mConnect.setText(app.ui.R.string.connect_more_services);
        // The presenter is looked up at tap time; by then the constructor has set it.
        mConnect.setOnClickListener(view -> mPresenter.onConnectServiceClicked());
        addView(mConnect);
        // mPresenter is only assigned in setPresenter, so this attach call must come before
        // onCreate below or that call hits a null field.
        mBannerBuilder.attachConnectServicePresenter(this);
        mPresenter.onCreate();
    }

    @Override
    public void setConnectServiceVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(ConnectServicePresenter presenter) {
        mPresenter = presenter;
    }
}
