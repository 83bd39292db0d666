/*
 * Text-change listener that passes the edited text, the map supplied at construction and the
 * fragment to SupportFormFragment.handleTextChanged. The same stored map reference is passed on
 * every call.
 */
package app.ui;

import android.text.Editable;

import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;

import java.util.HashMap;

public final class SupportFormTextWatcher implements TextChangeListener {
    private final SupportFormFragment fragment;
    private final HashMap map;

    public SupportFormTextWatcher(final SupportFormFragment fragment, final HashMap map) {
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public final void onTextChanged(final Editable editable) {
        SupportFormFragment.handleTextChanged(fragment, map, editable);
    }
}
