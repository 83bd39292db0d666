/*
 * Base for Long checks: subclasses implement test, which validate calls.
 */
package app.ui;

public abstract class LongValidator implements Checker<Long> {

    @Override
    public abstract boolean test(Long value);

}
