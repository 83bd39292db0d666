package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import io.reactivex.disposables.Disposable;

/**
 * Fills the phone-number input of an add-on characteristic with the number of a contact picked
 * from the contacts app.
 */
public class AddonPresenter implements AddonContract.Presenter {
    /** The request code the contact pick is started with. */
    public static final int REQUEST_PICK_CONTACT = 1;

    private final AddonContract.View view;
    private Disposable results;

    public AddonPresenter(AddonContract.View view) {
        this.view = view;
    }

    @Override
    public void onPhoneNumberInputShown() {
        if (results != null) {
            return;
        }
        try {
            results = view.getActivityResultObservable().subscribe(result -> {
                if (result != null && result.getRequestCode() == REQUEST_PICK_CONTACT
                        && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String number = readNumber(result.getData().getData());
                    if (number != null) {
                        view.setPhoneNumber(number);
                    }
                }
            }, Logger2::logException);
        } catch (Exception e) {
            // Not hosted by an activity that reports its results: the input is typed by hand.
            Logger2.logException(e);
        }
    }

    @Override
    public void onActionButtonClick() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        Activity activity = activityOf(view.getViewContext());
        try {
            if (activity != null) {
                activity.startActivityForResult(intent, REQUEST_PICK_CONTACT);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The first number of the picked contact, or null when it cannot be read. */
    private String readNumber(Uri uri) {
        if (uri == null) {
            return null;
        }
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = view.getViewContext().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }
}
