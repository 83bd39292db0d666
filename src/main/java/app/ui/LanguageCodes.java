package app.ui;

import java.util.Locale;

/**
 * Language codes as the CMS gives them ("en", "eng", "en-US", "EN_us") to the two-letter ISO 639-1
 * code the app stores.
 */
public final class LanguageCodes {

    private LanguageCodes() {
    }

    /** The ISO 639-1 code of the language, or the code itself in lower case when none is known. */
    public static String toIsoCode(String code) {
        if (code == null) {
            return null;
        }
        String language = code.trim().toLowerCase(Locale.ROOT);
        int separator = language.indexOf('-') >= 0 ? language.indexOf('-') : language.indexOf('_');
        if (separator > 0) {
            language = language.substring(0, separator);
        }
        if (language.length() == 3) {
            for (String iso : Locale.getISOLanguages()) {
                if (language.equals(new Locale(iso).getISO3Language())) {
                    return iso;
                }
            }
        }
        return language;
    }
}
