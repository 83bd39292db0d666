/*
 * Text watcher bound to one AppEditText, together with an input type, a map and a key fixed at
 * construction; after each edit it passes those values and the edited text to applyTextChange.
 */
package app.ui;

import android.text.Editable;

import com.meldalio.oneapp.core.widgets.AppEditText;

import java.util.HashMap;

public final class EditTextWatcher implements TextChangeListener {

    private final AppEditText text;
    private final int inputType;
    private final HashMap map;
    private final Translator languageService;
    private final String key;

    public EditTextWatcher(AppEditText text, int inputType, HashMap map, Translator languageService, String key) {
        this.text = text;
        this.inputType = inputType;
        this.map = map;
        this.languageService = languageService;
        this.key = key;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AppEditText.applyTextChange(text, inputType, map, key, editable);
    }

}
