/*
 * Builds a horizontal row of an icon and a name and fills it from a Contact; the small interfaces
 * and classes here describe what to show, either a phone number to look up or a text shown as it
 * is. setContact stores the contact and listener and calls refresh, which picks the icon, asks
 * mContactService for a contact-book name when the contact allows it, picks the name, and tells
 * the listener whether a book name was found. The listener always gets the contact as an Entry,
 * wrapped by asEntry when needed. setContactBitmap shows a photo through an optional transformer,
 * but a later refresh sets the icon again from the contact's resource ids.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.utils.ContactService;

import app.ui.ComponentProvider;
import app.ui.ContactSelectionListener;
import app.ui.CoreComponent;
import app.ui.PhoneNumberHelper;

/**
 * Shows a contact: its icon and its name, which is the label it brings, else the name the phone's
 * contact book has for its number, else the number itself.
 */
public class ContactDisplayView extends LinearLayout {

    /**
     * What the view shows of a contact.
     */
    public interface Contact {
        String getPhoneNumber();

        /**
         * The helper may be null; the view itself always passes null, so it shows the unformatted
         * form.
         */
        String getFormattedName(PhoneNumberHelper phoneNumberHelper);

        /** Drawable resource of the contact's own icon, 0 or null for none. */
        Integer getIconResId();

        Integer getBundleResId();

        Integer getCategoryIconResId();

        String getLabel();

        /** True when the contact book must not be asked for this contact. */
        boolean hideContactBookInformation();
    }

    public interface ContactInfo extends Contact {
    }

    public interface ContactData extends Contact {
    }

    public interface ContactModel extends Contact {
    }

    public interface ContactItem extends Contact {
    }

    public interface ContactDetails extends Contact {
    }

    public interface Entry extends Contact {
    }

    public interface IPhoneNumberHostModel extends Contact {
    }

    /**
     * A contact given by a phone number; its label is the number.
     */
    public static class PhoneNumberContact implements ContactModel, ContactInfo, ContactData, ContactItem, Entry {
        protected final String phoneNumber;

        public PhoneNumberContact(String phoneNumber) {
            // A null number becomes the empty string, so getPhoneNumber never returns null here
            // and refresh then skips the contact-book lookup for it.
            this.phoneNumber = phoneNumber == null ? "" : phoneNumber;
        }

        @Override
        public String getPhoneNumber() {
            return phoneNumber;
        }

        @Override
        public String getFormattedName(PhoneNumberHelper phoneNumberHelper) {
            return phoneNumberHelper == null ? phoneNumber : phoneNumberHelper.formatInternational(phoneNumber, null, null);
        }

        @Override
        public Integer getIconResId() {
            // Together with the null category icon below, this means refresh hides the icon for
            // plain number contacts.
            return 0;
        }

        @Override
        public Integer getBundleResId() {
            return 0;
        }

        @Override
        public Integer getCategoryIconResId() {
            return null;
        }

        @Override
        public String getLabel() {
            // An empty label makes refresh fall through to the contact-book name, then to the
            // number.
            return "";
        }

        @Override
        public boolean hideContactBookInformation() {
            return false;
        }
    }

    /** A contact given by its phone number. */
    public static class NumberContact extends PhoneNumberContact {
        public NumberContact(String phoneNumber) {
            super(phoneNumber);
        }
    }

    /**
     * A contact shown by a text of its own (a name or a service name); the contact book is not
     * asked.
     */
    public static class TextContact extends PhoneNumberContact {
        public TextContact(String text) {
            super(text);
        }

        @Override
        public String getFormattedName(PhoneNumberHelper phoneNumberHelper) {
            // The text is returned as given, with no number formatting, whatever helper is passed.
            return phoneNumber;
        }

        @Override
        public String getLabel() {
            // A non-empty text is the label, so refresh shows it first; an empty text falls
            // through to getFormattedName, which gives the same empty text.
            return phoneNumber;
        }

        @Override
        public boolean hideContactBookInformation() {
            return true;
        }
    }

    public static class NameContact extends TextContact {
        public NameContact(String name) {
            super(name);
        }
    }

    public static class NamedContact extends TextContact {
        public NamedContact(String name) {
            super(name);
        }
    }

    public static class Model extends TextContact {
        public Model(String name) {
            super(name);
        }
    }

    /**
     * May be null, for example in the layout preview; refresh then never asks the contact book.
     */
    public ContactService mContactService;

    protected final ImageView mIcon;
    protected final TextView mName;
    private Contact mContact;
    private ContactSelectionListener mListener;
    private ContactService.BitmapTransformer mBitmapTransformer;

