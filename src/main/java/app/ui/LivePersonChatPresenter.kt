/*
 * Drives a LivePerson chat screen: it optionally reports visitor data and fetches an engagement
 * through LivePerson Monitoring, then initializes the messaging SDK and wires its events back into
 * the view. updateView picks the path. With a stored install id, sendSde leads to SdeListener,
 * which leads to fetchEngagement and EngagementListener, and then to initializeLPChat with the
 * init params. Without one, it goes straight to initializeLPChat(null). Any monitoring error falls
 * back to initializeLPChat(null), so the chat still opens without params. Results from each step
 * are written into LivePersonPreferences, and later steps and the chat fragment read them from
 * there.
 */
package app.ui

import android.app.Activity
import android.app.Notification
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.liveperson.api.LivePersonCallback
import com.liveperson.api.LivePersonCallbackImpl
import com.liveperson.infra.ConversationViewParams
import com.liveperson.infra.InitLivePersonProperties
import com.liveperson.infra.MonitoringInitParams
import com.liveperson.infra.callbacks.InitLivePersonCallBack
import com.liveperson.messaging.sdk.api.LivePerson
import com.liveperson.monitoring.model.LPMonitoringIdentity
import com.liveperson.monitoring.sdk.MonitoringParams
import com.liveperson.monitoring.sdk.api.LivepersonMonitoring
import com.liveperson.monitoring.sdk.callbacks.EngagementCallback
import com.liveperson.monitoring.sdk.callbacks.SdeCallback
import com.liveperson.api.sdk.LPConversationData
import com.liveperson.messaging.TaskType
import com.liveperson.messaging.model.AgentData
import com.liveperson.monitoring.sdk.callbacks.MonitoringErrorType
import com.liveperson.monitoring.sdk.responses.LPEngagementResponse
import com.liveperson.monitoring.sdk.responses.LPSdeResponse
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettings
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.livepersoneventsreceiver.LivePersonEventsReceiver

import org.json.JSONArray

/**
 * Presenter for the chat host screen. The view, router and interactor pass to ChatHostPresenter,
 * which exposes them as mView and mRouter. The auth helper, kept as the field
 * engagementAttributes, supplies both the SDE attributes and the auth params.
 */
