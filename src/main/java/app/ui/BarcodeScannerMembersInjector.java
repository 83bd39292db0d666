/*
 * Injection helper that assigns the given ScreenFactory directly to a barcode scanner list item's
 * mBuilder field, with no checks.
 */
package app.ui;

import com.meldalio.oneapp.core.components.barcodescanner.BarcodeScannerListItemView;

public final class BarcodeScannerMembersInjector implements MemberInjection<BarcodeScannerListItemView> {
    public static void injectBuilder(BarcodeScannerListItemView barcodeScannerListItemView, ScreenFactory screenFactory) {
        barcodeScannerListItemView.mBuilder = screenFactory;
    }
}
