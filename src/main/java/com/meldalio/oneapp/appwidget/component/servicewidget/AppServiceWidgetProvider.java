package com.meldalio.oneapp.appwidget.component.servicewidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.service.components.servicewidget.ServiceWidgetManager;

import app.ui.ComponentProvider;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.WidgetLayoutProvider;

/**
 * The home-screen service widget: a placed widget shows the usage of one of the customer's
 * services (ServiceWidgetPresenter draws it); a tap opens the app on that service. The app asks
 * the widgets to load again with the retry broadcast.
 */
public class AppServiceWidgetProvider extends AppWidgetProvider implements WidgetLayoutProvider {

    static final String ACTION_RETRY = "DT_WIDGET_ACTION_retryProfile";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_RETRY.equals(intent.getAction())) {
            widgets(context).refresh();
            return;
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ServiceWidgetManager widgets = widgets(context);
        boolean placed = false;
        for (int appWidgetId : appWidgetIds) {
            placed |= !widgets.showsService(appWidgetId);
        }
        if (placed) {
            widgets.onWidgetsAdded();
        } else {
            widgets.refresh();
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        widgets(context).onWidgetsDeleted(appWidgetIds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_service;
    }

    private static ServiceWidgetManager widgets(Context context) {
        return (ServiceWidgetManager) ((SettingComponentInjector) ComponentProvider.getComponent()).getNavigator()
                .getServiceWidgetManager(context);
    }
}
