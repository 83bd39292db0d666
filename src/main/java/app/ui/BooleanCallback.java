/*
 * Declares a single-method callback that receives one boolean result.
 */
package app.ui;

public interface BooleanCallback {
    void onResult(boolean value);
}
