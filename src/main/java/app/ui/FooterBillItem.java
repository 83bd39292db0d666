/*
 * List item with no data, drawn with the bill documents footer layout; its selected flag is stored
 * in the inherited field.
 */
package app.ui;

public final class FooterBillItem extends BaseListItem<Void> {
    public FooterBillItem() {
        super(null, null);
        setViewType(BillingR.LayoutIds.billDocumentsFooter);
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
