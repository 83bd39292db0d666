/*
 * A home tab fragment for the services section. In initPresenter it attaches itself to the service
 * component and lets the injected builder bind to it. It reports the SERVICES menu item and a
 * translated title, passes the lifecycle stream on to its presenter, and reads an optional asset
 * category from its arguments.
 */
package com.meldalio.oneapp.service.components.landing;

import android.os.Bundle;

import io.reactivex.Observable;

import com.meldalio.oneapp.homeinterface.base.TabbedHomeFragment;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import app.ui.AssetCategory;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.Injected;
import app.ui.JuvoServiceContract;
import app.ui.LifecycleStep;
import app.ui.R;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponent;
import app.ui.Translator;

public class ServiceLandingFragment extends TabbedHomeFragment<JuvoServiceContract.BaseView> implements JuvoServiceContract.LandingPresenter, EmailEntryView {

    @Injected
    public ScreenFactory2 mBuilder;

    @Override
    public void initPresenter() {
        ((ServiceComponent) ComponentProvider.getInstance()).attach(this);
        ((ServiceBuilder) mBuilder).bindTo(this);
    }

    @Override
    public final AppMenuItem.MenuItem getMenuItem() {
        return AppMenuItem.MenuItem.SERVICES;
    }

    @Override
    public final CharSequence getTitle(Translator translator) {
        return translator.getTranslationString(R.string.my_services);
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        // mPresenter is not declared here, so it must be set before the lifecycle is bound.
        mPresenter.bindToLifecycle(lifecycle);
    }

    @Override
    public void onActivityCreated(Bundle arguments) {
        super.onActivityCreated(arguments);
    }

    @Override
    public final AssetCategory getLandingContext() {
        if (getArguments() != null) {
            // Returns null when there are no arguments or when this key is absent. The cast fails
            // if some other Serializable is stored under the key.
            return (AssetCategory) getArguments().getSerializable("ServiceLandingContract.ServiceCategory");
        } else {
            return null;
        }
    }
}
