/*
 * A static helper that sets the mServiceBuilder field of a given SelectTypeActivity to an
 * AuthScreenNavigator.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.connectservice.selecttype.SelectTypeActivity;

import dagger.MembersInjector;

public final class SelectTypeActivityInjector {
  public static void injectServiceBuilder(SelectTypeActivity instance,
      AuthScreenNavigator serviceBuilder) {
    instance.mServiceBuilder = serviceBuilder;
  }
}
