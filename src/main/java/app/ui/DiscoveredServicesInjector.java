/*
 * Two static setters that write an AuthBuilder and a PhoneNumberHelper into the matching fields of
 * a DiscoveredServicesActivity. They are independent of each other, so the order of calls does not
 * matter.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.connectservice.discoveredservices.DiscoveredServicesActivity;

import dagger.MembersInjector;

/**
 * Класс, предназначенный для инжекции полей активности.
 */
public final class DiscoveredServicesInjector {
  public static void injectAuthBuilder(DiscoveredServicesActivity instance, AuthBuilder authBuilder) {
    instance.mAuthBuilder = authBuilder;
  }

  public static void injectPhoneNumberTool(DiscoveredServicesActivity instance,
      PhoneNumberHelper phoneNumberTool) {
    instance.mPhoneNumberTool = phoneNumberTool;
  }
}
