/*
 * A minimal optional wrapper. A null value always maps to one shared EMPTY instance. Equality and
 * hash depend only on the wrapped value, through Objects.equals and Objects.hashCode.
 */
package app.ui;

import java.util.Objects;

public final class Optional<T> {
    private static final Optional<?> EMPTY = new Optional<>();
    public final T value;
    
    private Optional() {
        this.value = null;
    }
    
    private Optional(T t) {
        this.value = t;
    }
    
    /**
     * The unchecked cast of EMPTY is harmless because its value is null for every T.
     */
    public static <T> Optional<T> of(T t) {
        return t == null ? (Optional<T>) EMPTY : new Optional<>(t);
    }
    
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Optional)) {
            return false;
        }
        // Two instances holding equal values are equal, and any two empty ones are equal, which is
        // consistent with hashCode.
        if (!Objects.equals(this.value, ((Optional)obj).value)) {
            equal = false;
        }
        return equal;
    }
    
    public final int hashCode() {
        return Objects.hashCode(this.value);
    }
    
    public final String toString() {
        return this.value != null ? String.format("Optional[%s]", this.value) : "Optional.empty";
    }
}
