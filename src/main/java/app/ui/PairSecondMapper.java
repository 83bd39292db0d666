/*
 * Shared stateless mapper that casts each value to Pair and returns its second element, discarding
 * the first; non-Pair values throw ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import io.reactivex.functions.Function;

final class PairSecondMapper
        implements Function
{
    public static final PairSecondMapper INSTANCE;

    public PairSecondMapper()
    {
    }

    static
    {
        INSTANCE = new PairSecondMapper();
    }

    @Override
    public final
    Object apply( Object o )
    {
        return ( (Pair) o ).getSecond();
    }
}
