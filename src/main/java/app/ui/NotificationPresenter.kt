/*
 * Turns one service notification into view calls. bindNotification picks a branch by the
 * notification's runtime type, turns its chip text id into a translated string, hands text, chip
 * and colour to the view, then sets the count of further notifications. CMS campaign notifications
 * are also remembered so a later CTA click can be tracked, and both display and click send an
 * analytics event. onResumeInternet forwards a resume id to the home gateway data manager.
 */
package app.ui

import app.ui.NotificationContract.NotificationPresenterContract
import app.ui.NotificationContract.NotificationView
import com.google.gson.Gson
import com.meldalio.oneapp.bannerinterface.ServiceCmsNotification
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwStatus
import com.meldalio.oneapp.service.data.entities.service.PendingTariff
import com.meldalio.oneapp.service.data.entities.service.ServiceOnboarding
import com.meldalio.oneapp.service.data.entities.service.ServiceOnboardingNotification
import com.meldalio.oneapp.service.data.entities.service.ServiceOutage
import com.meldalio.oneapp.service.data.entities.service.Suspended
import com.meldalio.oneapp.service.data.entities.service.TaurusNotification
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData
import com.meldalio.oneapp.service.data.entities.service.details.FreeAddonNotification
import com.meldalio.oneapp.serviceinterface.data.HgwServiceMeta
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification

