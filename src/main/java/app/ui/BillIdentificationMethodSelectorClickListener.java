/*
 * Forwards each click to the static BillIdentificationMethodSelectorActivity.onActionClick with
 * the activity given at construction. The clicked View itself is ignored, so the same behaviour
 * applies to any view it is attached to.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.payforotherselectormethod.BillIdentificationMethodSelectorActivity;

public final class BillIdentificationMethodSelectorClickListener implements View.OnClickListener {
    private final BillIdentificationMethodSelectorActivity activity;

    public BillIdentificationMethodSelectorClickListener(BillIdentificationMethodSelectorActivity billIdentificationMethodSelectorActivity) {
        this.activity = billIdentificationMethodSelectorActivity;
    }

    @Override
    public void onClick(View view) {
        BillIdentificationMethodSelectorActivity.onActionClick(this.activity);
    }
}
