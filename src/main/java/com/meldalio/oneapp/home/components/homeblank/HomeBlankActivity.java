/*
 * Shows a blank home screen. setView inflates the layout, and initPresenter injects this
 * activity's fields, mHomeBuilder included, through the application component before attaching the
 * view via HomeBuilderImpl.
 */
package com.meldalio.oneapp.home.components.homeblank;

import android.os.Bundle;

import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.ComponentProvider;
import app.ui.HomeBlankContract;
import app.ui.HomeBlankPresenter;
import app.ui.HomeBlankResources;
import app.ui.HomeBuilderImpl;
import app.ui.HomeComponent;
import javax.inject.Inject;
import app.ui.IntentFactory;

public class HomeBlankActivity extends  BaseActivity<HomeBlankPresenter> implements HomeBlankContract.View {
    @Inject
    public IntentFactory mHomeBuilder;

    @Override
    public void setView() {
        setContentView(HomeBlankResources.Layouts.homeBlank);

    }

    /**
     * The component is cast to HomeComponent, so a different component type fails here with a
     * ClassCastException; injection runs before the attach call.
     */
    @Override
    public void initPresenter() {
        ((HomeComponent) ComponentProvider.getComponent()).injectActivity(this);
        HomeBuilderImpl.attachView((HomeBlankContract.View) this);
    }

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }
}
