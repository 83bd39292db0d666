package com.meldalio.oneapp.cmsinterface;

/**
 * One language the app offers: its code in the app configuration, its ISO language and country
 * codes, and its name as shown to the user.
 */
public interface ISupportedLanguagesSettings {

    String getCode();

    String getIsoCode();

    String getCountryCode();

    String getName();
}
