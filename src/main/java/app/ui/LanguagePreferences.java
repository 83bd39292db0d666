package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.utils.preferences.model.TranslationDiff;

import javax.inject.Inject;

/**
 * The stored language (Translator's LanguageSettings): the ISO code, the CMS's code and the country
 * code of the language the customer chose, whether it was saved since the launcher last cleared
 * the flag, and the CMS translation diffs, kept as JSON per environment key.
 */
public class LanguagePreferences implements Translator.LanguageSettings {

    private static final String PREF_ISO_CODE = "Preferences.PREF_LANGUAGE_ISO_CODE";
    private static final String PREF_CODE = "Preferences.PREF_LANGUAGE_CODE";
    private static final String PREF_COUNTRY_CODE = "Preferences.PREF_LANGUAGE_COUNTRY_CODE";
    private static final String PREF_LANGUAGE_SAVED = "Preferences.PREF_LANGUAGE_SAVED";
    private static final String PREF_TRANSLATION_DIFF = "Preferences.PREF_TRANSLATION_DIFF.";

    private final Preferences preferences;
    private final Gson gson;

    @Inject
    public LanguagePreferences(Preferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * True once a language was chosen (its ISO code is stored).
     */
    @Override
    public boolean hasLanguage() {
        return preferences.getString(PREF_ISO_CODE) != null;
    }

    @Override
    public void setIsoCode(String isoCode) {
        preferences.putString(PREF_ISO_CODE, isoCode);
    }

    @Override
    public String getCountryCode() {
        // "" (a locale without a country) until a language with its country is saved
        return preferences.getString(PREF_COUNTRY_CODE, "");
    }

    @Override
    public void setCode(String code) {
        preferences.putString(PREF_CODE, code);
    }

    @Override
    public String getCode() {
        return preferences.getString(PREF_CODE);
    }

    @Override
    public void setCountryCode(String countryCode) {
        preferences.putString(PREF_COUNTRY_CODE, countryCode);
    }

    /**
     * The diff stored for the environment key, or null when none is.
     */
    @Override
    public TranslationDiff getTranslationDiff(String environmentKey) {
        String json = preferences.getString(PREF_TRANSLATION_DIFF + environmentKey);
        return json == null ? null : gson.fromJson(json, TranslationDiff.class);
    }

    @Override
    public String getIsoCode() {
        return preferences.getString(PREF_ISO_CODE);
    }

    @Override
    public void setLanguageSaved(boolean saved) {
        preferences.putBoolean(PREF_LANGUAGE_SAVED, saved);
    }

    /**
     * Forgets the chosen language.
     */
    @Override
    public void reset() {
        preferences.remove(PREF_ISO_CODE);
        preferences.remove(PREF_CODE);
        preferences.remove(PREF_COUNTRY_CODE);
        preferences.remove(PREF_LANGUAGE_SAVED);
    }

    @Override
    public boolean isLanguageStored() {
        return preferences.getBoolean(PREF_LANGUAGE_SAVED);
    }
}
