/*
 * Widget ids are read from the AppWidgetManager for the provider component on every call, so
 * widgets placed or removed between calls are seen at once. Drawn views reach only the widgets
 * whose stored service matches, while a message is built into one RemoteViews and pushed to every
 * id in a single call. Opening a service starts the launcher in a new task and hands it, through
 * an extra, a pending back stack of the dashboard and then the service.
 */
package app.ui;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.meldalio.oneapp.appwidgetinterface.data.IAppWidgetPreferences;

/**
 * Updates the placed home-screen service widgets: each widget gets the views drawn for the service
 * it shows; an error or a profile without services is drawn on all of them.
 */
public final class ServiceWidgetRouter extends BaseRouter implements ServiceWidgetContract.Router {

    private final ComponentName provider;
    private final IAppWidgetPreferences appWidgetPreferences;
    private final WidgetLayoutProvider widgetLayoutProvider;
    private final Translator translator;

    public ServiceWidgetRouter(Context context, ComponentName provider, IAppWidgetPreferences appWidgetPreferences,
                               WidgetLayoutProvider widgetLayoutProvider, Translator translator) {
        super(context);
        this.provider = provider;
        this.appWidgetPreferences = appWidgetPreferences;
        this.widgetLayoutProvider = widgetLayoutProvider;
        this.translator = translator;
    }

    /** The app from its start, which opens the service once the user is signed in. */
    @Override
    public void openService(String serviceId) {
        Intent dashboard = ((ServiceComponentVisitor) ComponentProvider.getComponent()).getIntentFactory().createParentIntent(mContext);
        Intent service = ServiceBuilder.createServiceIntent(mContext, null, serviceId, null);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context here need not be an Activity.
        // FLAG_UPDATE_CURRENT with request code 0 makes a later call keep the same pending intent,
        // with its extras replaced by the newest ones.
        mContext.startActivity(new LauncherRouter().createLauncherIntent(mContext).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(HomePresenter.PENDING_INTENT, TaskStackBuilder.create(mContext).addNextIntentWithParentStack(dashboard)
                        .addNextIntent(service).getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    @Override
    public void showError() {
        showMessage(translator.getTranslationString(R.string.service_widget_error));
    }

    @Override
    public void showNoServices() {
        showMessage(translator.getTranslationString(R.string.service_widget_no_services));
    }

    @Override
    public void updateWidgetViews(String serviceId, RemoteViews views) {
        update(serviceId, views);
    }

    @Override
    public void updateWidgetViewsBasic(String serviceId, RemoteViews views) {
        // This is drawn the same way as updateWidgetViews; the two differ only in the views the
        // caller passes.
        update(serviceId, views);
    }

    private void update(String serviceId, RemoteViews views) {
        AppWidgetManager manager = AppWidgetManager.getInstance(mContext);
        for (int appWidgetId : manager.getAppWidgetIds(provider)) {
            // Calling equals on serviceId makes widgets with no stored service fail the test
            // instead of throwing, and those widgets are left as they are.
            if (serviceId.equals(appWidgetPreferences.getWidgetService(appWidgetId))) {
                manager.updateAppWidget(appWidgetId, views);
            }
        }
    }

    /** The message in place of the services, on every placed widget. */
    private void showMessage(CharSequence message) {
        RemoteViews views = new RemoteViews(mContext.getPackageName(), widgetLayoutProvider.getLayoutId());
        // The message reuses the loading container's text, with the consumption, no-consumption
        // and call-to-action parts hidden.
        views.setViewVisibility(R.id.widget_widget_loading_container, View.VISIBLE);
        views.setViewVisibility(R.id.widget_widget_consumption_container, View.GONE);
        views.setViewVisibility(R.id.widget_no_consumption_container, View.GONE);
        views.setViewVisibility(R.id.widget_widget_cta, View.GONE);
        views.setTextViewText(R.id.widget_service_loading, message);
        AppWidgetManager manager = AppWidgetManager.getInstance(mContext);
        manager.updateAppWidget(manager.getAppWidgetIds(provider), views);
    }
}
