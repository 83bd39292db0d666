/*
 * Click handler for a BaseSuccessActivity: each click calls the activity's static onActionClicked
 * with the captured activity; SuccessFirstClickListener does the same for onDoneClicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

public final class SuccessActionClickListener implements View.OnClickListener {
    private final BaseSuccessActivity activity;

    public SuccessActionClickListener(BaseSuccessActivity baseSuccessActivity) {
        this.activity = baseSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseSuccessActivity.onActionClicked(this.activity);
    }
}
