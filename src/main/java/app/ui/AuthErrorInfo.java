/*
 * Read-only accessors for the text fields of an authentication error.
 */
package app.ui;

public interface AuthErrorInfo {
    String getTitle();
    String getDetail();
    String getSuggestion();
    String getCode();
    String getAction();
    String getDescription();
}
