package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class IdRes {
    public static final int activate_switch = R.id.activate_switch;
    public static final int deviceIcon = R.id.device_icon;
    public static final int deviceName = R.id.device_name;
    public static final int itemContainer = R.id.item_container;
    public static final int loader = R.id.loader;
}
