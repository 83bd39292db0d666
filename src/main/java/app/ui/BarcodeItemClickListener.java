/*
 * Click handler bound to one barcode scanner list item; each click is passed to the view's static
 * onItemClick with that item, so the listener keeps no state of its own.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.components.barcodescanner.BarcodeScannerListItemView;

public final class BarcodeItemClickListener implements View.OnClickListener {
    private final BarcodeScannerListItemView view;

    public BarcodeItemClickListener(BarcodeScannerListItemView barcodeScannerListItemView) {
        this.view = barcodeScannerListItemView;
    }

    @Override
    public final void onClick(View clickedView) {
        BarcodeScannerListItemView.onItemClick(this.view);
    }
}
