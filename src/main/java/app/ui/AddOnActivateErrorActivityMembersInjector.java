/*
 * Static setter that writes a NotificationBuilder into an AddOnActivateErrorActivity's mBuilder
 * field by direct assignment, with no null check.
 */
package app.ui;

import com.meldalio.oneapp.notification.components.addonactivateerror.AddOnActivateErrorActivity;
import dagger.MembersInjector;

public final class AddOnActivateErrorActivityMembersInjector {

  public static void injectMBuilder(AddOnActivateErrorActivity instance, NotificationBuilder mBuilder) {
    instance.mBuilder = mBuilder;
  }
}