class LivePersonChatPresenter(
        view: LivePersonContract.View2, router: LivePersonContract.Router, interactor: LivePersonContract.Presenter,
        translator: Translator,
        private val config: Environment,
        private val settings: IHelpAndSupportSettings,
        private val analytics: Analytics,
        private val engagementAttributes: LivePersonAuthHelper
) : ChatHostPresenter(view, router, interactor, translator) {

    private val tag: String = "LivePersonChatPresenter"

    /**
     * Created on first use by runUpdateTask and then reused for every later agent-details change.
     */
    private var updateTask: ThrottledRunnable? = null
    /**
     * Holds the single ChatCallbacks instance for this presenter. It is set in registerCallbacks
     * and dropped in onDestroy.
     */
    private var liveCallback: LivePersonCallback? = null
    /**
     * Set once in onDestroy. It stops registerCallbacks from attaching callbacks when SDK init
     * finishes after the screen is gone.
     */
    private var destroyed = false

    private val notifications: NotificationHelper
    private val eventsReceiver: LivePersonEventsReceiver

    /**
     * All three dependencies come from the same app component cast to Billable. If that component
     * does not implement Billable, construction fails with ClassCastException.
     */
    init {
        preferences = (ComponentProvider.getComponent() as Billable).chatPreferences
        notifications = (ComponentProvider.getComponent() as Billable).notificationHelper
        eventsReceiver = (ComponentProvider.getComponent() as Billable).eventsReceiver
    }

    /**
     * Gives the notification helper a fresh InboxStyle and cancels every posted notification once
     * the chat is visible. Stale chat notifications therefore disappear as soon as the user is
     * looking at the chat.
     */
    public override fun onViewVisible() {
        notifications.inboxStyle = Notification.InboxStyle()
        NotificationHelper.getNotificationManager(mView.viewContext).cancelAll()
    }

    /**
     * Entry point for starting the chat; the view shows its result through showChatView or finish.
     */
    override fun updateView() {
        Logger2.d("$tag : initializeChat")
        analytics.log(tag, "$tag : initializeChat", HashMap())

        // This local shadows the constructor field of the same name. Below it holds the monitoring
        // init params, while buildSde and the auth calls use the field.
        var engagementAttributes: MonitoringInitParams? = null

        // A stored install id means engagement attributes are sent before the chat starts
        val oldInstallationId = (preferences as LivePersonPreferences).mPrefs
                .getString((preferences as LivePersonPreferences).PREF_APP_INSTALL_ID, "")
        // For example, a stored id of "abc" builds MonitoringInitParams from "abc" and takes the
        // SDE path. An empty or absent id leaves the params null.
        if (oldInstallationId.isNotEmpty()) {
            engagementAttributes = MonitoringInitParams(
                    (preferences as LivePersonPreferences).mPrefs
                            .getString((preferences as LivePersonPreferences).PREF_APP_INSTALL_ID, "")
            )
        }

        // A null value means no install id was stored, so the SDE and engagement round trips are
        // skipped entirely.
        if (engagementAttributes == null) {
            initializeLPChat(engagementAttributes)
        } else {
            Logger2.d("$tag : provideEngagementAttributes")
            analytics.log(tag, "$tag : provideEngagementAttributes", HashMap())
            Logger2.d("$tag : sendEngagementAttributes")
            analytics.log(tag, "$tag : sendEngagementAttributes", HashMap())
            val monitoringidentities = listOf(LPMonitoringIdentity())
            // Sends the SDE built from settings and the auth helper for a single default identity.
            // Chat start is deferred to SdeListener, which must carry the params forward.
            LivepersonMonitoring.sendSde(mView.viewContext, monitoringidentities, buildSde(), SdeListener(this, engagementAttributes))
        }
    }

    /**
     * Handles the SDE reply. It holds the presenter and the init params, so both outcomes can
     * continue the startup chain.
     */
    private class SdeListener constructor(private val presenter: LivePersonChatPresenter, private val params: MonitoringInitParams?) : SdeCallback {

        /**
         * Saves the returned page id, session id and visitor id into preferences before fetching
         * the engagement. The next buildSde call reads that page id back.
         */
        override fun onSuccess(lpSdeResponse: LPSdeResponse) {
            Logger2.d("${presenter.tag} : sendEngagementAttributes onSuccess $lpSdeResponse")
            presenter.analytics.log(presenter.tag, "${presenter.tag} : sendEngagementAttributes onSuccess $lpSdeResponse", HashMap())
            (presenter.preferences as LivePersonPreferences).mPrefs.putString((presenter.preferences as LivePersonPreferences).pageIdKey, lpSdeResponse.pageId)
            (presenter.preferences as LivePersonPreferences).campaignTitle = lpSdeResponse.sessionId
            (presenter.preferences as LivePersonPreferences).campaignUrl = lpSdeResponse.visitorId

            fetchEngagement(presenter, params)
        }

        /**
         * A failed SDE still opens the chat, but without the monitoring init params.
         */
        override fun onError(errorType: MonitoringErrorType, exception: Exception) {

            Logger2.e("${presenter.tag} : sendEngagementAttributes onError $exception")
            presenter.analytics.log(presenter.tag, "${presenter.tag} : sendEngagementAttributes onError $exception", HashMap())
            startLpChat(presenter, null)
        }
    }

    /**
     * Handles the engagement reply and always ends by starting the chat, with params on success
     * and without them on error.
     */
    private class EngagementListener constructor(private val presenter: LivePersonChatPresenter, private val params: MonitoringInitParams?) : EngagementCallback {

        override fun onSuccess(lpEngagementResponse: LPEngagementResponse) {
            Logger2.d("${presenter.tag} : getEngagementAttributes onSuccess $lpEngagementResponse")
            presenter.analytics.log(presenter.tag, "${presenter.tag} : getEngagementAttributes onSuccess $lpEngagementResponse", HashMap())
            val engagementList = lpEngagementResponse.getEngagementDetailsList()

            Logger2.d("${presenter.tag} : getEngagementAttributes engagementList $engagementList")
            presenter.analytics.log(presenter.tag, "${presenter.tag} : getEngagementAttributes engagementList $engagementList", HashMap())

            // Only the first engagement in the list is used; with two entries, index 1 is ignored.
            // On a null or empty list the campaign fields keep their previous values, but the page
            // id below is still overwritten.
            if (!engagementList.isNullOrEmpty()) {
                (presenter.preferences as LivePersonPreferences).campaignId = engagementList[0].campaignId
                (presenter.preferences as LivePersonPreferences).engagementId = engagementList[0].engagementId
                (presenter.preferences as LivePersonPreferences).contextId = engagementList[0].contextId
                (presenter.preferences as LivePersonPreferences).campaignTitle = lpEngagementResponse.sessionId
                (presenter.preferences as LivePersonPreferences).campaignUrl = lpEngagementResponse.visitorId
            }


            (presenter.preferences as LivePersonPreferences).mPrefs.putString((presenter.preferences as LivePersonPreferences).pageIdKey, lpEngagementResponse.pageId)
            // Calls initializeLPChat with the params carried from updateView.
            startLpChat(presenter, params)
        }

        override fun onError(errorType: MonitoringErrorType, exception: Exception) {
            Logger2.e("${presenter.tag} : getEngagementAttributes onError $exception")
            presenter.analytics.log(presenter.tag, "${presenter.tag} : getEngagementAttributes onError $exception", HashMap())
            startLpChat(presenter, null)
        }
    }

    /**
     * Bridges LivePerson conversation events to the view and preferences. registerCallbacks
     * attaches it to the events receiver.
     */
    private class ChatCallbacks internal constructor(private val presenter: LivePersonChatPresenter) : LivePersonCallbackImpl() {

        override fun onAgentAvatarTapped(agentData: AgentData?) {
            Logger2.d("onAgentAvatarTapped")
        }

        /**
         * Schedules a view refresh on every call, even when agentData is null. Avatar URL and
         * nickname are stored and pushed to the view only when data is present.
         */
        override fun onAgentDetailsChanged(agentData: AgentData?) {
            Logger2.d("onAgentDetailsChanged")
            runUpdateTask(presenter)
            if (agentData != null) {
                val avatarUrl = agentData.mAvatarURL
                val nickName = agentData.mNickName

                presenter.preferences.mPrefs.putString(presenter.preferences.avatarUrlKey, avatarUrl)
                presenter.preferences.mPrefs.putString(presenter.preferences.nickNameKey, nickName)

                presenter.mView.updateProfile(avatarUrl, nickName)
            }
        }

        /**
         * Only logs the task type name and message; the view is not notified.
         */
        override fun onError(type: TaskType?, message: String?) {
            Logger2.d("onError")
            Logger2.e(presenter.tag + " : " + type!!.name + " " + message)
        }

        /**
         * Clears chat notifications, then reconnects with auth params built with true. The
         * fragment getter builds its params with false.
         */
        override fun onTokenExpired() {
            Logger2.d("onTokenExpired")
            presenter.notifications.clearNotifications(presenter.mView.viewContext)
            LivePerson.reconnect(presenter.engagementAttributes.buildAuthParams(true))
        }

        /**
         * Passes the close reason's enum name to the view, or null when there is no data or no
         * reason.
         */
        override fun onConversationResolved(convData: LPConversationData?) {
            Logger2.d("onConversationResolved")
            presenter.mView.onConversationClosed(convData?.closeReason?.name)
        }

        /**
         * Only a transition to connected is forwarded; disconnects are just logged.
         */
        override fun onConnectionChanged(isConnected: Boolean) {
            Logger2.d("onConnectionChanged $isConnected")
            if (isConnected)
                presenter.mView.onConnected()
        }
    }
    /**
     * Refresh action wrapped by the shared ThrottledRunnable in runUpdateTask.
     */
    private class ViewUpdateRunnable internal constructor(private val presenter: LivePersonChatPresenter) : Runnable {
        override fun run() {
            presenter.mView.refreshView()
        }
    }

    /**
     * Reads the brand id from preferences and the app id from the stored environment, then starts
     * SDK init. The outcome arrives through the anonymous callback, not the return value.
     */
    private fun initializeLPChat(params: MonitoringInitParams?) {
        Logger2.d("$tag : initializeLPChat")
        analytics.log(tag, "$tag : initializeLPChat", HashMap())

        val context = mView.viewContext.applicationContext
        val brandId = (preferences as LivePersonPreferences).mPrefs.getString((preferences as LivePersonPreferences).PREF_BRAND_ID, "")
        val appId = (preferences as LivePersonPreferences).environment.appId

        val properties = InitLivePersonProperties(brandId, appId, params, object : InitLivePersonCallBack {
            override fun onInitSucceed() {
                Logger2.d("$tag : initializeLPChat onInitSucceed")
                analytics.log(tag, "$tag : initializeLPChat onInitSucceed", HashMap())
                (mView as Activity).runOnUiThread(Runnable {
                    mView.showChatView()
                    mView.setLoadingVisible(false)
                })
                // Registration happens after init succeeds, so events are wired only once the SDK
                // is ready. It is skipped if onDestroy already ran.
                registerCallbacks(this@LivePersonChatPresenter)
                val pendingIntent = NotificationHelper.createPendingIntent(notifications.context)
                LivePerson.setImageServicePendingIntent(pendingIntent)
                // Upload and download notifications share one pending intent and differ only in
                // translated title and arrow icon.
                val uploadBuilder = notifications.createNotificationBuilder(
                        notifications.context,
                        notifications.stringProvider.getTranslationString(ResourceKeys.StringIds.IMAGE_UPLOAD_TITLE).toString(),
                        android.R.drawable.arrow_up_float,
                        pendingIntent)
                val downloadBuilder = notifications.createNotificationBuilder(
                        notifications.context,
                        notifications.stringProvider.getTranslationString(ResourceKeys.StringIds.IMAGE_DOWNLOAD_TITLE).toString(),
                        android.R.drawable.arrow_down_float,
                        pendingIntent)
                LivePerson.setImageServiceUploadNotificationBuilder(uploadBuilder)
                LivePerson.setImageServiceDownloadNotificationBuilder(downloadBuilder)
            }

            // Init failure shows a translated toast on the app context and closes the screen;
            // there is no retry.
            override fun onInitFailed(e: Exception) {
                Logger2.e("$tag : initializeLPChat onInitFailed $e")
                analytics.log(tag, "$tag : initializeLPChat onInitFailed $e", HashMap())
                Toast.makeText((ComponentProvider.getComponent() as CoreComponent).getContext(), translator.getTranslationString(ResourceKeys.StringIds.LIVE_CHAT_INIT_FAILED), Toast.LENGTH_SHORT).show()
                mView.finish()
            }
        })

        LivePerson.initialize(context, properties)
    }


    /**
     * Assembles MonitoringParams from the stored page id, the configured entry points and the
     * attributes the auth helper appends. Both sendSde and getEngagement call it, so the second
     * call sees the page id saved by SdeListener.
     */
    private fun buildSde(): MonitoringParams {

        Logger2.d("$tag : buildSDE start")
        analytics.log(tag, "$tag : buildSDE start", HashMap())

        val livePersonDetails = settings.liveChat?.livePersonDetails

        val pageId = (preferences as LivePersonPreferences).mPrefs.getString((preferences as LivePersonPreferences).pageIdKey)

        // This is null when settings have no liveChat, no details or no entry points. Otherwise
        // the array is built from StringUtils.split2 with a comma separator.
        val array: JSONArray? = livePersonDetails?.livePersonEntryPoints?.let { JSONArray(StringUtils.split2(",", it)) }
        // Starts empty; fillSdeInfo adds the attributes to this array in place.
        var attr: JSONArray? = JSONArray()
        engagementAttributes.fillSdeInfo(attr!!)

        Logger2.e("$tag : engagementAttributes$attr")

        Logger2.d("$tag : buildSDE end")
        analytics.log(tag, "$tag : buildSDE end", HashMap())
        return MonitoringParams(pageId, array, attr)
    }

    /**
     * Each access builds a new chat fragment with fresh auth params and the campaign info
     * currently held in preferences.
     */
    override val fragment: Fragment?
        get() = (mRouter as LivePersonContract.Router).createChatFragment(
                engagementAttributes.buildAuthParams(false),
                ConversationViewParams().setCampaignInfo((preferences as LivePersonPreferences).campaignInfo))

    /**
     * Clearing both references keeps SDK events from reaching this presenter after destroy. The
     * destroyed flag also stops later init callbacks from registering again.
     */
    public override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        liveCallback = null
        eventsReceiver.callback = null
    }

    companion object {
        /**
         * Calls initializeLPChat with the given params; null skips the monitoring init params.
         */
        private fun startLpChat(instance: LivePersonChatPresenter, params: MonitoringInitParams?) {
            instance.initializeLPChat(params)
        }

        private fun registerCallbacks(instance: LivePersonChatPresenter) {
            // One ChatCallbacks per presenter is reused across repeated inits. Nothing is
            // registered once onDestroy has run.
            if (instance.destroyed) return
            if (instance.liveCallback == null)
                instance.liveCallback = ChatCallbacks(instance)
            instance.eventsReceiver.callback = instance.liveCallback as LivePersonCallbackImpl
        }

        /**
         * Second monitoring step. It rebuilds the SDE so the page id just stored is included, and
         * hands the params on to EngagementListener.
         */
        private fun fetchEngagement(instance: LivePersonChatPresenter, params: MonitoringInitParams?) {
            Logger2.d("${instance.tag} : getEngagementAttributes")
            instance.analytics.log(instance.tag, "${instance.tag} : getEngagementAttributes", HashMap())
            val monitoringidentities = listOf(LPMonitoringIdentity())
            LivepersonMonitoring.getEngagement(instance.mView.viewContext, monitoringidentities, instance.buildSde(), EngagementListener(instance, params))
        }

        /**
         * Lazily creates the shared ThrottledRunnable and runs it. All agent-details refreshes go
         * through this one instance.
         */
        private fun runUpdateTask(instance: LivePersonChatPresenter) {
            if (instance.updateTask == null) {
                instance.updateTask = ThrottledRunnable(ViewUpdateRunnable(instance))
            }
            instance.updateTask!!.run()
        }
    }
}
