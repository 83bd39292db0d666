package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.actualspending.ActualSpendingActivity;

/**
 * Click listener of the actual spending toolbar's options icon; forwards to the activity's static
 * handleOptionsClick. The clicked View argument is not used.
 */
public final class ActualSpendingOptionsClickListener implements View.OnClickListener {
    private final ActualSpendingActivity activity;

    public ActualSpendingOptionsClickListener(ActualSpendingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActualSpendingActivity.handleOptionsClick(activity);
    }
}
