package app.ui

import androidx.fragment.app.Fragment
import com.liveperson.infra.ConversationViewParams
import com.liveperson.infra.auth.LPAuthenticationParams

/**
 * Contracts of the LivePerson chat, built on [ChatHostContract].
 *
 * [ChatHostContract.View2] to have a host contract to create a host layout with specific information.
 * [ChatHostContract.Interactor] reused by [LivePersonProfileInteractor].
 */
class LivePersonContract {
    interface View2 : ChatHostContract.View2

    /**
     * LivePersonProfileInteractor implements this. It extends the interactor contract, not the
     * presenter contract.
     */
    interface Presenter : ChatHostContract.Interactor

    interface Router : ChatHostContract.Router {
        /**
         * Either parameter may be null.
         */
        fun createChatFragment(authParams: LPAuthenticationParams?, viewParams: ConversationViewParams?): Fragment
    }
}
