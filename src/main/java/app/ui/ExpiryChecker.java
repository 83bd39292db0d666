/*
 * Single-method contract that decides from a long expiry value whether it counts as expired.
 */
package app.ui;

public interface ExpiryChecker {
    boolean isExpired(long expiry);
}
