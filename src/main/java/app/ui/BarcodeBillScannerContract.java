/*
 * Nests the scanner screen's presenter, view and router interfaces plus a two-value ScanMode enum;
 * the router adds a call that opens a bill's details from a formatter and a bill id.
 */
package app.ui;

public final class BarcodeBillScannerContract
{
    public interface Presenter extends PasscodeScreenView
    {
        void showScannedCode( String code );
    }

    public interface View extends PresentableView2<Presenter>
    {

    }

    public interface Router extends NavigationRouter
    {
        void openBillDetails( AmountFormatter formatter, String billId );
    }

    public enum ScanMode
    {
        PRE_SCAN, ON_SCAN
    }
}
