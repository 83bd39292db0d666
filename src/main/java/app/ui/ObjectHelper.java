/*
 * Null-tolerant equality and hashing helpers, plus a builder that renders an object as its simple
 * class name followed by name=value pairs in the order they were added.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectHelper {
    public static boolean equal(Object a, Object b) {
        // True when both are the same reference, including both null; otherwise a non-null a
        // decides through its equals.
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        // Order matters, so hash(1, 2) and hash(2, 1) differ; with no arguments the result is 1.
        return Arrays.hashCode(values);
    }

    public static ToStringBuilder builder(Object obj) {
        return new ToStringBuilder(obj);
    }

    public static final class ToStringBuilder {
        private final Object instance;
        private final List<String> values;

        private ToStringBuilder(Object obj) {
            // Null is rejected here because toString later calls getClass on the instance.
            if (obj == null) {
                throw new NullPointerException("null reference");
            }
            this.instance = obj;
            this.values = new ArrayList<>();
        }

        public final ToStringBuilder add(String name, Object obj) {
            List<String> list = this.values;
            // Null names and values render as the text null, and the capacity fits name=value
            // exactly.
            name = String.valueOf(name);
            String value = String.valueOf(obj);
            StringBuilder stringBuilder = new StringBuilder(((name.length() + 1) + value.length()));
            stringBuilder.append(name).append("=").append(value);
            list.add(stringBuilder.toString());
            return this;
        }

        @Override
        public final String toString() {
            // For example, add("x", 1).add("y", null) on a Point gives Point{x=1, y=null}, and
            // with no pairs it gives Point{}.
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.instance.getClass().getSimpleName());
            builder.append('{');
            int size = this.values.size();
            for (int i = 0; i < size; i++) {
                builder.append(this.values.get(i));
                if (i < size - 1) {
                    builder.append(", ");
                }
            }
            return builder.append('}').toString();
        }
    }
}
