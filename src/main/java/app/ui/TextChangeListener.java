package app.ui;

import android.text.Editable;

/**
 * Told of every change of the text of an input field (AppEditText), after the field has formatted
 * it. A listener implements the call it needs.
 */
public interface TextChangeListener {

    default void onTextChanged(Editable editable) {
    }

    default void afterTextChanged(Editable editable) {
    }
}
