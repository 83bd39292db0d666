/*
 * Binds the maintenance dialog's refresh button to refreshButtonClicked, after the base binding
 * has set up the inherited fields. The lookup fails at once, with the quoted description, if the
 * layout lacks the button.
 */
package com.meldalio.oneapp.launcher.components.appblock.globalmaintenance;

import android.view.View;

import com.meldalio.oneapp.launcher.components.appblock.BaseAppBlockFragmentDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import app.ui.R;
import butterknife.internal.Utils;

public class GlobalMaintenanceFragmentDialog_ViewBinding extends BaseAppBlockFragmentDialog_ViewBinding {

    private GlobalMaintenanceFragmentDialog target;

    private View viewRefreshButton;

    public GlobalMaintenanceFragmentDialog_ViewBinding(final GlobalMaintenanceFragmentDialog target, View source) {
        // Runs first so the base class binds its own views before this class binds the button.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.refreshButton, "method 'refreshButtonClicked'");
        viewRefreshButton = view;
        // Clicks reach refreshButtonClicked through doClick of DebouncingOnClickListener, not
        // directly.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public final void doClick(final View v) { target.refreshButtonClicked(); }
            });
    }
}
