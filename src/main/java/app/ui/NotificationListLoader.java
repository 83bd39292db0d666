/*
 * Configures BaseApiService for NotificationApi and reads the base URL once, from
 * environment.getApiBaseUrl(), at construction. The environment must be non-null because it is
 * dereferenced inside the super call.
 */
package app.ui;

public final class NotificationListLoader extends BaseApiService<NotificationApi> {

  public NotificationListLoader(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
    super(environment, consentConfig, environment.getApiBaseUrl(), NotificationApi.class);
  }
}
