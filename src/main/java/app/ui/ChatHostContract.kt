package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile

/**
 * Contracts of the chat host screen:
 * PresentableView<ChatHostContract.Presenter>
 * BasePresenter2<ChatHostContract.Presenter>
 * NavigationRouter
 * BaseInteractor<ChatHostContract.Presenter>
 */
class ChatHostContract {

    /**
     * Base contract of the view that should be used in any child class with the specific layout for the chathost class.
     */
    interface View2 : PresentableView<ChatHostContract.Presenter> {
        /**
         * ChatHostPresenter sets this to true in showLoading and to false in updateView, after
         * showContent.
         */
        fun setLoading(loading: Boolean)
        fun showEmpty()
        fun showDefault()
        fun showContent()
        fun finish()
        /**
         * This may be null when the view has no arguments.
         */
        val arguments: Bundle?
        fun showDialog(title: String, message: String)
        fun showMessage(message: String)

        /** The agent's picture and name, as the chat reports them. */
        fun updateProfile(avatarUrl: String?, nickName: String?)

        /** The conversation was closed (the reason may be null). */
        fun onConversationClosed(reason: String?)

        fun onConnected()

        /** The agent's details changed: the screen shows them anew. */
        fun refreshView()

        /** The chat is set up: its conversation shows. */
        fun showChatView()

        fun setLoadingVisible(visible: Boolean)
    }

    /**
     * Base contract of the presenter that should be used in any child class with the load profile logic
     */
    interface Presenter : PasscodeScreenView {
        fun showLoading()

        /**
         * This is nullable here. ChatHostPresenter narrows it to a non-null String.
         */
        val agentImageUrl: String?
        val fragment: Fragment?
        fun onViewVisible()
        val agentName: String

        /**
         * Should return TypeTransformer with a composer specific for an implementation.
         * Standard method to create a composer, [NetworkErrorComposerFactory] can be used. Please keep in mind that it handle also button and its action after click.
         * @return - a composer to be used for errors
         */
        fun createErrorComposer(): TypeTransformer<StreamData<IProfile>>

        /**
         * Should do all work related with showing profile and configure a view.
         * @param profile - a fetched profile to configuration
         */
        fun onProfileLoaded(profile: IProfile)
        /**
         * In ChatHostPresenter, this opens the chat only when agentImageUrl is non-empty.
         */
        fun onAgentImageClicked()
    }

    /**
     * Base contract of the interactor that should be used in any child class with the load profile logic
     */
    interface Interactor : BaseInteractor<ChatHostContract.Presenter>

    /**
     * The chat screen as its base (BaseChatActivity) shows it: loading, the agent in the toolbar,
     * the scene's arguments, and the chat's events it reports.
     */
    interface ChatHostView : PresentableView<Presenter> {
        fun setLoading(loading: Boolean)
        fun getArguments(): Bundle?
        fun onTicketResolved(label: String)
        fun onChatConnected()
        fun onAgentJoined()
        fun updateToolbar(avatar: String, agentName: String)
    }


    /**
     * ChatHostPresenter passes agentImageUrl to openChat as the chat URL.
     */
    interface Router : NavigationRouter {
        fun openChat(chatUrl: String)
    }
}
