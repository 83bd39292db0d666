/*
 * Copies the given AuthBuilder into the activity's mAuthBuilder field, storing the value exactly
 * as passed.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.connectservice.enterpin.BaseEnterPinActivity;

import dagger.MembersInjector;

/**
 * Класс, предназначенный для инжекции полей активности.
 */
public final class EnterPinInjector {
  public static void injectAuthBuilder(BaseEnterPinActivity instance, AuthBuilder authBuilder) {
    instance.mAuthBuilder = authBuilder;
  }
}
