/*
 * Assigns the given ServiceBuilder to the manager's mServiceBuilder field, overwriting whatever
 * that field held before.
 */
package app.ui;

import com.meldalio.oneapp.service.components.servicewidget.ServiceWidgetManager;

public final class ServiceWidgetManagerMembersInjector {
  public static void injectServiceBuilder(ServiceWidgetManager manager, ServiceBuilder mServiceBuilder) {
    manager.mServiceBuilder = mServiceBuilder;
  }
}
