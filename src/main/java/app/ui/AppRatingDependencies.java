/*
 * Carries the UserFeedbackRepository in one public final field, set once by the constructor.
 */
package app.ui;

public final class AppRatingDependencies {
    public final UserFeedbackRepository service;

    public AppRatingDependencies(UserFeedbackRepository service) {
        this.service = service;
    }
}
