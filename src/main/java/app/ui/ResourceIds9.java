/*
 * Groups Android resource ids into nested holder classes by resource kind. Two styles sit side by
 * side. The numbered fields hold fixed integer literals written into the source. The named fields
 * copy their value from the generated R class, so they follow whatever id the build assigns.
 * Callers read the fields directly, and nothing beyond the static initialisers runs.
 */
package app.ui;

public final class ResourceIds9 {
    /**
     * String resource ids. The numbered entries are raw literals and do not change when resources
     * are regenerated; the four named entries at the end resolve through R.string.
     */
    public static final class StringResIds {
        public static final int STRING_1 = 2131889750;
        public static final int STRING_2 = 2131889773;
        public static final int STRING_3 = 2131889746;
        public static final int STRING_4 = 2131889798;
        public static final int STRING_5 = 2131889747;
        public static final int STRING_6 = 2131889793;
        public static final int STRING_7 = 2131889795;
        public static final int STRING_8 = 2131889797;
        public static final int STRING_9 = 2131889794;
        public static final int STRING_10 = 2131889806;
        public static final int STRING_11 = 2131889737;
        public static final int STRING_12 = 2131889800;
        public static final int STRING_13 = 2131889805;
        public static final int STRING_14 = 2131889764;
        public static final int STRING_15 = 2131889801;
        public static final int STRING_16 = 2131889738;
        public static final int STRING_17 = 2131889802;
        public static final int STRING_18 = 2131889810;
        public static final int STRING_19 = 2131889759;
        public static final int STRING_20 = 2131889808;
        public static final int STRING_21 = 2131889809;
        public static final int STRING_22 = 2131889807;
        public static final int STRING_23 = 2131889740;
        public static final int STRING_24 = 2131889811;
        public static final int STRING_25 = 2131889813;
        public static final int STRING_26 = 2131889744;
        public static final int STRING_27 = 2131889814;
        public static final int STRING_28 = 2131889812;
        public static final int STRING_29 = 2131889766;
        public static final int STRING_30 = 2131889763;
        public static final int STRING_31 = 2131889743;
        public static final int STRING_32 = 2131889761;
        public static final int STRING_33 = 2131889779;
        public static final int STRING_34 = 2131889790;
        public static final int STRING_35 = 2131889749;
        public static final int STRING_36 = 2131889785;
        public static final int STRING_37 = 2131889748;
        public static final int STRING_38 = 2131889792;
        /**
         * Named entries take their R.string value when the class initialises. If the matching
         * resource is removed these lines stop compiling, while the literal entries above still
         * compile.
         */
        public static final int CONFIRM_SUCCESS_MESSAGE = R.string.confirm_success_message;
        public static final int GENERIC_ERROR_MESSAGE = R.string.generic_error_message;
        public static final int PROFILE_CONFIRM_MESSAGE = R.string.profile_confirm_message;
        public static final int SCREEN_LOCK_TOAST = R.string.screen_lock_toast;
    }

    /**
     * Layout ids. The seven numbered entries are literals; the two named ones come from R.layout.
     */
    public static final class LayoutResIds {
        public static final int LAYOUT_1 = 2131559460;
        public static final int LAYOUT_2 = 2131559459;
        public static final int LAYOUT_3 = 2131559401;
        public static final int LAYOUT_4 = 2131558535;
        public static final int LAYOUT_5 = 2131559402;
        public static final int LAYOUT_6 = 2131558568;
        public static final int LAYOUT_7 = 2131558544;
        /**
         * These two read their value from R.layout, so they keep pointing at the named layouts if
         * ids are renumbered.
         */
        public static final int ACTIVITY_MANAGE_SCREEN_LOCK = R.layout.activity_manage_screen_lock;
        public static final int FRAGMENT_SCREEN_LOCK = R.layout.fragment_screen_lock;
    }

