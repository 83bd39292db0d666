/*
 * Click listener that passes every click to the static TimePeriodFragment.onAddPeriodClicked,
 * along with the fragment given at construction. The clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.timerules.createtimerule.TimePeriodFragment;

public final class AddPeriodClickListener implements View.OnClickListener {
    private final TimePeriodFragment fragment;

    @Override
    public final void onClick(View view) {
        TimePeriodFragment.onAddPeriodClicked(this.fragment);
    }

    public AddPeriodClickListener(TimePeriodFragment fragment) {
        this.fragment = fragment;
    }
}
