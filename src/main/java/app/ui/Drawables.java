package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class Drawables {
    public static final int PENDING_CHANGE_ICON = R.drawable.pending_change_icon;
}
