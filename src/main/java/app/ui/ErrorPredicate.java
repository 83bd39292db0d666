package app.ui;

/**
 * Tells whether an error controller handles an error.
 */
public interface ErrorPredicate {
    boolean test(Throwable throwable);
}
