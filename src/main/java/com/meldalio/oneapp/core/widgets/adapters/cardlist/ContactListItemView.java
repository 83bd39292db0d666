package com.meldalio.oneapp.core.widgets.adapters.cardlist;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meldalio.oneapp.core.widgets.AppDivider;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;

import app.ui.ListItemView2;
import app.ui.R;

/**
 * Contact row of a card list: the contact (its icon and name, see {@link ContactDisplayView})
 * above the views of the row's layout, with a divider below. Subclasses give their own layout in
 * {@link #getLayoutId()}.
 */
public class ContactListItemView extends LinearLayout implements ListItemView2 {

    protected final ContactDisplayView mContactView;
    protected final AppDivider mDivider;
    private final SparseArray<View> mViewCache = new SparseArray<>();

    public ContactListItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mContactView = new ContactDisplayView(context);
        addView(mContactView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        mDivider = new AppDivider(context);
        addView(mDivider);
    }

    /** The layout of the row's own views, below the contact. */
    public int getLayoutId() {
        return R.layout.contact_item;
    }

    public void setContact(ContactDisplayView.Contact contact) {
        mContactView.setContact(contact, null);
    }

    public void setContactInfo(ContactDisplayView.ContactInfo contactInfo) {
        setContact(contactInfo);
    }

    /**
     * @param showContactLabel whether the row shows the contact's label; rows with a label view
     *                         show or hide it
     */
    public void bindContact(ContactDisplayView.ContactModel contact, boolean showContactLabel) {
        setContact(contact);
    }

    /** Rows of a contact list show the contact they are given. */
    @Override
    public void setData(Object data) {
        if (data instanceof ContactDisplayView.Contact) {
            setContact((ContactDisplayView.Contact) data);
        } else {
            ListItemView2.super.setData(data);
        }
    }

    /**
     * In selection mode the row is activated and can be selected; leaving it clears the selection.
     */
    public void setSelectionEnabled(boolean enabled) {
        setActivated(enabled);
        if (!enabled) {
            setSelected(false);
        }
    }

    public void showDivider(boolean show) {
        mDivider.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    /** A view of the row by its id, looked up once. */
    public View findCachedViewById(int viewId) {
        View view = mViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                mViewCache.put(viewId, view);
            }
        }
        return view;
    }

    public View getChildView(int viewId) {
        return findCachedViewById(viewId);
    }
}
