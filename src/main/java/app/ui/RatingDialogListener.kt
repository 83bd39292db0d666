package app.ui

import com.meldalio.oneapp.core.inappdialogs.rating.entity.Action
import com.meldalio.oneapp.core.inappdialogs.rating.entity.Rating

/**
 * Interface definition for a callback to be invoked when a rating dialog's action is selected,
 * or a Rating submitted.
 *
 */
interface RatingDialogListener {

    /**
     * Called when action selected.
     *
     * @param action The rating action selected. See List of actions here [Action].
     */
    fun onActionSelected(action: Action)

    /**
     * Called when the user submits a rating.
     *
     * @param action The rating action under which rating been submitted. See List of actions here
     * [Action].
     * @param ratingIndex The index of the rating
     * @param rating The submitted rating.
     */
    fun onRatingSubmitted(action: Action, ratingIndex: Int, rating: Rating)


    /**
     * Called when dismiss event triggered.
     */
    fun onDismissed()
}
