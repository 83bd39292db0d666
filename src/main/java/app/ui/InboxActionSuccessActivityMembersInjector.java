/*
 * Static setter that writes a NotificationBuilder into an InboxActionSuccessActivity's mBuilder
 * field by direct assignment, with no null check.
 */
package app.ui;

import com.meldalio.oneapp.notification.components.Inboxactionsuccess.InboxActionSuccessActivity;
import dagger.MembersInjector;

public final class InboxActionSuccessActivityMembersInjector {

  public static void injectMBuilder(InboxActionSuccessActivity instance, NotificationBuilder mBuilder) {
    instance.mBuilder = mBuilder;
  }
}
