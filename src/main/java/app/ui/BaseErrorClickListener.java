/*
 * Click handler for a BaseErrorActivity: every click on the bound view calls the activity's static
 * onRetryClicked with the captured activity instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;

public final class BaseErrorClickListener implements View.OnClickListener {
    private final BaseErrorActivity activity;

    public BaseErrorClickListener(BaseErrorActivity baseErrorActivity) {
        this.activity = baseErrorActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseErrorActivity.onRetryClicked(this.activity);
    }
}
