/*
 * Abstract base activity for the live chat screens. It binds the chat container, progress bar and
 * toolbar, and forwards taps on the toolbar agent image to the presenter. Through the ChatHostView
 * callbacks, the presenter drives the toolbar contents and the loading state. Each analytics event
 * carries the current chat vendor, and events are sent on page open, push entry, connection, agent
 * join, ticket resolution and exit. getArguments supplies a scene transition bundle for the agent
 * image.
 */
package com.meldalio.oneapp.livechat.components.livechat.basechat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ui.AnalyticsEvent
import app.ui.ChatHostContract.Presenter as ChatHostPresenter
import app.ui.ChatHostContract.ChatHostView
import app.ui.ChatNavigator
import app.ui.EventTracker
import javax.inject.Inject
import app.ui.LiveChatService
import app.ui.R
import app.ui.ResourceKeys
import app.ui.Resources2
import androidx.core.app.ActivityOptionsCompat as TransitionCompat
import butterknife.BindView
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.toolbar.LiveChatToolbar

abstract class BaseChatActivity<P: ChatHostPresenter> : BaseActivity<ChatHostPresenter> (), ChatHostView {


    @Inject
    lateinit var analyticsUtil: EventTracker

    @Inject
    lateinit var liveChatService: LiveChatService

    @BindView(R.id.chat_container)
    lateinit var mContainer : View

    @BindView(R.id.chat_progress)
    lateinit var mProgressBar: AppProgressBar

    @BindView(R.id.chat_toolbar)
    lateinit var mToolBar : LiveChatToolbar

    @Inject
    lateinit var mLiveChatBuilder: ChatNavigator

    companion object {}

  override fun setView() {
        setContentView(ResourceKeys.LayoutIds.baseChat)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      // mToolBar is a lateinit bound field, so it must already be bound when super.onCreate
      // returns, or this line throws.
      mToolBar.setAgentImageClickListener(View.OnClickListener { mPresenter.onAgentImageClicked() })
    }

    override fun toolbarContentHeight(): Int = resources.getDimensionPixelSize(ResourceKeys.DimenIds.toolbarHeight)

  /**
   * When the activity is reused with a new intent, the screen is logged again and the presenter is
   * told the view is visible again.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    logScreenName()
    mPresenter.onViewVisible()

  }
  /**
   * The exit event is sent after super.finish, once for each call to finish.
   */
  override fun finish() {
    super.finish()
    val event = AnalyticsEvent.create()
    var vendor = liveChatService.getVendor().analyticsString
    event.params.put("chatVendor", vendor)
    analyticsUtil.submit("chat_exit", event)
  }
  final override fun getArguments(): Bundle? {
        // Shared element transition on the agent image, falling back to a default transition name
        val transitionName = mToolBar.findViewById<ImageView>(Resources2.Ids.imageAgent).transitionName
                ?.takeIf{ name -> name.isNotEmpty() } ?: "image"
        // The animation pairs the agent image view with the chosen name. For example, an empty
        // transitionName becomes "image". The resulting bundle is what getArguments returns.
        val sceneTransAnim = TransitionCompat.makeSceneTransitionAnimation(this,
                mToolBar.findViewById<ImageView>(Resources2.Ids.imageAgent) as View,
                transitionName)
        return sceneTransAnim.toBundle()
    }

    override fun initToolbar() {
        super.initToolbar()
        val agentImageUrl = mPresenter.agentImageUrl
        val agentName = mPresenter.agentName
        // A null agent image URL is passed on as an empty string, because loadAgentImage takes a
        // non-null String.
        mToolBar.loadAgentImage(
                agentImageUrl ?: "",
                this
        )
        mToolBar.title = agentName
    }

    /**
     * Shows either the progress bar or the chat container, never both.
     */
    final override fun setLoading(loading: Boolean) {
        mProgressBar.visibility = if(loading) View.VISIBLE else View.GONE
        mContainer.visibility = if(loading) View.GONE else View.VISIBLE
    }

    override fun logScreenName() {
        super.logScreenName()
        // With the extra set to true, two events are sent: chat_push_notification_clicked, then
        // chat_page_opened with the label "Entered from Push Notification". With the extra false
        // or missing, only chat_page_opened is sent, labelled "Entered from Help section".
        if (intent.getBooleanExtra("notification_extra", false)) {
            val event = AnalyticsEvent.create()
            var vendor = liveChatService.getVendor().analyticsString
            event.params.put("chatVendor", vendor)
            analyticsUtil.submit("chat_push_notification_clicked", event)
        }

        val event = AnalyticsEvent.create()
        var vendor = liveChatService.getVendor().analyticsString
        event.params.put("chatVendor", vendor)
        event.params.put("label", if (intent.getBooleanExtra("notification_extra", false))
            "Entered from Push Notification" else "Entered from Help section")
        analyticsUtil.submit("chat_page_opened", event)
    }

  /**
   * The label from the caller is passed through unchanged as the event label.
   */
  final override fun onTicketResolved(label: String) {
    val event = AnalyticsEvent.create()
    var vendor = liveChatService.getVendor().analyticsString
    event.params.put("chatVendor", vendor)
    event.params.put("label", label)
    analyticsUtil.submit("chat_ticket_resolved", event)
  }

  final override fun onChatConnected() {
    val event = AnalyticsEvent.create()
    var vendor = liveChatService.getVendor().analyticsString
    event.params.put("chatVendor", vendor)
    analyticsUtil.submit("chat_page_connected", event)
  }

  final override fun onAgentJoined() {
    val event = AnalyticsEvent.create()
    var vendor = liveChatService.getVendor().analyticsString
    event.params.put("chatVendor", vendor)
    analyticsUtil.submit("chat_agent_joined", event)
  }

    /**
     * Unlike initToolbar, there is no empty-string fallback here, because both parameters are
     * non-null.
     */
    final override fun updateToolbar(avatar: String, agentName: String) {
        mToolBar.loadAgentImage(avatar, this)
        mToolBar.title = agentName
    }
}
