/*
 * Holds ids for the dimension and string resources of two parallel permission flows, one for
 * notifications and one for Wi-Fi, in two nested classes. Strings has the title, description,
 * hint, action, settings button, cancel, enabled-action and manual-step texts of each flow. Dimens
 * has an icon for each flow and numbered step icons. The class only names values taken from R and
 * has no logic.
 */
package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class AppResources3 {
    /**
     * Each value is a resource id, not a size; the size comes from resolving the id against the
     * app's Resources.
     */
    public static final class Dimens {
        public static final int NOTIFICATION_ICON = R.dimen.notification_icon;
        /**
         * Numbered step icons go from 1 to 3 only, and STEP_ICON_LAST is a separate entry.
         */
        public static final int STEP_ICON_1 = R.dimen.step_icon_1;
        public static final int STEP_ICON_2 = R.dimen.step_icon_2;
        public static final int STEP_ICON_3 = R.dimen.step_icon_3;
        public static final int STEP_ICON_LAST = R.dimen.step_icon_last;
        public static final int WIFI_ICON = R.dimen.wifi_icon;
    }

    /**
     * Each NOTIFICATION_ entry has a WIFI_ twin with the same suffix; the one exception is the
     * fourth Wi-Fi manual step.
     */
    public static final class Strings {
        public static final int NOTIFICATION_ACTION_ENABLED_TEXT = R.string.notification_action_enabled_text;
        public static final int NOTIFICATION_CANCEL_TEXT = R.string.notification_cancel_text;
        public static final int NOTIFICATION_GO_TO_SETTINGS_TEXT = R.string.notification_go_to_settings_text;
        /**
         * The notification manual steps stop at 3.
         */
        public static final int NOTIFICATION_MANUAL_STEP_1 = R.string.notification_manual_step_1;
        public static final int NOTIFICATION_MANUAL_STEP_2 = R.string.notification_manual_step_2;
        public static final int NOTIFICATION_MANUAL_STEP_3 = R.string.notification_manual_step_3;
        public static final int NOTIFICATION_PERMISSION_ACTION = R.string.notification_permission_action;
        public static final int NOTIFICATION_PERMISSION_DESCRIPTION = R.string.notification_permission_description;
        public static final int NOTIFICATION_PERMISSION_HINT = R.string.notification_permission_hint;
        public static final int NOTIFICATION_PERMISSION_TITLE = R.string.notification_permission_title;
        public static final int NOTIFICATION_SETTINGS_BUTTON_TEXT = R.string.notification_settings_button_text;
        public static final int WIFI_ACTION_ENABLED_TEXT = R.string.wifi_action_enabled_text;
        public static final int WIFI_CANCEL_TEXT = R.string.wifi_cancel_text;
        public static final int WIFI_GO_TO_SETTINGS_TEXT = R.string.wifi_go_to_settings_text;
        public static final int WIFI_MANUAL_STEP_1 = R.string.wifi_manual_step_1;
        public static final int WIFI_MANUAL_STEP_2 = R.string.wifi_manual_step_2;
        public static final int WIFI_MANUAL_STEP_3 = R.string.wifi_manual_step_3;
        /**
         * This fourth Wi-Fi step has no notification counterpart, so the Wi-Fi set has one more
         * step.
         */
        public static final int WIFI_MANUAL_STEP_4 = R.string.wifi_manual_step_4;
        public static final int WIFI_PERMISSION_ACTION = R.string.wifi_permission_action;
        public static final int WIFI_PERMISSION_DESCRIPTION = R.string.wifi_permission_description;
        public static final int WIFI_PERMISSION_HINT = R.string.wifi_permission_hint;
        public static final int WIFI_PERMISSION_TITLE = R.string.wifi_permission_title;
        public static final int WIFI_SETTINGS_BUTTON_TEXT = R.string.wifi_settings_button_text;
    }
}
