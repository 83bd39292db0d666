/*
 * Resolves the app language and locale from stored LanguageSettings plus CMS and global settings,
 * and translates resource ids or string keys. Text comes first from the current language's
 * translation diff, which is cached in translations. Lookups fall back to Android resources and
 * then to the key itself. Formatted texts go through TemplateFormatter and, when they contain a
 * tag, are rendered by HtmlSpanner after strong/em are mapped to b/i. Resolving a supported
 * language persists it through saveLanguage, which notifies languageNotifier. The cache is filled
 * only while it is null, so reloadTranslations(true) is needed for a new language to show.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.SpannedString;

import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ISupportedLanguagesSettings;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.utils.preferences.model.TranslationDiff;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class Translator implements LanguageService {

    /**
     * Null until the first lookup, then never null again; an empty map means no overrides.
     */
    protected HashMap<String, String> translations;
    protected Resources resources;
    protected LanguageSettings settings;
    protected IGlobalSettingsProvider globalSettings;
    protected ICmsSettingsProvider cmsSettings;
    protected Environment configProvider;
    protected LanguageChangeNotifier languageNotifier;

    public Translator(Context context,
                      LanguageSettings settings,
                      IGlobalSettingsProvider globalSettings,
                      ICmsSettingsProvider cmsSettings,
                      Environment configProvider,
                      LanguageChangeNotifier languageNotifier) {
        this.resources = context.getResources();
        this.settings = settings;
        this.globalSettings = globalSettings;
        this.cmsSettings = cmsSettings;
        this.configProvider = configProvider;
        this.languageNotifier = languageNotifier;
    }

    /**
     * The regex matches any tag-like "<...>" substring; text without one is returned as a plain
     * String. For example, "<strong>Hi</strong>" is rewritten to "<b>Hi</b>" and rendered bold. An
     * IllegalArgumentException from formatting is logged, and "" is returned.
     */
    public static CharSequence translateHtml(String html, Map<String, Object> params) {
        String formattedString = "";
        try {
            formattedString = TemplateFormatter.format(html, params);
            if (Pattern.compile(".*<[^>]+>.*", Pattern.MULTILINE).matcher(formattedString).find()) {
                if (formattedString != null) {
                    formattedString = formattedString.replace("<strong>", "<b>")
                            .replace("</strong>", "</b>")
                            .replace("<em>", "<i>")
                            .replace("</em>", "</i>");
                    return new HtmlSpanner().fromHtml(formattedString);
                }
                return new SpannedString("");
            }
        } catch (IllegalArgumentException e) {
            Logger2.logError(e, String.format("Exception caused by translation string: '%s'", html));
            return "";
        }
        return formattedString;
    }

    /**
     * Same rendering as translateHtml, but the template comes from getTranslationString, so
     * overrides from the diff apply.
     */
    public final CharSequence getTranslation(int resourceId, Map<String, Object> params) {
        String template = getTranslationString(resourceId);
        String formattedString = "";
        try {
            formattedString = TemplateFormatter.format(template, params);
            if (Pattern.compile(".*<[^>]+>.*", Pattern.MULTILINE).matcher(formattedString).find()) {
                if (formattedString != null) {
                    String fromHtml = formattedString.replace("<strong>", "<b>")
                            .replace("</strong>", "</b>")
                            .replace("<em>", "<i>")
                            .replace("</em>", "</i>");
                    return new HtmlSpanner().fromHtml(fromHtml);
                } else {
                    return new SpannedString("");
                }
            }
        } catch (IllegalArgumentException e) {
            Logger2.logError(e, String.format("Exception caused by translation string: '%s'", template));
            return "";
        }
        return formattedString;
    }

    /**
     * Returns the key itself when no override exists for it, so missing keys show up visibly in
     * the UI.
     */
    public final CharSequence translate(String translationId) {
        return lookupTranslation(translationId);
    }

    /**
     * Same as getTranslation, but fills the template from positional arguments.
     */
    public final CharSequence getFormattedTranslation(int resourceId, Object... args) {
        String template = getTranslationString(resourceId);
        String formattedString = "";
        try {
            formattedString = TemplateFormatter.format(template, args);
            if (Pattern.compile(".*<[^>]+>.*", Pattern.MULTILINE).matcher(formattedString).find()) {
                if (formattedString != null) {
                    String fromHtml = formattedString.replace("<strong>", "<b>")
                            .replace("</strong>", "</b>")
                            .replace("<em>", "<i>")
                            .replace("</em>", "</i>");
                    return new HtmlSpanner().fromHtml(fromHtml);
                } else {
                    return new SpannedString("");
                }
            }
        } catch (IllegalArgumentException e) {
            Logger2.logError(e, String.format("Exception caused by translation string: '%s'", template));
            return "";
        }
        return formattedString;
    }

    /**
     * Sets both the JVM default locale and the given context's resource configuration. The default
     * locale is what hasLanguageChanged compares against.
     */
    public final void applyLocale(Context context) {
        Locale locale = getLocale();
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * getLanguageCode runs first because it may save a language together with its country. The
     * country read on the next line then sees that saved value. A null country becomes "".
     */
    public final Locale getLocale() {
        String languageCode = getLanguageCode();
        String countryCode = this.settings.getCountryCode();
        return new Locale(languageCode, countryCode == null ? "" : countryCode);
    }

    /**
     * Only the first configured locale of the context is compared. The configuration is rewritten
     * only on a mismatch.
     */
    public final void updateLocaleIfChanged(Context context) {
        Locale current;
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            current = configuration.getLocales().get(0);
        } else {
            current = configuration.locale;
        }
        Locale locale = getLocale();
        if (!current.equals(locale)) {
            applyLocale(context);
        }
    }

    /**
     * The Locale constructor throws NullPointerException when either stored value is null, so both
     * must already be saved.
     */
    public final Locale getSelectedLocale() {
        return new Locale(this.settings.getIsoCode(), this.settings.getCountryCode());
    }

    /**
     * For example, if the entry name "login_title" is a key in the diff, its value wins over the
     * bundled resource string. An unknown id gives "". An entry whose string is missing gives its
     * entry name.
     */
    public final String getTranslationString(int resourceId) {
        reloadTranslations(false);
        String entryName;
        try {
            entryName = this.resources.getResourceEntryName(resourceId);
        } catch (Resources.NotFoundException e) {
            Logger2.logWarning(e, "No translation found for resourceId: %d", Integer.valueOf(resourceId));
            return "";
        }
        String value;
        if (this.translations.containsKey(entryName)) {
            value = this.translations.get(entryName);
        } else {
            try {
                value = this.resources.getString(resourceId);
            } catch (Resources.NotFoundException e) {
                Logger2.logWarning(e);
                return entryName;
            }
        }
        return value;
    }

    private String lookupTranslation(String translationId) {
        reloadTranslations(false);
        if (this.translations.containsKey(translationId)) {
            return this.translations.get(translationId);
        }
        return translationId;
    }

    /**
     * Without force, this only fills an empty cache. A missing diff, or no entry for the chosen
     * language, still leaves an empty non-null map, so no reload happens until forced.
     */
    public final void reloadTranslations(boolean force) {
        if (force || this.translations == null) {
            TranslationDiff diff = this.settings.getTranslationDiff(this.configProvider.getEnvironmentKey());
            if (diff == null) {
                this.translations = new HashMap<>();
                return;
            }
            Map<String, HashMap<String, String>> languageDiffs = diff.getLanguageDiffs();
            // The stored language code wins; otherwise the resolved ISO code is used
            String code = this.settings.getCode();
            int noStoredCode = code == null || code.isEmpty() ? 1 : 0;
            if (noStoredCode != 0) {
                code = getLanguageCode();
            } else {
                code = this.settings.getCode();
            }
            HashMap<String, String> hashMap = languageDiffs.get(code);
            if (hashMap == null) {
                this.translations = new HashMap<>();
                return;
            }
            // The entries are copied, so later changes to the diff's map do not reach the cache.
            this.translations = new HashMap<>();
            this.translations.putAll(hashMap);
        }
    }

    /**
     * May persist a language as a side effect through isSupportedLanguage. The value returned is
     * still the one resolved in this call, even when a fallback default was saved.
     */
    public final String getLanguageCode() {
        String isoCode = this.settings.getIsoCode();
        String countryCode = this.settings.getCountryCode();
        // A stored ISO code with no country that is not among the supported codes triggers saving
        // the global default language if it is supported. The result is ignored here.
        if (isoCode != null && countryCode == null && !isSupportedLanguage(isoCode)) {
            isSupportedLanguage(this.globalSettings.getGlobalSettings().getDefaultLanguage());
        }
        if (isoCode == null) {
            // Nothing stored yet: use the device language or the global default
            if (this.cmsSettings.getCmsSettings().isEnableChangeAppLanguage()
                    && !this.cmsSettings.getCmsSettings().isDefaultNatcoLocalLanguage()) {
                Locale locale;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                } else {
                    locale = Resources.getSystem().getConfiguration().locale;
                }
                isoCode = locale.getLanguage();
            } else {
                isoCode = LanguageCodes.toIsoCode(this.globalSettings.getGlobalSettings().getDefaultLanguage());
            }
            // A supported code is saved now, which makes the next call take the stored path. If it
            // is unsupported, the global default is saved instead when possible.
            if (!isSupportedLanguage(isoCode)) {
                isSupportedLanguage(this.globalSettings.getGlobalSettings().getDefaultLanguage());
            }
        }
        return isoCode;
    }

    // Stores the language when its code is among the supported languages
    private boolean isSupportedLanguage(String language) {
        String countryCode = "";
        boolean supported = false;
        String code = "";
        // No supported-language list means nothing is supported. The input is compared with each
        // entry's code, not its ISO code, and must be non-null.
        if (this.cmsSettings.getCmsSettings().getSupportedLanguages() != null) {
            for (ISupportedLanguagesSettings it : this.cmsSettings.getCmsSettings().getSupportedLanguages()) {
                // The loop does not stop at a match, so with duplicate codes the last matching
                // entry is saved.
                if (language.equals(it.getCode())) {
                    supported = true;
                    language = it.getIsoCode();
                    code = it.getCode();
                    countryCode = it.getCountryCode();
                }
            }
        }
        if (supported) {
            saveLanguage(language, code, countryCode);
        }
        return supported;
    }

    /**
     * All three values and the saved flag are written before listeners are notified, so they read
     * the new language. The translation cache is not reloaded here.
     */
    public final void saveLanguage(String isoCode, String code, String countryCode) {
        StringBuilder stringBuilder = new StringBuilder("Storing... Language ISO : ");
        stringBuilder.append(isoCode);
        Logger2.logInfo(stringBuilder.toString(), new Object[0]);
        this.settings.setIsoCode(isoCode);
        this.settings.setCode(code);
        this.settings.setCountryCode(countryCode);
        this.settings.setLanguageSaved(true);
        this.languageNotifier.notifyLanguageChanged();
    }

    /**
     * Prefers the stored code. Otherwise it falls back to getLanguageCode, which may save a
     * language.
     */
    public final String getStoredLanguage() {
        String code = this.settings.getCode();
        int noStoredCode = 0;
        if (code == null || code.isEmpty()) {
            noStoredCode = 1;
        }
        if (noStoredCode == 0) {
            return this.settings.getCode();
        }
        return getLanguageCode();
    }

    public final String getCountryCode() {
        return this.settings.getCountryCode();
    }

    public final String getLanguageIso() {
        StringBuilder stringBuilder = new StringBuilder("Language ISO : ");
        stringBuilder.append(this.settings.getIsoCode());
        Logger2.logInfo(stringBuilder.toString(), new Object[0]);
        return this.settings.getIsoCode();
    }

    /**
     * Builds separate resources for the locale, leaving the context's own configuration untouched.
     */
    public static Resources createLocalizedResources(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        Configuration localizedConfiguration = new Configuration(configuration);
        localizedConfiguration.setLocale(locale);
        return context.createConfigurationContext(localizedConfiguration).getResources();
    }

    /**
     * The name is rendered in the current default locale's language.
     */
    public static String getSystemLanguageName() {
        Locale current;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            current = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            current = Resources.getSystem().getConfiguration().locale;
        }
        return current.getDisplayLanguage();
    }

    /**
     * Names the stored language in that language itself; for example, Locale("de", "DE") gives
     * "Deutsch". Both stored values must be non-null.
     */
    public final String getLanguageDisplayName() {
        Locale locale = new Locale(this.settings.getIsoCode(), this.settings.getCountryCode());
        return locale.getDisplayLanguage(locale);
    }

    /**
     * True when the stored language is not the one the app's locale was last set to, so texts
     * built before still show the old language.
     */
    public final boolean hasLanguageChanged() {
        return !getLocale().equals(Locale.getDefault());
    }

    public final boolean isLanguageSelected() {
        return this.settings.hasLanguage();
    }

    /**
     * Clears only the saved flag; the stored ISO code, code and country remain.
     */
    public final void resetLanguageLoaded() {
        this.settings.setLanguageSaved(false);
    }

    /**
     * The persistence that Translator reads the language from and writes it to. The translation
     * diff is fetched per environment key.
     */
    public interface LanguageSettings {
        boolean hasLanguage();

        void setIsoCode(String isoCode);

        String getCountryCode();

        void setCode(String code);

        String getCode();

        void setCountryCode(String countryCode);

        TranslationDiff getTranslationDiff(String environmentKey);

        String getIsoCode();

        void setLanguageSaved(boolean saved);

        void reset();

        boolean isLanguageStored();
    }
}
