package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class Ids {
    public static final int OTP_INPUT = R.id.otp_input;
}
