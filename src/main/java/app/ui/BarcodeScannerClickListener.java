/*
 * Click listener that forwards every click, whichever view was clicked, to the static
 * BarcodeBillScannerActivity.onActionButtonClick for the activity captured at construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.barcodebillscanner.BarcodeBillScannerActivity;

public final class BarcodeScannerClickListener
        implements View.OnClickListener
{
    private final BarcodeBillScannerActivity activity;

    public BarcodeScannerClickListener( BarcodeBillScannerActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final
    void onClick( View view )
    {
        BarcodeBillScannerActivity.onActionButtonClick( this.activity );
    }
}
