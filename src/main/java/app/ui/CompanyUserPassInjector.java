/*
 * Copies the given AuthBuilder into the activity's mAuthBuilder field, storing the value exactly
 * as passed.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyUserPassActivity;

import dagger.MembersInjector;

/**
 * Класс, предназначенный для инжекции полей активности.
 */
public final class CompanyUserPassInjector {
  public static void injectAuthBuilder(CompanyUserPassActivity instance, AuthBuilder authBuilder) {
    instance.mAuthBuilder = authBuilder;
  }
}
