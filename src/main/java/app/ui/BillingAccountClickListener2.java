/*
 * Click handler that holds a billing account activity and, on each click, passes that activity to
 * the static BillingAccountActivity.handleClick; the clicked View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.billingAccountDetail.BillingAccountActivity;

public final class BillingAccountClickListener2 implements View.OnClickListener {
    private final BillingAccountActivity activity;

    public BillingAccountClickListener2(BillingAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BillingAccountActivity.handleClick(activity);
    }
}
