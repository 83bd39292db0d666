/*
 * Shared stateless mapper that returns the value of each Map.Entry, dropping its key; a non-entry
 * value throws ClassCastException.
 */
package app.ui;

import java.util.Map;
import io.reactivex.functions.Function;

public final class MapEntryValueMapper
        implements Function
{
    public static final MapEntryValueMapper INSTANCE;

    public MapEntryValueMapper()
    {
    }

    static
    {
        INSTANCE = new MapEntryValueMapper();
    }

    @Override
    public final
    Object apply( Object suppliedData )
    {
        return ( (Map.Entry) suppliedData ).getValue();
    }
}
