package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class ColorResources {
    public static final class Palette {
        public static final int darkAccent = R.color.dark_accent;
        public static final int darkPrimary = R.color.dark_primary;
        public static final int darkSecondary = R.color.dark_secondary;
        public static final int lightAccent = R.color.light_accent;
        public static final int lightPrimary = R.color.light_primary;
        public static final int lightSecondary = R.color.light_secondary;
    }
}
