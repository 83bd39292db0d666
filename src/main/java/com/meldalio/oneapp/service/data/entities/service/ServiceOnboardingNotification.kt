package com.meldalio.oneapp.service.data.entities.service

import app.ui.ComponentProvider
import app.ui.CoreComponent
import com.meldalio.oneapp.service.R
import com.meldalio.oneapp.service.elements.ServiceDetailNotificationItemView
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification
import com.meldalio.oneapp.serviceinterface.data.NotificationType
import com.meldalio.oneapp.serviceinterface.data.ServiceDetailNotificationType
import java.io.Serializable

/**
 * Shows how far the customer has got with setting up the service: pending until every step is
 * done, then completed. The related object is the [ServiceOnboarding].
 */
class ServiceOnboardingNotification(private val onboarding: ServiceOnboarding,
                                    private val description: String,
                                    private val chipText: String?) : IServiceNotification, Serializable {

    override fun notificationType(): NotificationType =
            if (onboarding.totalStates > 0 && onboarding.doneStates >= onboarding.totalStates)
                NotificationType.SERVICE_ONBOARDING_COMPLETED
            else NotificationType.SERVICE_ONBOARDING_PENDING

    override fun description(): String = description

    override fun chipText(): String? = chipText

    override fun relatedObject(): Any = onboarding

    companion object {
        /**
         * The service screen's item for an onboarding: none (null) while it has no steps; the
         * call-to-action button is labelled only when the onboarding has a next-step address.
         */
        fun getServiceOnboardingDetailNotificationView(onboarding: ServiceOnboarding): ServiceDetailNotificationItemView.ViewModel? {
            if (onboarding.totalStates <= 0) {
                return null
            }
            val translator = ComponentProvider.getComponent<CoreComponent>().translator
            val ctaText = if (onboarding.getCTAUrl().isNullOrEmpty()) null
            else translator.getTranslationString(R.string.service_onboarding_cta)
            return ServiceDetailNotificationItemView.ViewModel(ServiceDetailNotificationType.SERVICE_ONBOARDING,
                    translator.getTranslationString(R.string.service_onboarding_title), null, null, ctaText,
                    null, null, null, null, null, null)
        }
    }
}
