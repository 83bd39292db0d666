package app.ui;

/**
 * Gives the (translated) text of a string resource.
 */
public interface StringResolver {

    CharSequence resolve(int resId);
}
