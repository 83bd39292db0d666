/*
 * Click listener that passes every click to the static TimePeriodFragment.onSavePeriodClicked,
 * along with the fragment given at construction. The clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.timerules.createtimerule.TimePeriodFragment;

public final class SavePeriodClickListener implements View.OnClickListener {
    private final TimePeriodFragment fragment;

    @Override
    public final void onClick(View view) {
        TimePeriodFragment.onSavePeriodClicked(this.fragment);
    }

    public SavePeriodClickListener(TimePeriodFragment fragment) {
        this.fragment = fragment;
    }
}
