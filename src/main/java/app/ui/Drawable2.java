package app.ui;

/**
 * Drawable ids of the service screen's action buttons and order tracking, each the R field of the
 * resource it stands for, so the values are compile-time constants that javac copies into every reader.
 */
public final class Drawable2 {
    public static final int TOP_UP_ICON = R.drawable.top_up_icon;
    public static final int BUTTON1_ICON = R.drawable.button1_icon;
    public static final int BUTTON2_ICON = R.drawable.button2_icon;
    public static final int BUTTON3_ICON = R.drawable.button3_icon;
    public static final int TRACKING_ICON = R.drawable.tracking_icon;

    private Drawable2() {
    }
}
