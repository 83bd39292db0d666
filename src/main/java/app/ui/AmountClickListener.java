package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.RoamingLimitFragment;

/**
 * A tap on an amount option of the roaming limit selects that amount (the option's tag).
 */
public final class AmountClickListener implements View.OnClickListener {
    private final RoamingLimitFragment fragment;
    private final AmountOptionView option;

    public AmountClickListener(RoamingLimitFragment fragment, AmountOptionView option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        fragment.mPresenter.selectAmount((String) option.getTag());
    }
}
