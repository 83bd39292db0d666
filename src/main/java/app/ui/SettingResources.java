package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class SettingResources {
    public static final class LayoutIds {
        public static final int CONSENT_ITEM = R.layout.consent_item;
    }

    public static final class Strings {
        public static final int DESCRIPTION = R.string.description;
        public static final int ERROR_MESSAGE = R.string.field_required;
        public static final int HINT = R.string.url_switch_hint;
        public static final int LABEL = R.string.url_switch_label;
        public static final int TITLE = R.string.title;
    }

    public static final class ViewIds {
        public static final int CHECKBOX = R.id.checkbox;
        public static final int CLICK_AREA = R.id.click_area;
        public static final int DESCRIPTION_TEXT = R.id.description_text;
        public static final int DETAILS_BUTTON = R.id.details_button;
        public static final int TITLE_TEXT = R.id.title_text;
    }
}
