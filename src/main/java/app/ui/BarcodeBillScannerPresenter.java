package app.ui;

/**
 * The barcode scanner's presenter: the code scanned is the bill's, whose details open to be paid
 * for someone else.
 */
public final class BarcodeBillScannerPresenter extends BasePresenter3<BarcodeBillScannerContract.View, BarcodeBillScannerContract.Router, Object>
        implements BarcodeBillScannerContract.Presenter {

    public BarcodeBillScannerPresenter(BarcodeBillScannerContract.View view, BarcodeBillScannerContract.Router router) {
        super(view, router);
    }

    @Override
    public void showScannedCode(String code) {
        // a barcode is neither of the typed identifications: no formatter
        mRouter.openBillDetails(null, code);
    }
}