class NotificationPresenter(
        view: NotificationView,
        private val languageService: Translator,
        private val resourceProvider: DateFormatUtil,
        private val analyticsTracker: EventTracker,
        private val serviceIdProvider: CryptoHelper,
        private val sidHasher: Sha256Hasher,
        private val hgwDataManager: IHgwDataManager,
        private val fabExperimentConfig: AppUpdateHolder
) : BasePresenter3<NotificationView, Any, Any>(view), NotificationPresenterContract {

    companion object {
        private const val NOTIFICATION_VIEW_GROUP = "Campaigns - Service Notification"
    }


    /**
     * Set only in the CMS branch and never cleared here, so onCtaClicked reports the most recent
     * CMS notification bound, or nothing if none was.
     */
    private var cmsNotification: ServiceCmsNotification? = null
    override fun bindNotification(notification: IServiceNotification, moreCount: Int
                                  , hgwServiceMeta: HgwServiceMeta?, shouldShowFreeDataButton: Boolean?) {

        when (notification) {
            is PendingTariff -> {

                // Pending tariffs always show the fixed tariffConfirmInfo text; a chipText id of 0
                // means the type has no chip label, so null is passed.
                mView.showNotification(
                        languageService.getFormattedTranslation(StringIds.tariffConfirmInfo),
                        if (notification.notificationType().chipText != 0) languageService
                                .getFormattedTranslation(notification.notificationType().chipText)
                        else null, notification.notificationType().chipColor)
            }
            is ServiceOutage -> {
                // toModel may return null, in which case nothing is shown for the outage, though
                // the count below is still set. Chip text comes from the mapped model's type,
                // while the colour comes from the notification's own type.
                ServiceOutageMapper.toModel(languageService, resourceProvider, notification)?.also {
                    mView.showNotification(
                            it.getText(),
                            if (it.getType().chipText != 0) languageService
                                    .getFormattedTranslation(it.getType().chipText) else null, notification.notificationType().chipColor)
                }
            }
            is ServiceCmsNotification -> {

                // Tracked on every bind of a CMS notification, so binding the same one again sends
                // another display event.
                trackCampaignEvent(NOTIFICATION_VIEW_GROUP, "overview_campaign_displayed", notification)
                cmsNotification = notification
                // Elvis binds tighter than ==, so this reads (chipText ?: 0) == 0: a null type or
                // an id of 0 gives no chip, and a null type gives colour 0.
                mView.showNotification(notification.getDescription(),
                        if (notification.notificationType()?.chipText ?: 0 == 0) null
                        else languageService.getFormattedTranslation(notification.notificationType()?.chipText
                                ?: 0), notification.notificationType()?.chipColor ?: 0)


                // The image URL is resolved with the view's context; when the notification has no
                // image set, null is passed.
                mView.setImageUrl(notification.getImageUrls()?.getImageUrl(mView.getViewContext()))
                // The title colour also comes from the type and is null when the type is null.
                mView.setTitle(notification.getTitle(), notification.notificationType()?.titleColor)
            }
            is Suspended -> {
                // Same chip rule as the CMS branch with the test inverted: (chipText ?: 0) != 0
                // yields a translated chip, otherwise null.
                mView.showNotification(
                        notification.description(),
                        if (notification.notificationType()?.chipText ?: 0 != 0) languageService
                                .getFormattedTranslation(notification.notificationType()?.chipText ?: 0) else null, notification.notificationType()?.chipColor ?: 0)
            }

            is TaurusNotification -> {
                // Handled exactly like the Suspended branch.
                mView.showNotification(
                        notification.description(),
                        if (notification.notificationType()?.chipText ?: 0 != 0) languageService
                                .getFormattedTranslation(notification.notificationType()?.chipText ?: 0) else null, notification.notificationType()?.chipColor ?: 0)
            }

            is HgwHomeResponse -> {
                // Only a PAUSED gateway shows anything; for any other status no notification is
                // shown, yet setMoreCount below still runs.
                if(notification.status == HgwStatus.PAUSED){
                    mView.showNotification(
                            notification.description(),
                            if (notification.notificationType()?.chipText ?: 0 != 0) languageService
                                    .getFormattedTranslation(notification.notificationType()?.chipText ?: 0) else null, notification.notificationType()?.chipColor ?: 0,
                            when(hgwServiceMeta){
                                // While internet access is pending the button reads
                                // internetAccessPendingText and the last argument, sleepSwitch, is
                                // false; any other meta, including null, gives the default button
                                // text and sleepSwitch true.
                                HgwServiceMeta.INTERNET_ACCESS_PENDING -> languageService
                                        .getFormattedTranslation(StringIds.internetAccessPendingText)
                                else -> languageService.getFormattedTranslation(StringIds.defaultButtonText)
                            },
                            notification.getId(),
                            hgwServiceMeta != HgwServiceMeta.INTERNET_ACCESS_PENDING)
                    // shouldShowFreeDataButton is nullable; comparing with true makes null hide
                    // the extra view, like false.
                    mView.setExtraVisible(shouldShowFreeDataButton==true)
                }
            }

            is ServiceOnboardingNotification -> {
                // The chip text is used as given, without translation. The cast requires
                // relatedObject() to be a ServiceOnboarding; anything else throws
                // ClassCastException.
                mView.showNotification(
                        notification.description(),
                        notification.chipText(),
                        notification.notificationType()?.chipColor ?: 0,
                        onboarding = notification.relatedObject() as ServiceOnboarding)
            }

            is FreeAddonNotification -> {
                // The chip text is passed as given, untranslated, and a null type gives colour 0.
                mView.showNotification(
                        notification.description(),
                        notification.chipText(),
                        notification.notificationType()?.chipColor ?: 0)

                // setExtraText is only called when the related object is ExtraData; otherwise the
                // extra text is not touched.
                if(notification.relatedObject() is ExtraData){

                    notification.relatedObject().let {
                        val data = it as ExtraData
                        // Concatenates a plus sign, the sanitised value and the unit, so a
                        // sanitised value 5 with unit GB gives "+5 GB".
                        mView.setExtraText("+" + data.unitOfMeasure.getSanitisedValue()+" "+data.unitOfMeasure.unit)
                    }
                }
            }


        }
        // Runs after every branch, including those that showed nothing, such as an unpaused
        // gateway or a null outage model.
        mView.setMoreCount(moreCount)
    }


    /**
     * Sends a CTA event only if a CMS notification has been bound; other notification types
     * produce no event.
     */
    override fun onCtaClicked() {
        cmsNotification?.let {
            trackCampaignEvent(NOTIFICATION_VIEW_GROUP, "overview_campaign_cta", it)
        }
    }

    /**
     * A null resume id is ignored; otherwise the id goes to hgwDataManager unchanged.
     */
    override fun onResumeInternet(resumeId: String?) {
        resumeId?.let {
            hgwDataManager.resumeInternet(it)
        }
    }

    /**
     * Builds one analytics event for a CMS campaign and sends it with trackPair under the given
     * screen and action. Fixed parameters are campaign name, type, priority as a string, target
     * URL, the asset id via encryptSafe and via hashSha256, the product type name, campaign id and
     * the experiment extras serialised with Gson.
     */
    private fun trackCampaignEvent(screen: String, action: String, notification: ServiceCmsNotification) {

        val analyticsEvent = AnalyticsEvent.create()
        analyticsEvent.params.put("label", notification.getCampaignName())
        analyticsEvent.params.put("method", notification.getType())
        analyticsEvent.params.put("count", Integer.toString(notification.getPriority()))
        analyticsEvent.params.put("deeplink", notification.getTargetUrl())
        analyticsEvent.params.put("sid", serviceIdProvider.encryptSafe(mView.getManageableAsset().getId(), true))
        analyticsEvent.params.put("sid_hash", Sha256Hasher.hashSha256(mView.getManageableAsset().getId()))
        analyticsEvent.params.put("service", mView.getManageableAsset().getCategory().toProductTypeName())
        analyticsEvent.params.put("campaign_id", notification.getCampaignId())
        analyticsEvent.params.put("fabExpData", Gson().toJson(fabExperimentConfig.extras))
        // Event-meta entries are added after the fixed parameters, one per key; a null or empty
        // meta adds nothing.
        notification.getEventMeta()?.apply {
            if(!this.isEmpty()) {
                notification.getEventMeta()!!.let {
                    for (key in it.keys) {
                        analyticsEvent.params.put(key, it.get(key))
                    }
                }
            }
        }
        mView.getManageableAsset().getSegment()
        analyticsTracker.trackPair(screen, action, analyticsEvent)
    }

}
