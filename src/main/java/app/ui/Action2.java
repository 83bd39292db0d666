/*
 * A single callback with no arguments: execute takes nothing and returns nothing.
 */
package app.ui;

public interface Action2 {
    void execute();
}
