/*
 * RxJava consumer that ignores the emitted value and calls the static startScanning for the
 * activity it was built with, so every emission starts a scan.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.barcodebillscanner.BarcodeBillScannerActivity;
import io.reactivex.functions.Consumer;

public final class BarcodeScanConsumer
        implements Consumer
{
    private final BarcodeBillScannerActivity activity;

    public BarcodeScanConsumer( BarcodeBillScannerActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final
    void accept( Object value )
    {
        BarcodeBillScannerActivity.startScanning( this.activity );
    }
}
