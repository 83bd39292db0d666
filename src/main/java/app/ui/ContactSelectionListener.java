package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

/**
 * Callback taking a display entry and a boolean flag.
 */
public interface ContactSelectionListener {
    void onSelectionChanged(ContactDisplayView.Entry entry, boolean z);
}
