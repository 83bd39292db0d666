package app.ui;

import android.view.View;

/**
 * The button that submits a form. The form enables it while its fields are valid, shows progress
 * on it while a request runs and takes its clicks.
 */
public interface ActionButton {

    void setOnClickListener(View.OnClickListener listener);

    /**
     * 0 shows the button idle; any other value shows it busy.
     */
    void setProgress(int progress);

    void setEnabled(boolean enabled);

    /**
     * A button that keeps no state of its own (it only forwards the form's calls) counts as enabled.
     */
    default boolean isEnabled() {
        return true;
    }

    /**
     * The form reports here whether submitting is allowed.
     */
    default void onEnabledChanged(Boolean enabled) {
        setEnabled(enabled);
    }

    /**
     * The form reports here whether its fields are valid.
     */
    default void onValidityChanged(Boolean valid) {
        setEnabled(valid);
    }
}
