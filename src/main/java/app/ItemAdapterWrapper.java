package app;

import app.ui.AdapterItem;
import app.ui.CardHost;

/**
 * The list adapter a card section sits in, as the section sees it: where the section's rows start
 * and the changes of single rows.
 */
public interface ItemAdapterWrapper extends CardHost {

    /** The list position of the section's first row. */
    int getAdapterOffset(AdapterItem section);

    void notifyItemChanged(int position, Object payload);
}
