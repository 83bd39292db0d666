/*
 * List item that wraps one bill document and is drawn with the bill document card layout,
 * highlighted and with card top padding; setSelected and isSelected only store and read the
 * inherited selected flag.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillDocument;

public final class BillDocumentItem extends BaseListItem<BillDocument> {
    public BillDocumentItem(BillDocument document) {
        super(document);
        setViewType(BillingR.LayoutIds.billDocumentCard);
        setHighlighted(true);
        setPaddingTop(BillingR.DimenIds.cardPadding);
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean isSelected() {
        return selected;
    }
}
