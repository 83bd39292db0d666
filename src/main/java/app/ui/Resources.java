package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class Resources {
    public static final class Styles {
        public static final int confirmLabel = R.string.confirm_label;
        public static final int EMPTY_OTP_ERROR = R.string.empty_otp_error;
    }

    public static final class id {
        public static final int toolbarTitle = R.id.toolbarTitle;
    }
}
