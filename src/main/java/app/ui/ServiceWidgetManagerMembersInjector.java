package app.ui;

import com.meldalio.oneapp.service.components.servicewidget.ServiceWidgetManager;

/**
 * Injects the service builder by assigning the manager's field directly.
 */
public final class ServiceWidgetManagerMembersInjector implements Injector<ServiceWidgetManager> {
  public static void injectServiceBuilder(ServiceWidgetManager manager, ServiceWidgetBuilder mServiceBuilder) {
    manager.mServiceBuilder = mServiceBuilder;
  }
}
