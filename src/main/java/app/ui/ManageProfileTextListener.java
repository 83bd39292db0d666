/*
 * Text change listener that calls ManageProfileActivity's static onTextChanged with the captured
 * activity whenever the edit text reports a change; the new text is not passed.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.service.components.manageprofile.ManageProfileActivity;

public final class ManageProfileTextListener implements AppEditText.OnTextChangedListener {

    private final ManageProfileActivity activity;

    public ManageProfileTextListener(ManageProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEditTextChanged() {
        ManageProfileActivity.onTextChanged(this.activity);
    }
}
