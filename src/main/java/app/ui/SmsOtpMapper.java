/*
 * Maps an incoming SMS body to the OTP it holds, using the presenter's pattern. The whole text
 * must match, and the pattern must have exactly one capture group.
 */
package app.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.functions.Function;

final class SmsOtpMapper implements Function {

    private final VerifyOtpPresenterImpl presenter;

    public SmsOtpMapper(VerifyOtpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        String sms = (String) value;
        String otp = null;
        Pattern otpPattern = presenter.otpPattern;
        if (otpPattern != null) {
            Matcher matcher = otpPattern.matcher(sms);
            if (matcher.matches() && matcher.groupCount() == 1) {
                otp = matcher.group(1);
            }
        }
        // A message that does not match, or a missing pattern, yields an empty string rather than
        // null, because RxJava 2 map may not emit null.
        return otp == null ? "" : otp;
    }
}
