package app.ui;

import java.util.Map;

/**
 * The UI strings in the selected language, as the screens and presenters read them; the Translator
 * gives them.
 */
public interface LanguageService {

    String getTranslationString(int resourceId);

    CharSequence getTranslation(int resourceId, Map<String, Object> params);

    CharSequence getFormattedTranslation(int resourceId, Object... args);
}
