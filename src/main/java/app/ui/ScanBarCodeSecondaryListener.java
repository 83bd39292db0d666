/*
 * Click handler that calls ScanBarCodeActivity.startSecondaryScan for the activity captured at
 * construction. The tapped View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.ScanBarCode.ScanBarCodeActivity;

public final class ScanBarCodeSecondaryListener implements View.OnClickListener {
    private final ScanBarCodeActivity activity;

    public ScanBarCodeSecondaryListener(ScanBarCodeActivity scanBarCodeActivity) {
        this.activity = scanBarCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        ScanBarCodeActivity.startSecondaryScan(this.activity);
    }
}
