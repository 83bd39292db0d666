/*
 * Declares the pending change screen's message view and a router that adds navigateToHome.
 */
package app.ui

import app.ui.MessageContract.MessageView

class PendingChangeContract {

    interface PendingChangeView : MessageView<PendingChangeViewContract>

    interface PendingChangeRouter : NavigationRouter {

        fun navigateToHome()
    }
}
