/*
 * Callback for two kinds of change: a boolean flag and a string value.
 */
package app.ui;

public interface ValueListener {
    void onFlagChanged(boolean flag);

    void onValueChanged(String value);
}
