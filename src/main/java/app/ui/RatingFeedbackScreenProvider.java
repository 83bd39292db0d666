package app.ui;

/**
 * The app rating builder's side of the in-app rating dialog: the {@link AppRatingEvents} it
 * serves, under the name the builder implements.
 */
public interface RatingFeedbackScreenProvider extends AppRatingEvents {
}
