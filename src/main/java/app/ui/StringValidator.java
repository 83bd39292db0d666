/*
 * Base for Checker rules on strings; each subclass decides what a passing string is.
 */
package app.ui;

public abstract class StringValidator implements Checker<String> {

    @Override
    public abstract boolean validate(String target);

}
