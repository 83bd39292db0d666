package app.ui

import android.view.View

/**
 * What an error row of a card list shows: the message, the label of its retry button and what the
 * button does.
 */
class ErrorListItemContent {

    class Data(val message: CharSequence?,
               val actionText: CharSequence?,
               val actionListener: View.OnClickListener?)
}
