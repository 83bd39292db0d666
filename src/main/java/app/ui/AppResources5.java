package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class AppResources5 {
    public static final class StringIds {
        public static final int DEFAULT_TITLE = R.string.default_title;
        public static final int INITIAL_TITLE = R.string.initial_title;
    }
}
