/*
 * List item for SelectDefaultPaymentMethodsItemView that uses ResourceIds.LayoutIds.ITEM_LAYOUT
 * and always reports that deletion is allowed.
 */
package app.ui;

public final class SelectDefaultPaymentMethodsPresenter extends BaseListItem<SelectDefaultPaymentMethodsItemView> {

    public SelectDefaultPaymentMethodsPresenter(SelectDefaultPaymentMethodsItemView view) {
        super(view);
        setLayout(ResourceIds.LayoutIds.ITEM_LAYOUT);
    }

    @Override
    public boolean isDeleteAllowed() {
        return true;
    }
}
