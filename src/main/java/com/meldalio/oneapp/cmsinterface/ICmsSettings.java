package com.meldalio.oneapp.cmsinterface;

import java.util.List;

/**
 * General settings of the app configuration (CMS): the languages the app offers.
 */
public interface ICmsSettings {

    /** Whether the user may change the app language. */
    boolean isEnableChangeAppLanguage();

    /** Whether the operator's local language is the default rather than the device's. */
    boolean isDefaultNatcoLocalLanguage();

    List<ISupportedLanguagesSettings> getSupportedLanguages();
}