    /**
     * View ids. The numbered entries are literals; the seven named ones after them resolve through
     * R.id.
     */
    public static final class IdResIds {
        public static final int ID_1 = 2131362238;
        public static final int ID_2 = 2131363116;
        public static final int ID_3 = 2131362400;
        public static final int ID_4 = 2131364837;
        public static final int ID_5 = 2131362245;
        public static final int ID_6 = 2131364247;
        public static final int ID_7 = 2131364001;
        public static final int ID_8 = 2131364729;
        public static final int ID_9 = 2131364248;
        public static final int ID_10 = 2131364985;
        public static final int ID_11 = 2131361932;
        public static final int ID_12 = 2131365428;
        public static final int ID_13 = 2131364905;
        public static final int ID_14 = 2131362636;
        public static final int ID_15 = 2131362071;
        public static final int ID_16 = 2131365104;
        public static final int ID_17 = 2131362668;
        public static final int ID_18 = 2131362014;
        public static final int ID_19 = 2131362012;
        public static final int ID_20 = 2131362860;
        public static final int ID_21 = 2131362667;
        public static final int ID_22 = 2131362013;
        public static final int ID_23 = 2131362547;
        public static final int ID_24 = 2131363161;
        public static final int ID_25 = 2131363117;
        public static final int ID_26 = 2131362072;
        public static final int ID_27 = 2131363118;
        public static final int ID_28 = 2131362353;
        public static final int ID_29 = 2131363115;
        /**
         * From here each field has the same name as the R.id field it copies, in upper case.
         */
        public static final int ALERT_CONTAINER_VIEW = R.id.alert_container_view;
        public static final int CONTAINER = R.id.container;
        public static final int MANAGE_SCREEN_LOCK_WIDGET_CONTAINER = R.id.manage_screen_lock_widget_container;
        public static final int SCREEN_LOCK_WIDGET_CONTAINER = R.id.screen_lock_widget_container;
        public static final int SCREEN_LOCK_WIDGET_CONTAINER_AUTHENTICATION = R.id.screen_lock_widget_container_authentication;
        public static final int SCROLL_VIEW = R.id.scroll_view;
        public static final int TOOLBAR = R.id.toolbar;
    }

    /**
     * One literal drawable id and one drawable taken from R.drawable.
     */
    public static final class DrawableResIds {
        public static final int DRAWABLE_1 = 2131231033;
        public static final int WINDOW_BACKGROUND = R.drawable.window_background;
    }

    /**
     * Holds only literal dimension ids; unlike the other groups, it has no entry backed by R.
     */
    public static final class DimenResIds {
        public static final int DIMEN_1 = 2131100032;
        public static final int DIMEN_2 = 2131100256;
        public static final int DIMEN_3 = 2131099954;
    }

    /**
     * This and the following lowercase nested classes use the same names as R's inner classes.
     * Each field has the same name as the R field it copies, so a reference reads like its R
     * counterpart apart from the outer class.
     */
    public static final class color {
        public static final int fingerprint_error = R.color.fingerprint_error;
        public static final int fingerprint_success = R.color.fingerprint_success;
    }

    /**
     * View ids for the PIN and fingerprint widget layouts; each field equals the R.id field of the
     * same name.
     */
    public static final class id {
        public static final int after_description = R.id.after_description;
        public static final int btnEnterPin = R.id.btnEnterPin;
        public static final int btnManagePin = R.id.btnManagePin;
        public static final int charsRemainingText = R.id.charsRemainingText;
        public static final int description = R.id.description;
        public static final int fingerprintErrorIcon = R.id.fingerprintErrorIcon;
        public static final int imgFingerPrint = R.id.imgFingerPrint;
        public static final int installBackground = R.id.installBackground;
        public static final int pinValue = R.id.pinValue;
        public static final int recognitionStatus = R.id.recognitionStatus;
        public static final int screen_lock_state = R.id.screen_lock_state;
        public static final int spacer = R.id.spacer;
    }

    /**
     * The two widget layouts, taken from R.layout under the same names.
     */
    public static final class layout {
        public static final int fingerprint_widget = R.layout.fingerprint_widget;
        public static final int pin_widget = R.layout.pin_widget;
    }

    /**
     * String ids for the PIN and fingerprint texts; each field equals the R.string field of the
     * same name.
     */
    public static final class string {
        public static final int fingerprint_not_recognized = R.string.fingerprint_not_recognized;
        public static final int pin_chars_remaining = R.string.pin_chars_remaining;
        public static final int pin_confirm_button = R.string.pin_confirm_button;
        public static final int pin_confirm_description = R.string.pin_confirm_description;
        public static final int pin_confirm_title = R.string.pin_confirm_title;
        public static final int pin_create_button = R.string.pin_create_button;
        public static final int pin_create_description = R.string.pin_create_description;
        public static final int pin_create_title = R.string.pin_create_title;
        public static final int pin_enter_description = R.string.pin_enter_description;
        public static final int pin_enter_title = R.string.pin_enter_title;
        public static final int pin_profile_create_description = R.string.pin_profile_create_description;
    }
}
