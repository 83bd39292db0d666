/*
 * Click handler for the barcode-scan list item: it stores that method as the presenter's selection
 * and asks the view to highlight it. Navigation waits for onNextClicked.
 */
package app.ui;

import android.view.View;

final class BarcodeScanClickListener implements View.OnClickListener {

    private final BillIdentificationMethodsPresenter presenter;

    public BarcodeScanClickListener(BillIdentificationMethodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.selectedMethod = BillIdentificationMethod.BARCODE_SCAN;
        presenter.mView.selectMethod(BillIdentificationMethod.BARCODE_SCAN);
    }
}
