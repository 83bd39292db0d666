/*
 * Pairs a fixed value with a mutable boolean flag; the constructor unboxes the Boolean, so passing
 * null throws NullPointerException.
 */
package app.ui;

public final class TaggedValue<T> {

    public final T value;
    public boolean flag;

    public TaggedValue(T value, Boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
