/*
 * Click handler for a BaseSuccessActivity that passes every click to the static onDoneClicked with
 * the captured activity, leaving the clicked view unused.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

public final class SuccessFirstClickListener implements View.OnClickListener {
    private final BaseSuccessActivity activity;

    public SuccessFirstClickListener(BaseSuccessActivity baseSuccessActivity) {
        this.activity = baseSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseSuccessActivity.onDoneClicked(this.activity);
    }
}
