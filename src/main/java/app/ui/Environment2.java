/*
 * Selects the LIVE or SANDBOX environment; Config2.Builder starts with LIVE.
 */
package app.ui;

public enum Environment2 {
    LIVE, SANDBOX
}
