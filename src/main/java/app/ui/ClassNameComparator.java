/*
 * Orders entries by the canonical name of their runtime class, compared as strings. Both arguments
 * must be Entry instances, or the casts throw ClassCastException.
 */
package app.ui;

import java.util.Comparator;

final class ClassNameComparator implements Comparator {
    ClassNameComparator(LogCatTransport logCatTransport) {
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        Entry first = (Entry) lhs;
        Entry second = (Entry) rhs;
        return first.getClass().getCanonicalName().compareTo(second.getClass().getCanonicalName());
    }
}
