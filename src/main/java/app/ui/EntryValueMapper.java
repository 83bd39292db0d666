/*
 * Stateless mapper, shared as one instance, that replaces each map entry with its value and drops
 * the key.
 */
package app.ui;

import java.util.Map;
import io.reactivex.functions.Function;

final class EntryValueMapper implements Function {

    public static final EntryValueMapper INSTANCE = new EntryValueMapper();

    public EntryValueMapper() {}

    @Override
    public final Object apply(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
