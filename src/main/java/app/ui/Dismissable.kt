/*
 * Single-method callback: implementers run their action when execute is called.
 */
package app.ui

public interface Dismissable {
    public fun execute()
}
