/*
 * Router for the amount-due screen: opens the system contact picker for phone-number entries, and
 * starts the amount-due activity with an intent built by BillingBuilder.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.entity.Money;

public final class ContactPicker extends BaseRouter implements AmountDueContract.AmountDueRouter {

    protected BillingBuilder billingBuilder;

    public ContactPicker(Context context, BillingBuilder billingBuilder) {
        super(context);
        this.billingBuilder = billingBuilder;
    }

    @Override
    public final void openContactPicker() {
        // Failures are caught and logged, not thrown. For example, if mContext is not a
        // BaseActivity, the cast throws ClassCastException and the picker simply does not open.
        try {
            Intent contactPicker = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            contactPicker.setType("vnd.android.cursor.dir/phone_v2");
            // request code of the contact pick result
            ((BaseActivity) mContext).startActivityForResult(contactPicker, 1);
        } catch (Exception ex) {
            AppLog.logError(ex);
        }
    }

    @Override
    public final void navigateToAmountDue(AmountFormatter amountFormatter, String billId, Money payNowValue) {
        // Uses the static buildAmountDueIntent, so the billingBuilder field is not read here.
        mContext.startActivity(BillingBuilder.buildAmountDueIntent(mContext, amountFormatter, billId, payNowValue));
    }
}
