/*
 * Rx predicate that passes an item on only when it unboxes to Boolean true.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class BooleanPredicate4 implements Predicate
{
    public static final BooleanPredicate4 INSTANCE = new BooleanPredicate4();

    @Override
    public final boolean test(Object obj)
    {
        return (Boolean) obj;
    }
}
