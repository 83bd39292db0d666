/*
 * Click listener that passes every click to the static ActivateEbillActivity.onActivateEbillClick,
 * with the activity it was built with; the clicked View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.activateebill.ActivateEbillActivity;

public final class ActivateEbillClickListener implements View.OnClickListener {
    private final ActivateEbillActivity activity;

    public ActivateEbillClickListener(ActivateEbillActivity activateEbillActivity) {
        this.activity = activateEbillActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivateEbillActivity.onActivateEbillClick(this.activity);
    }
}
