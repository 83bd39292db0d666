/*
 * Consumer bound to one barcode scanner list item; each value it receives is ignored and triggers
 * the view's static onScanned for that item.
 */
package app.ui;

import com.meldalio.oneapp.core.components.barcodescanner.BarcodeScannerListItemView;

import io.reactivex.functions.Consumer;

public final class ScannerItemConsumer implements Consumer {
    private final BarcodeScannerListItemView view;

    public ScannerItemConsumer(BarcodeScannerListItemView barcodeScannerListItemView) {
        this.view = barcodeScannerListItemView;
    }

    @Override
    public final void accept(Object value) {
        BarcodeScannerListItemView.onScanned(this.view);
    }
}
