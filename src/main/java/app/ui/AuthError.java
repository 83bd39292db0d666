/*
 * Holds the six text fields of a failed auth call and hands them out read-only through the
 * AuthErrorInfo getters.
 */
package app.ui;

/**
 * The error an auth call failed with, as the backend sends it.
 */
public class AuthError implements AuthErrorInfo {
    /**
     * No constructor or setter here assigns these fields, so each getter returns null until the
     * fields are filled by other means.
     */
    private String title;
    private String detail;
    private String suggestion;
    private String code;
    private String action;
    private String description;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDetail() {
        return detail;
    }

    @Override
    public String getSuggestion() {
        return suggestion;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
