package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class ColorIds {
    public static final int BACKGROUND = R.color.background;
    public static final int MARGIN_END = R.color.margin_end;
    public static final int MARGIN_START = R.color.margin_start;
    public static final int SPACING = R.color.spacing;
    public static final int elevation = R.dimen.elevation;
    public static final int itemSpacing = R.dimen.item_spacing;
    public static final int tileElevation = R.dimen.tile_elevation;
}
