package com.meldalio.oneapp.service.components.servicewidget;

import android.content.Context;

import com.meldalio.oneapp.appwidgetinterface.data.IAppWidgetPreferences;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ScreenState;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceWidgetContract;

/**
 * The app's handle on the home-screen service widget: a refresh asks the widget's presenter to
 * load the services again and redraw the widgets; placed widgets get the first of the services.
 */
public class ServiceWidgetManager implements ServiceWidgetContract.View, ScreenState {
    public Context context;
    protected ServiceWidgetContract.Presenter presenter;

    @Injected
    public ServiceBuilder mServiceBuilder;
    @Injected
    public IAppWidgetPreferences mAppWidgetPreferences;

    public ServiceWidgetManager(Context context) {
        this.context = context;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        mServiceBuilder.attachServiceWidgetPresenter(this);
    }

    /** Widgets were placed: those that show no service yet get the first of the customer's services. */
    public void onWidgetsAdded() {
        presenter.onPendingPositionChanged(0);
    }

    /** Widgets were taken off the home screen: they forget their service. */
    public void onWidgetsDeleted(int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            mAppWidgetPreferences.setWidgetService(appWidgetId, null);
        }
    }

    /** Whether the placed widget of the id shows a service already. */
    public boolean showsService(int appWidgetId) {
        return mAppWidgetPreferences.getWidgetService(appWidgetId) != null;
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
