/*
 * Click listener that, on every click, passes the add-ons page fragment it was built with to that
 * fragment's static requestRefresh hook, so the page refreshes itself.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.addonspage.AddonsPageFragment;

public final class AddonsFragmentClickHandler implements View.OnClickListener {

    private final AddonsPageFragment fragment;

    public AddonsFragmentClickHandler(AddonsPageFragment addonsPageFragment) {
        this.fragment = addonsPageFragment;
    }

    @Override
    public final void onClick(View view) {
        AddonsPageFragment.requestRefresh(this.fragment);
    }
}
