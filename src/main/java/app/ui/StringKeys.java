/*
 * Groups resource ids by kind into nested holder classes, so readers write StringKeys.Id.title
 * instead of R.id.title. View ids are split between Ids and Id, and layouts between Layouts and
 * Layout. Each constant sits in only one of the two groups, so a reader must name the group that
 * declares it. Strings mixes upper-case and camel-case names, and each must be used as declared.
 */
package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class StringKeys {
    public static final class Colors {
        public static final int linkColor = R.color.link_color;
    }

    /**
     * Ids named after the consent summary's views; every other view id here lives in Id below.
     */
    public static final class Ids {
        public static final int consentDescription = R.id.consent_description;
        public static final int consentSubmitButton = R.id.consent_submit_button;
        public static final int consentSummaryImage = R.id.consent_summary_image;
    }

    /**
     * An R.id value is the same int in every layout that declares that name, so these generic ids
     * serve any screen whose layout has such a view.
     */
    public static final class Id {
        public static final int checkbox = R.id.checkbox;
        public static final int checkboxContainer = R.id.checkbox_container;
        public static final int container = R.id.container;
        public static final int divider = R.id.divider;
        public static final int link = R.id.link;
        public static final int readMore = R.id.read_more;
        public static final int scrollView = R.id.scroll_view;
        public static final int subtitle = R.id.subtitle;
        public static final int title = R.id.title;
        public static final int toolbar = R.id.toolbar;
    }

    /**
     * Only the consent summary layout; the consent item and privacy consent fragment layouts are
     * in Layout below.
     */
    public static final class Layouts {
        public static final int consentSummary = R.layout.consent_summary;
    }

    public static final class Layout {
        public static final int consentItem = R.layout.consent_item;
        public static final int privacyConsentFragment = R.layout.privacy_consent_fragment;
    }

    /**
     * The upper-case names cover the profile states, the section headers and the theme choices;
     * the camel-case names are the consent, error and link texts.
     */
    public static final class Strings {
        public static final int LEGAL_HEADER = R.string.legal_header;
        public static final int PROFILE_CREATED_STATUS = R.string.profile_created_status;
        public static final int PROFILE_CREATED_SUBTITLE = R.string.profile_created_subtitle;
        public static final int PROFILE_CREATED_TITLE = R.string.profile_created_title;
        /**
         * Profile texts form groups by state, and the groups are not complete: created and
         * initialized have a status, title and subtitle, default has only a status, and empty has
         * no status.
         */
        public static final int PROFILE_DEFAULT_STATUS = R.string.profile_default_status;
        public static final int PROFILE_EMPTY_SUBTITLE = R.string.profile_empty_subtitle;
        public static final int PROFILE_EMPTY_TITLE = R.string.profile_empty_title;
        public static final int PROFILE_INITIALIZED_STATUS = R.string.profile_initialized_status;
        public static final int PROFILE_INITIALIZED_SUBTITLE = R.string.profile_initialized_subtitle;
        public static final int PROFILE_INITIALIZED_TITLE = R.string.profile_initialized_title;
        public static final int SERVICE_HEADER = R.string.service_header;
        public static final int SETTINGS_HEADER = R.string.settings_header;
        public static final int THEME_DEFAULT = R.string.theme_default;
        public static final int THEME_OPTION_1 = R.string.theme_option_1;
        public static final int THEME_OPTION_2 = R.string.theme_option_2;
        public static final int consentIntroductionDescription = R.string.consent_introduction_description;
        public static final int consentTitle = R.string.consent_title;
        public static final int errorMessage = R.string.error_message;
        public static final int errorTitle = R.string.error_title;
        public static final int linkLabel = R.string.link_label;
    }
}
