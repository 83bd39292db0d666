/*
 * Contracts for a barcode scanner list item: the view exposes a primary and a secondary action,
 * and the presenter is handed a BarcodeScannerListItemView to bind.
 */
package app.ui;

import com.meldalio.oneapp.core.components.barcodescanner.BarcodeScannerListItemView;

public final class BarcodeScannerItemContract {
    public interface BarcodeScannerItemView extends PasscodeScreenView {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public interface BarcodeScannerItemPresenter extends PresentableView<BarcodeScannerItemView> {
        void bindItemView(BarcodeScannerListItemView barcodeScannerListItemView);
    }
}
