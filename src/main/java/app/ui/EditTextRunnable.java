/*
 * Runnable bound to one AppEditText; each run calls AppEditText.refresh on that widget.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppEditText;

public final class EditTextRunnable implements Runnable {

    private final AppEditText text;

    public EditTextRunnable(AppEditText text) {
        this.text = text;
    }

    @Override
    public final void run() {
        AppEditText.refresh(text);
    }

}
