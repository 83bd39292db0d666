/*
 * Parses and formats phone numbers with libphonenumber against a default region. A number is
 * accepted when the library deems it possible or when its national number matches a CMS-configured
 * pattern. Every formatting path falls back to returning the input when parsing or validation
 * fails. When an event name and a tracking label are both non-empty, a number that fails is
 * reported as an analytics event. In that event the number is encrypted through the errorTracker's
 * encryptRsa, and the reporter is only resolved from the Lazy at that moment.
 */
package app.ui;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.meldalio.oneapp.authinterface.cms.IAuthSettings;
import com.meldalio.oneapp.authinterface.cms.IPatternValidator;

import dagger.Lazy;

import java.util.regex.Pattern;

public class PhoneNumberHelper {
    protected IAuthSettings authSettings;
    protected String countryCode;
    protected CryptoHelper errorTracker;
    protected Lazy<EventTracker> lazyReporter;
    protected PhoneNumberUtil phoneUtil;

    public PhoneNumberHelper(String countryCode, IAuthSettings iAuthSettings, Lazy<EventTracker> lazy, CryptoHelper cryptoHelper) {
        // Region codes are upper case in libphonenumber, so lower-case input such as "de" is
        // normalized here. A null countryCode throws at this point.
        this.countryCode = countryCode.toUpperCase();
        this.phoneUtil = PhoneNumberUtil.getInstance();
        this.authSettings = iAuthSettings;
        this.lazyReporter = lazy;
        this.errorTracker = cryptoHelper;
    }

    /**
     * Returns a new watcher on each call, bound to the region, for reformatting an EditText as the
     * user types.
     */
    public final TextWatcher createPhoneTextWatcher() {
        return new PhoneNumberFormattingTextWatcher(this.countryCode);
    }

    /**
     * A new formatter that formats a number digit by digit as it is typed, in the region's form.
     */
    public final AsYouTypeFormatter getFormatter() {
        return phoneUtil.getAsYouTypeFormatter(countryCode);
    }

    /**
     * A null input gives "". A parsable number that is possible, or that matches the pattern,
     * gives its national number. Since that number is held as a long, leading zeros are not
     * included. Anything else returns the input unchanged. For example, "+49 30 1234567" yields
     * "301234567" when accepted.
     */
    public final String getNationalNumber(String number) {
        String nationalNumber = null;
        if (number == null) {
            return "";
        }
        try {
            Phonenumber.PhoneNumber phoneNumber = this.phoneUtil.parse(number, this.countryCode);
            boolean isPossible = this.phoneUtil.isPossibleNumber(phoneNumber);
            if (!isPossible) {
                isPossible = matchesValidationPattern(phoneNumber);
            }
            if (isPossible) {
                nationalNumber = Long.toString(phoneNumber.getNationalNumber());
            }
        } catch (NumberParseException e) {
            Logger2.logWarning(e, "Unable to parse phone number: %s", number);
        }
        if (nationalNumber == null) {
            return number;
        }
        return nationalNumber;
    }

    /**
     * Passes no event name or label, so nothing is ever reported from here. A null input comes
     * back as "" because formatNumber returns "" for null. An impossible or unparsable number is
     * returned as given.
     */
    public final String formatE164(String number) {
        String formatNumber;
        try {
            formatNumber = formatNumber(number, PhoneNumberUtil.PhoneNumberFormat.E164, null, null);
        } catch (NumberParseException e) {
            Logger2.logWarning(e, "Unable to parse phone number: %s", number);
            formatNumber = null;
        }
        if (formatNumber == null) {
            return number;
        }
        return formatNumber;
    }

    /**
     * A null input is returned as null.
     */
    public final String formatInternational(String number, String eventName, String trackingLabel) {
        String formatted = null;
        if (number != null) {
            try {
                // Only input made of '+', digits, parentheses, '/', spaces and '-' is parsed.
                // Anything else, such as input containing letters, is returned unchanged without
                // logging or reporting.
                if (number.matches("^[+0-9()\\/ -]*$")) {
                    formatted = formatNumber(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL, eventName, trackingLabel);
                }
            } catch (NumberParseException e) {
                // trackingLabel only gates reporting here; it is not included in the event, which
                // is sent under eventName.
                if (eventName != null && !eventName.isEmpty() && trackingLabel != null && !trackingLabel.isEmpty()) {
                    reportParseError(number, eventName, e);
                }
                Logger2.logWarning(e, "Unable to parse phone number: %s", number);
            }
        }
        if (formatted == null) {
            return number;
        }
        return formatted;
    }

