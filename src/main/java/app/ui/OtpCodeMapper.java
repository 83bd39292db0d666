/*
 * Extracts an OTP code from a message text with the presenter's otpPattern, returning "" when none
 * is found so the stream's filter can drop it.
 */
package app.ui;

import java.util.regex.Matcher;

import io.reactivex.functions.Function;

final class OtpCodeMapper implements Function {
    private final AdditionalCredentialsPresenter owner;

    public OtpCodeMapper(AdditionalCredentialsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object s) {
        String otp = null;
        if (this.owner.otpPattern != null) {
            Matcher matcher = this.owner.otpPattern.matcher((String) s);
            // The whole text must match, and the pattern must have exactly one group; a pattern
            // with two groups never yields a code.
            if (matcher.matches() && matcher.groupCount() == 1) {
                otp = matcher.group(1);
            }
        }
        if (otp == null) {
            return "";
        }
        return otp;
    }
}
