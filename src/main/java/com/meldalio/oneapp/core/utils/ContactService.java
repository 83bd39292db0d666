package com.meldalio.oneapp.core.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.ui.PhoneNumberHelper;
import io.reactivex.Observable;

/**
 * Looks phone numbers up in the device's phone book, so a service can be shown under the name the
 * user gave the number. Without the contacts permission nothing is found and the number is shown
 * as it is.
 */
public class ContactService {

    /**
     * A name lookup, for the views that only show names.
     */
    public interface If {

        /**
         * The phone book name of the number, or null when there is none.
         */
        String getContactName(String phoneNumber);
    }

    /**
     * Changes the photo of a contact before it is shown (for example to round it).
     */
    public interface BitmapTransformer {

        Bitmap transformBitmap(Bitmap bitmap);
    }

    /**
     * The photo of a contact, loaded when subscribed; null when the contact has none.
     */
    public interface ContactPhoto {

        Observable<Bitmap> loadPhoto();
    }

    /**
     * A number whose contact is looked up.
     */
    public static class Request {

        private final String phoneNumber;

        public Request(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    /**
     * A contact found for a number: its name as the phone book has it.
     */
    public static class Contact {

        private final String phoneNumber;
        private final String name;

        public Contact(String phoneNumber, String name) {
            this.phoneNumber = phoneNumber;
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getName() {
            return name;
        }
    }

    private final Context context;
    private final PhoneNumberHelper phoneNumberHelper;

    public ContactService(Context context, PhoneNumberHelper phoneNumberHelper) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.phoneNumberHelper = phoneNumberHelper;
    }

    /**
     * The phone book name of the number, or null when the number is empty, the contacts permission
     * is not given or no contact has the number.
     */
    public String getContactName(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber) || !hasContactsPermission()) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A phone book that can't be read counts as one without the number.
            return null;
        }
        return null;
    }

    /**
     * The number in its international format; the number as it is when it can't be parsed.
     */
    public String formatPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return phoneNumber;
        }
        String formatted = phoneNumberHelper.formatInternational(phoneNumber, null, null);
        return TextUtils.isEmpty(formatted) ? phoneNumber : formatted;
    }

    private boolean hasContactsPermission() {
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }
}
