package com.meldalio.oneapp.core.utils.preferences.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Translations the app configuration overrides, per language code: language code to (string key
 * to text).
 */
public class TranslationDiff {

    private Map<String, HashMap<String, String>> languageDiffs = new HashMap<>();

    public TranslationDiff() {
    }

    public TranslationDiff(Map<String, HashMap<String, String>> languageDiffs) {
        this.languageDiffs = languageDiffs;
    }

    public Map<String, HashMap<String, String>> getLanguageDiffs() {
        return languageDiffs;
    }
}
