package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class LanguageResources {
    public static final class StringIds {
        public static final int ALL_FAILED = R.string.all_failed;
        public static final int ALL_SUCCESS = R.string.all_success;
        public static final int HEADER_TEXT = R.string.header_text;
        public static final int PARTIAL_RESULT = R.string.partial_result;
        public static final int SELECT_ALL = R.string.select_all;
    }
}
