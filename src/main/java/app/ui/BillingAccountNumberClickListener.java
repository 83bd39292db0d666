/*
 * Click handler for the billing-account-number item: it stores that method as the presenter's
 * selection, which onNextClicked later reads. It also tells the view to mark the item selected.
 */
package app.ui;

import android.view.View;

final class BillingAccountNumberClickListener implements View.OnClickListener {

    private final BillIdentificationMethodsPresenter presenter;

    public BillingAccountNumberClickListener(BillIdentificationMethodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.selectedMethod = BillIdentificationMethod.BILLING_ACCOUNT_NUMBER;
        presenter.mView.selectMethod(BillIdentificationMethod.BILLING_ACCOUNT_NUMBER);
    }
}
