/*
 * Final class with no fields or methods; it holds no state or behaviour.
 */
package app.ui;

public final class AuthUtils {
}
