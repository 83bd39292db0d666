/*
 * Shared stateless predicate that casts each value to Boolean and returns the activity's static
 * isGranted for it; a non-Boolean value fails the cast.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.barcodebillscanner.BarcodeBillScannerActivity;
import io.reactivex.functions.Predicate;

public final class BooleanPredicate3
        implements Predicate
{
    public static final BooleanPredicate3 INSTANCE;

    public BooleanPredicate3()
    {
    }

    static
    {
        INSTANCE = new BooleanPredicate3();
    }

    @Override
    public final
    boolean test( Object object )
    {
        return BarcodeBillScannerActivity.isGranted( (Boolean) object );
    }
}
