package com.meldalio.oneapp.service.data.entities.service

import com.meldalio.oneapp.serviceinterface.data.IServiceNotification
import com.meldalio.oneapp.serviceinterface.data.NotificationType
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
}
