/*
 * Editor-action listener that passes only the action id, with the fragment it was built with, to
 * SupportFormFragment.handleEditorAction. It returns that method's answer, which Android uses to
 * decide whether the action was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;

public final class SupportFormEditorActionListener implements TextView.OnEditorActionListener {
    private final SupportFormFragment fragment;

    public SupportFormEditorActionListener(final SupportFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        return SupportFormFragment.handleEditorAction(fragment, actionId);
    }
}
