/*
 * Static setter that writes a NotificationBuilder into an AddOnActivateSuccessActivity's mBuilder
 * field by direct assignment, with no null check.
 */
package app.ui;

import com.meldalio.oneapp.notification.components.addonactivatesuccess.AddOnActivateSuccessActivity;
import dagger.MembersInjector;

public final class AddOnActivateSuccessActivityMembersInjector {

  public static void injectMBuilder(AddOnActivateSuccessActivity instance, NotificationBuilder mBuilder) {
    instance.mBuilder = mBuilder;
  }
}
