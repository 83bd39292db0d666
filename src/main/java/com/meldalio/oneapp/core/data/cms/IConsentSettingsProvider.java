package com.meldalio.oneapp.core.data.cms;

/**
 * Gives the consent settings of the app configuration (CMS); null when the configuration has none.
 */
public interface IConsentSettingsProvider {

    IConsentSettings getConsentSetting();

    interface IConsentSettings {

        /**
         * Whether the summary screen after the consent choice is skipped.
         */
        boolean skipConsentSummaryScreen();
    }
}