    public ContactDisplayView(Context context) {
        this(context, null);
    }

    public ContactDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mIcon = new ImageView(context);
        mIcon.setVisibility(GONE);
        // The icon starts hidden and takes only its own size; the name gets width 0 with weight 1,
        // so it fills the rest of the row.
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mName = new TextView(context);
        addView(mName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // The layout editor's preview skips the component lookup, so only a running app goes
        // through inject.
        if (!isInEditMode()) {
            ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        }
    }

    public Contact getContact() {
        return mContact;
    }

    /**
     * @param listener told whether a contact-book name is shown for the contact
     */
    public void setContact(Contact contact, ContactSelectionListener listener) {
        mContact = contact;
        // A null listener keeps the one already set; only setListener can clear it.
        if (listener != null) {
            mListener = listener;
        }
        refresh();
    }

    public void bind(Contact contact, ContactSelectionListener listener) {
        setContact(contact, listener);
    }

    public void setData(Contact contact, ContactSelectionListener listener) {
        setContact(contact, listener);
    }

    public void setListener(ContactSelectionListener listener) {
        mListener = listener;
    }

    /** Changes each contact photo before it is shown. */
    public void setBitmapTransformer(ContactService.BitmapTransformer transformer) {
        mBitmapTransformer = transformer;
    }

    /** Shows the photo of the contact, passed through the bitmap transformer. */
    public void setContactBitmap(Bitmap bitmap) {
        // The transformer only sees non-null bitmaps; a null bitmap, or no transformer, is shown
        // as given.
        Bitmap shown = bitmap != null && mBitmapTransformer != null ? mBitmapTransformer.transformBitmap(bitmap) : bitmap;
        mIcon.setImageBitmap(shown);
        // A null result hides the icon.
        mIcon.setVisibility(shown == null ? GONE : VISIBLE);
    }

    /**
     * Shows the current contact again.
     */
    public void refresh() {
        Contact contact = mContact;
        // No contact clears the text and hides the icon; the listener is not told.
        if (contact == null) {
            mName.setText(null);
            mIcon.setVisibility(GONE);
            return;
        }
        // The category icon wins when it is set and non-zero; for example category null and icon 0
        // gives 0, which hides the icon below.
        Integer icon = contact.getCategoryIconResId() != null && contact.getCategoryIconResId() != 0
                ? contact.getCategoryIconResId() : contact.getIconResId();
        if (icon != null && icon != 0) {
            mIcon.setImageResource(icon);
            mIcon.setVisibility(VISIBLE);
        } else {
            mIcon.setVisibility(GONE);
        }
        String bookName = null;
        // The book is asked only when the contact allows it, a service is present and the number
        // is not empty.
        if (!contact.hideContactBookInformation() && mContactService != null && !TextUtils.isEmpty(contact.getPhoneNumber())) {
            bookName = mContactService.getContactName(contact.getPhoneNumber());
        }
        // The label wins, then a non-empty book name, then the formatted number; for example
        // NumberContact("123") with no book entry shows "123".
        String name = !TextUtils.isEmpty(contact.getLabel()) ? contact.getLabel()
                : !TextUtils.isEmpty(bookName) ? bookName : contact.getFormattedName(null);
        mName.setText(name);
        if (mListener != null) {
            // The flag is true only when a non-empty contact-book name was found and shown.
            mListener.onSelectionChanged(asEntry(contact), !TextUtils.isEmpty(bookName));
        }
    }

    /**
     * Contacts that are already an Entry, such as every PhoneNumberContact subclass, pass through;
     * others are wrapped in an Entry that forwards each call to them.
     */
    private static Entry asEntry(Contact contact) {
        if (contact instanceof Entry) {
            return (Entry) contact;
        }
        return new Entry() {
            @Override
            public String getPhoneNumber() {
                return contact.getPhoneNumber();
            }

            @Override
            public String getFormattedName(PhoneNumberHelper phoneNumberHelper) {
                return contact.getFormattedName(phoneNumberHelper);
            }

            @Override
            public Integer getIconResId() {
                return contact.getIconResId();
            }

            @Override
            public Integer getBundleResId() {
                return contact.getBundleResId();
            }

            @Override
            public Integer getCategoryIconResId() {
                return contact.getCategoryIconResId();
            }

            @Override
            public String getLabel() {
                return contact.getLabel();
            }

            @Override
            public boolean hideContactBookInformation() {
                return contact.hideContactBookInformation();
            }
        };
    }
}
