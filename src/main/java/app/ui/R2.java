/*
 * Groups Android resource ids by kind into nested holder classes, each field copying one R field
 * under an upper-case name. Styleable pairs the attribute arrays with the indexes into them, which
 * are used together when reading a view's styled attributes.
 */
package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class R2 {
    /**
     * Holds a color resource id, not an ARGB value, so it must be resolved through the resources
     * before drawing.
     */
    public static final class Colors {
        public static final int BORDER_COLOR = R.color.border_color;
    }

    /**
     * Holds dimension resource ids; the pixel sizes come from resolving them against the current
     * resources.
     */
    public static final class Dimens {
        public static final int COMPACT_TOOLBAR_HEIGHT = R.dimen.compact_toolbar_height;
        public static final int DEFAULT_TOOLBAR_HEIGHT = R.dimen.default_toolbar_height;
        public static final int LIVE_CHAT_TOOLBAR_HEIGHT = R.dimen.live_chat_toolbar_height;
        public static final int TOOLBAR_INSET = R.dimen.toolbar_inset;
    }

    public static final class Drawables {
        public static final int AGENT_ERROR = R.drawable.agent_error;
        public static final int AGENT_PLACEHOLDER = R.drawable.agent_placeholder;
        public static final int CHRISTMAS_BACKGROUND = R.drawable.christmas_background;
        public static final int DEFAULT_BACKGROUND = R.drawable.default_background;
        public static final int HEYAH_BACKGROUND = R.drawable.heyah_background;
    }

    /**
     * Holds view ids for finding views inside inflated layouts.
     */
    public static final class Ids {
        public static final int IMAGE_AGENT = R.id.image_agent;
        public static final int MENU_ICON = R.id.menu_icon;
        public static final int NAVIGATION_ACTION_ICON = R.id.navigation_action_icon;
        public static final int NAVIGATION_ICON = R.id.navigation_icon;
        public static final int OPTIONS_ICON = R.id.options_icon;
        public static final int PROGRESS_BAR = R.id.progress_bar;
        public static final int SECONDARY_ICON = R.id.secondary_icon;
        public static final int TOOLBAR_CAPTION = R.id.toolbar_caption;
        public static final int TOOLBAR_TITLE = R.id.toolbar_title;
    }

    /**
     * Holds layout resource ids for inflation.
     */
    public static final class Layouts {
        public static final int APP_TOOLBAR = R.layout.app_toolbar;
        public static final int FULL_BOTTOM_SHEET_TOOLBAR = R.layout.full_bottom_sheet_toolbar;
        public static final int GENESYS_CHAT_TOOLBAR = R.layout.genesys_chat_toolbar;
        public static final int LIVE_CHAT_TOOLBAR = R.layout.live_chat_toolbar;
    }

    /**
     * Each int constant here is an index into the array named by the prefix of its R field. For
     * example, COMPACT indexes APP_TOOLBAR, TITLE indexes FULL_BOTTOM_SHEET_TOOLBAR and
     * PADDING_VERTICAL indexes TEXT_ROUNDED_BG. Reading an index against a different array returns
     * an unrelated attribute.
     */
    public static final class Styleable {
        /**
         * An int[] field is not a compile-time constant: it refers to the same array object as R,
         * so writing to its elements would change what R holds too.
         */
        public static final int[] APP_TOOLBAR = R.styleable.AppToolbar;
        public static final int BACKGROUND_COLOR = R.styleable.AppToolbar_backgroundColor;
        public static final int BACKGROUND_DRAWABLE = R.styleable.TextRoundedBg_backgroundDrawable;
        public static final int COMPACT = R.styleable.AppToolbar_compact;
        public static final int DISABLED_DRAWABLE = R.styleable.TextRoundedBg_disabledDrawable;
        public static final int[] FULL_BOTTOM_SHEET_TOOLBAR = R.styleable.AppFullBottomSheetToolbar;
        public static final int NAVIGATION_VISIBLE = R.styleable.AppToolbar_navigationVisible;
        public static final int OPTIONS_VISIBLE = R.styleable.AppToolbar_optionsVisible;
        public static final int PADDING_HORIZONTAL = R.styleable.TextRoundedBg_paddingHorizontal;
        public static final int PADDING_VERTICAL = R.styleable.TextRoundedBg_paddingVertical;
        public static final int PRESSED_DRAWABLE = R.styleable.TextRoundedBg_pressedDrawable;
        public static final int STROKE_DRAWABLE = R.styleable.TextRoundedBg_strokeDrawable;
        public static final int[] TEXT_ROUNDED_BG = R.styleable.TextRoundedBg;
        public static final int TITLE = R.styleable.AppFullBottomSheetToolbar_title;
        public static final int TITLE_VISIBLE = R.styleable.AppToolbar_titleVisible;
    }

    /**
     * Holds an attribute resource id, which is resolved through the current theme rather than read
     * as a value itself.
     */
    public static final class TypedAttributes {
        public static final int TEXT_ROUNDED_BG_STYLE = R.attr.textRoundedBgStyle;
    }
}
