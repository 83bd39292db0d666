/*
 * Sets up the manage-and-connect landing screen: setView installs the layout and a window
 * background drawable, and initPresenter registers the activity with the current component and
 * then hands it to ServiceBuilder as the landing view.
 */
package com.meldalio.oneapp.service.components.landing.activity;

import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.LandingContracts;
import app.ui.LandingPresenterContract;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

public class ManageAndConnectServiceActivity extends BaseActivity<LandingPresenterContract> implements LandingContracts.LandingView {

    @Injected
    public ScreenFactory2 mBuilder;

    @Override
    public void setView() {
        setContentView(ResourceIds10.Layout.MANAGE_AND_CONNECT_SERVICE);
        getWindow().setBackgroundDrawableResource(ResourceIds10.Drawables.WINDOW_BACKGROUND);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).attach(this);
        ServiceBuilder.bindView((LandingContracts.LandingView) this);
    }
}
