/*
 * Contact-picker router. pickContact opens the system picker for phone-number entries and reports
 * the result to the hosting activity, while openContactDetail starts the PaymentNavigator's
 * createErrorIntent for a product id and phone number.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.meldalio.oneapp.core.base.BaseActivity;

public final class PhoneContactPicker extends BaseRouter implements EnterPhoneNumberContract.ContactPickerRouter {

    protected PaymentNavigator navigator;

    public PhoneContactPicker(Context context, PaymentNavigator navigator) {
        super(context);
        this.navigator = navigator;
    }

    @Override
    public final void pickContact() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // The MIME type limits picking to phone-number entries. The result returns to the
            // activity's onActivityResult with request code 1.
            intent.setType("vnd.android.cursor.dir/phone_v2");
            ((BaseActivity) mContext).startActivityForResult(intent, 1);

        } catch (Exception e) {
            // Failures are logged and swallowed. These include a context that is not a
            // BaseActivity and having no activity to handle the pick.
            Logger2.logError(e);
        }

    }

    @Override
    public final void openContactDetail(String productId, String phoneNumber) {
        mContext.startActivity(navigator.createErrorIntent(mContext, productId, phoneNumber));
    }
}
