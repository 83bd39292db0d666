package common;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class ScreenLockR {
    public static final class color {
        public static final int px_circleviewColor = app.ui.R.color.px_circleviewColor;
    }

    public static final class id {
        public static final int bg_fingerprint_verification = app.ui.R.id.bg_fingerprint_verification;
        public static final int bg_pin_verification = app.ui.R.id.bg_pin_verification;
        public static final int container = app.ui.R.id.container;
        public static final int fragment_container = app.ui.R.id.fragment_container;
    }

    public static final class layout {
        public static final int screen_lock_verification = app.ui.R.layout.screen_lock_verification;
    }

    public static final class string {
        public static final int screenlock_verify_toolbar_title = app.ui.R.string.screenlock_verify_toolbar_title;
    }
}
