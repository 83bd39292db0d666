/*
 * Click handler that calls ScanBarCodeActivity.startScan for the activity captured at
 * construction. The tapped View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.ScanBarCode.ScanBarCodeActivity;

public final class ScanBarCodeActionListener implements View.OnClickListener {
    private final ScanBarCodeActivity activity;

    public ScanBarCodeActionListener(ScanBarCodeActivity scanBarCodeActivity) {
        this.activity = scanBarCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        ScanBarCodeActivity.startScan(this.activity);
    }
}
