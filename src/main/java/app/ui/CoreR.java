package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class CoreR {
    public static final class anim {
        public static final int enterAnim = R.anim.enterAnim;
        public static final int exitAnim = R.anim.exitAnim;
        public static final int popEnterAnim = R.anim.popEnterAnim;
        public static final int popExitAnim = R.anim.popExitAnim;
    }

    public static final class id {
        public static final int notification_number = R.id.notification_number;
        public static final int notification_number_container = R.id.notification_number_container;
        public static final int toolbar_progress_bar = R.id.toolbar_progress_bar;
        public static final int toolbar_title = R.id.toolbar_title;
    }

    public static final class string {
        public static final int alert_dismiss = R.string.alert_dismiss;
    }
}
