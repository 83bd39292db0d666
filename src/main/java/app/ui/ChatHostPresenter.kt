/*
 * Starts the interactor when the screen is created and turns each loaded profile into view
 * updates. The agent's picture and name come from the chat preferences, with a translated default
 * name when the stored one is empty. Network errors go through a composer whose retry clears the
 * interactor's profile cache.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import io.reactivex.schedulers.Schedulers

/**
 * Base presenter to handle profile loading process.
 * This logic could need the proper view layer (layout, views). To handle it it only need implementation of view host contracts [ChatHostContract].
 */
abstract class ChatHostPresenter(
    view: ChatHostContract.View2,
    router: ChatHostContract.Router,
    interactor: ChatHostContract.Interactor,
    @JvmField val translator: Translator
) : BasePresenter3<ChatHostContract.View2, ChatHostContract.Router, ChatHostContract.Interactor>(view, router, interactor), ChatHostContract.Presenter {
    /**
     * Set only by onProfileLoaded; reading it before the first successful load throws.
     */
    lateinit var profile: IProfile
    /**
     * Must be assigned before agentImageUrl or agentName is read.
     */
    lateinit var preferences: ChatPreferences

    override fun onCreate() {
        super.onCreate()
        // The interactor subscribes before onViewVisible runs, so stream results can already reach
        // this presenter.
        mInteractor.init()
        onViewVisible()
    }

    override val agentImageUrl: String
        get() = preferences.getAgentImageUrl()

    override val agentName: String
        get() = preferences.getAgentName().ifEmpty {
            // An empty stored name, such as "", gives the translated default instead.
            translator.getTranslationString(R.string.agentDefault).toString()
        }

    override fun showLoading() = mView.setLoading(true)

    override fun createErrorComposer(): TypeTransformer<StreamData<IProfile>> {
        NetworkErrorComposerFactory.prepare()
        // Its retry action calls mInteractor.refresh.
        return NetworkErrorComposerFactory.create<StreamData<IProfile>>(
            mView.viewContext,
            Runnable(mInteractor::refresh),
            Schedulers.io(),
            ActionBehaviour("Action.CloseHost")
        )
    }

    override fun onProfileLoaded(profile: IProfile) {
        // The profile is stored before updateView, so an override of updateView can read it.
        this.profile = profile
        updateView()
    }

    open fun updateView() {
        mView.showContent()
        mView.setLoading(false)
    }

    override fun onAgentImageClicked() {
        val url = agentImageUrl
        // A null or empty URL leaves the screen as it is and opens no chat.
        if (url.isNullOrEmpty()) return
        mView.arguments
        mRouter.openChat(url)
    }
}