    /**
     * Lets NumberParseException propagate to the caller, which decides whether to report it.
     * Returns null when the number is neither possible nor pattern-matched.
     */
    private String formatNumber(String number, PhoneNumberUtil.PhoneNumberFormat phoneNumberFormat, String eventName, String trackingLabel) throws NumberParseException {
        if (number == null) {
            return "";
        }
        String formatted = null;
        Phonenumber.PhoneNumber phoneNumber = this.phoneUtil.parse(number, this.countryCode);
        boolean isPossible = this.phoneUtil.isPossibleNumber(phoneNumber);
        if (!isPossible) {
            isPossible = matchesValidationPattern(phoneNumber);
        }
        if (isPossible) {
            formatted = this.phoneUtil.format(phoneNumber, phoneNumberFormat);
        } else if (eventName != null && !eventName.isEmpty() && trackingLabel != null && !trackingLabel.isEmpty()) {
            reportParseError(number, eventName, null);
        }
        StringBuilder stringBuilder = new StringBuilder("number ");
        stringBuilder.append(number);
        Logger2.logInfo(stringBuilder.toString(), new Object[0]);
        stringBuilder = new StringBuilder("format ");
        stringBuilder.append(phoneNumberFormat);
        Logger2.logInfo(stringBuilder.toString(), new Object[0]);
        stringBuilder = new StringBuilder("mCountryCode ");
        stringBuilder.append(this.countryCode);
        Logger2.logInfo(stringBuilder.toString(), new Object[0]);
        stringBuilder = new StringBuilder("Formatted ");
        stringBuilder.append(formatted);
        Logger2.logInfo(stringBuilder.toString(), new Object[0]);
        return formatted;
    }

    /**
     * If encryption throws, the event is still submitted, just without the number. An error
     * message is added only when it is non-empty.
     */
    private void reportParseError(String number, String eventName, Throwable error) {
        AnalyticsEvent event = new AnalyticsEvent();
        try {
            number = this.errorTracker.encryptRsa(number, Boolean.valueOf(false));
            event.params.put("number", number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String message;
        if (error != null) {
            message = error.getMessage();
            if (!(message == null || message.isEmpty())) {
                message = error.getMessage();
                event.params.put("error", message);
            }
        }
        this.lazyReporter.get().submit(eventName, event);
    }

    /**
     * The library's length-based check runs first. The CMS pattern is consulted only when that
     * check fails.
     */
    public final boolean isPossibleNumber(Phonenumber.PhoneNumber phoneNumber) {
        boolean isPossible = this.phoneUtil.isPossibleNumber(phoneNumber);
        if (isPossible) {
            return isPossible;
        }
        return matchesValidationPattern(phoneNumber);
    }

    // Checks the national number against the validation pattern configured in the CMS
    private boolean matchesValidationPattern(Phonenumber.PhoneNumber phoneNumber) {
        IPatternValidator phoneNumberValidator = this.authSettings.getPhoneNumberValidator();
        boolean matches = false;
        // A missing or disabled validator, or an empty pattern, means no match. The pattern is
        // compiled on every call.
        if (phoneNumberValidator != null && phoneNumberValidator.isEnable()) {
            String validationPattern = phoneNumberValidator.getValidationPattern();
            if (validationPattern != null && !validationPattern.isEmpty()) {
                String nationalNumber = String.valueOf(phoneNumber.getNationalNumber());
                Pattern pattern = Pattern.compile(phoneNumberValidator.getValidationPattern());
                matches = new PatternValidator(pattern).validate(nationalNumber);
            }
        }
        return matches;
    }

    /**
     * Parses with no default region, so the number must be written in international form with a
     * leading '+'. For example, "+44 20 7946 0000" gives "+44". On a parse failure, the message is
     * printed to stderr and "" is returned.
     */
    public final String getCountryCallingCode(String number) {
        String callingCode = "";
        try {
            Phonenumber.PhoneNumber phoneNumber = this.phoneUtil.parse(number, "");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(callingCode);
            stringBuilder.append("+");
            stringBuilder.append(phoneNumber.getCountryCode());
            return stringBuilder.toString();
        } catch (NumberParseException e) {
            String prefix = "NumberParseException was thrown: ";
            StringBuilder errorMessage = new StringBuilder(prefix);
            errorMessage.append(e.toString());
            System.err.println(errorMessage.toString());
            return callingCode;
        }
    }
}
