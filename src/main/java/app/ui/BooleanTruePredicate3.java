package app.ui;

import app.ui.mtv;

final class BooleanTruePredicate3 implements mtv {
    public static final BooleanTruePredicate3 INSTANCE;

    static {
        INSTANCE = new BooleanTruePredicate3();
    }

    public BooleanTruePredicate3() {}

    @Override
    public final boolean test(Object data) {

        // Unboxing means a null value throws NullPointerException instead of testing false.
        return (Boolean) data;
    }
}
