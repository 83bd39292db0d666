/*
 * Gives each service-detail notification kind a details background and a title color from
 * NotificationResources. The enum is separate from NotificationType, has no chip values and a
 * different set of constants, such as CONTRACT_PROLONGATION, AVAILABLE_TARIFF and
 * REGISTER_PREPAID. Because the enums are distinct, a constant of one cannot be passed where the
 * other is expected, even when the names match. Each constant overrides both abstract properties.
 */
package com.meldalio.oneapp.serviceinterface.data

import app.ui.NotificationResources

enum class ServiceDetailNotificationType {
    /**
     * The alert background is used by TAURUS_SCHEDULED_FOR_FREEZE, SERVICE_OUTAGE,
     * REGISTER_PREPAID, WARNING, ERROR and SERVICE_SUSPENDED.
     */
    TAURUS_SCHEDULED_FOR_FREEZE {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_ALERT
        override val serviceNotificationTitleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * The info background is used by TAURUS_BEING_DELIVERED, UPSELL_CAMPAIGN, CONFIRM_TARIFF,
     * CONTRACT_PROLONGATION, AVAILABLE_TARIFF, INFO and SERVICE_ONBOARDING.
     */
    TAURUS_BEING_DELIVERED {
        override val serviceNotificationDetailsBackground: Int = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_INFO
        override val serviceNotificationTitleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * TAURUS_SUSPENDED and TAURUS_FROZEN are the only entries with the suspended background and
     * are otherwise identical.
     */
    TAURUS_SUSPENDED {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_SUSPENDED
        override val serviceNotificationTitleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    TAURUS_FROZEN {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_SUSPENDED
        override val serviceNotificationTitleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * UPSELL_CAMPAIGN uses the info background and the plain title color, unlike UPSELL, which has
     * its own upsell background and title color.
     */
    UPSELL_CAMPAIGN {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_INFO
        override val serviceNotificationTitleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    SERVICE_OUTAGE {
        override val serviceNotificationDetailsBackground: Int = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_ALERT
        override val serviceNotificationTitleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    CONFIRM_TARIFF {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_INFO
        override val serviceNotificationTitleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    CONTRACT_PROLONGATION {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_INFO
        override val serviceNotificationTitleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    AVAILABLE_TARIFF {
        override val serviceNotificationDetailsBackground: Int = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_INFO
        override val serviceNotificationTitleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    REGISTER_PREPAID {
        override val serviceNotificationDetailsBackground: Int = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_ALERT
        override val serviceNotificationTitleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    INFO {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_INFO
        override val serviceNotificationTitleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    WARNING {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_ALERT
        override val serviceNotificationTitleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    ERROR {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_ALERT
        override val serviceNotificationTitleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * UPSELL is the only entry using DETAILS_BACKGROUND_UPSELL and TITLE_COLOR_UPSELL.
     */
    UPSELL {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_UPSELL
        override val serviceNotificationTitleColor = NotificationResources.ColorRes.TITLE_COLOR_UPSELL
    },
    SERVICE_ONBOARDING {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_INFO
        override val serviceNotificationTitleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * SERVICE_SUSPENDED takes the alert background, not the suspended one used by the Taurus
     * suspended and frozen entries.
     */
    SERVICE_SUSPENDED {
        override val serviceNotificationDetailsBackground = NotificationResources.BackgroundRes.DETAILS_BACKGROUND_ALERT
        override val serviceNotificationTitleColor = NotificationResources.ColorRes.TITLE_COLOR
    };

    /**
     * Both are abstract, so adding a constant without both overrides fails to compile.
     */
    abstract val serviceNotificationDetailsBackground: Int
    abstract val serviceNotificationTitleColor: Int
}
