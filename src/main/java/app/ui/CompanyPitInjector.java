/*
 * Copies the given AuthBuilder into the activity's mAuthBuilder field, storing the value exactly
 * as passed.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyPitActivity;

import dagger.MembersInjector;

/**
 * Класс, предназначенный для инжекции полей активности.
 */
public final class CompanyPitInjector {
  public static void injectAuthBuilder(CompanyPitActivity instance, AuthBuilder authBuilder) {
    instance.mAuthBuilder = authBuilder;
  }
}
