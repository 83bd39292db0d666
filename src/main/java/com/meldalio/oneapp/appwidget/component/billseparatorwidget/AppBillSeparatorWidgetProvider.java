package com.meldalio.oneapp.appwidget.component.billseparatorwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.ui.ComponentProvider;
import app.ui.SettingComponentInjector;

/**
 * The home-screen bill separator widget, as the app's widget broadcasts (WidgetUpdater) and the
 * bill separator widget's presenter (BillSeparatorWidgetPresenter, which draws it and looks up its
 * placed widgets) name it: a widget to update loads the bill separator state again.
 */
public class AppBillSeparatorWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ((SettingComponentInjector) ComponentProvider.getComponent()).getNavigator().getBillSeparatorWidgetManager(context).refresh();
    }
}
