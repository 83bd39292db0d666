/*
 * Stateless predicate, shared through INSTANCE, that casts each value to Boolean and passes it to
 * the view's isAccepted; a non-Boolean value throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.core.components.barcodescanner.BarcodeScannerListItemView;

import io.reactivex.functions.Predicate;

public final class ScannerItemFilter implements Predicate {
    public static final ScannerItemFilter INSTANCE = new ScannerItemFilter();

    @Override
    public final boolean test(Object value) {
        return BarcodeScannerListItemView.isAccepted((Boolean) value);
    }
}
