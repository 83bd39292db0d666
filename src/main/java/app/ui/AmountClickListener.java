package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.RoamingLimitFragment;

/**
 * Forwards a tap on an amount option of the roaming limit screen to onAmountSelected, with the
 * option captured at construction.
 */
public final class AmountClickListener implements View.OnClickListener {
    private final RoamingLimitFragment fragment;

    private final AmountOptionView option;

    public AmountClickListener(RoamingLimitFragment fragment, AmountOptionView option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        RoamingLimitFragment.onAmountSelected(this.fragment, this.option);
    }
}
