package com.meldalio.oneapp.service.components.servicewidget;

import android.content.Context;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ScreenState;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceWidgetContract;

/**
 * The app's handle on the home-screen service widget: a refresh asks the widget's presenter to
 * load the services again and redraw the widgets.
 */
public class ServiceWidgetManager implements ServiceWidgetContract.View, ScreenState {
    public Context context;
    protected ServiceWidgetContract.Presenter presenter;

    @Injected
    public ServiceBuilder mServiceBuilder;

    public ServiceWidgetManager(Context context) {
        this.context = context;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
    }

    /**
     * Nothing happens before the widget's presenter is set.
     */
    @Override
    public final void refresh() {
        if (presenter != null) {
            presenter.onRefreshRequested();
        }
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void setPresenter(ServiceWidgetContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
