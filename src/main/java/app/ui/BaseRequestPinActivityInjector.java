/*
 * Static helpers that each set one field of a given BaseRequestPinActivity: mAuthBuilder from an
 * AuthBuilder and mPhoneNumberTool from a PhoneNumberHelper.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.connectservice.requestpin.BaseRequestPinActivity;

import dagger.MembersInjector;

public final class BaseRequestPinActivityInjector {
  public static void injectAuthBuilder(BaseRequestPinActivity instance, AuthBuilder authBuilder) {
    instance.mAuthBuilder = authBuilder;
  }

  public static void injectPhoneNumberTool(BaseRequestPinActivity instance,
      PhoneNumberHelper phoneNumberTool) {
    instance.mPhoneNumberTool = phoneNumberTool;
  }
}
