/*
 * Declares a single no-argument completion hook with no result.
 */
package app.ui;

public abstract interface Callback {
    public abstract void onDone();
}
