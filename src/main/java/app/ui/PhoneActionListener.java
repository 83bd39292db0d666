package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.RoamingLimitFragment;

/**
 * The action button of the roaming limit's phone field: it clears the number so another can be
 * entered.
 */
public final class PhoneActionListener implements View.OnClickListener {
    private final RoamingLimitFragment fragment;

    public PhoneActionListener(RoamingLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setPhoneNumber("");
    }
}
