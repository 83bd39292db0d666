/*
 * Forwards contact selection changes from a ContactDisplayView to one ProductBriefInfoCardView.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.elements.ProductBriefInfoCardView;

public final class ProductBriefInfoContactListener implements ContactSelectionListener {
    private final ProductBriefInfoCardView view;

    public ProductBriefInfoContactListener(ProductBriefInfoCardView productBriefInfoCardView) {
        this.view = productBriefInfoCardView;
    }

    @Override
    public final void onSelectionChanged(ContactDisplayView.Entry entry, boolean selected) {
        // Any entry that is not a ContactInfo, null included, reaches the view as null; the
        // selected flag is passed on unchanged.
        this.view.onSelectionChanged(entry instanceof ContactDisplayView.ContactInfo ? (ContactDisplayView.ContactInfo) entry : null, selected);
    }
}
