/*
 * Gives each notification kind three Int values from NotificationResources: a chip color, a chip
 * text and a title color. Every constant overrides all three abstract properties, so a new
 * constant must supply all three. Callers read the values straight off the enum constant, with no
 * lookup table or when branch.
 */
package com.meldalio.oneapp.serviceinterface.data

import app.ui.NotificationResources

enum class NotificationType {
    /**
     * INFO, HGW_CONNECTED, UPSELL and FREE_ADDON set both chip values to 0, while every other
     * entry sets at least a chip color.
     */
    INFO {
        override val chipColor = 0
        override val chipText = 0
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * WARNING, ERROR and SERVICE_OUTAGE hold identical values, the alert color with chipText 0, so
     * they differ only by identity.
     */
    WARNING {
        override val chipColor = NotificationResources.ColorRes.CHIP_COLOR_ALERT
        override val chipText = 0
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    ERROR {
        override val chipColor = NotificationResources.ColorRes.CHIP_COLOR_ALERT
        override val chipText = 0
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    SERVICE_OUTAGE {
        override val chipColor: Int = NotificationResources.ColorRes.CHIP_COLOR_ALERT
        override val chipText = 0
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * CONFIRM_TARIFF and TAURUS_BEING_DELIVERED share the pending chip color but show different
     * chip texts.
     */
    CONFIRM_TARIFF {
        override val chipColor = NotificationResources.ColorRes.CHIP_COLOR_PENDING
        override val chipText = NotificationResources.TextRes.CHIP_TEXT_CONFIRM_TARIFF
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * SUSPENDED_SERVICE and TAURUS_SUSPENDED hold the same three values; TAURUS_FROZEN keeps the
     * suspended color but has its own text.
     */
    SUSPENDED_SERVICE {
        override val chipColor = NotificationResources.ColorRes.CHIP_COLOR_SUSPENDED
        override val chipText = NotificationResources.TextRes.CHIP_TEXT_SUSPENDED
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * Among the alert-colored entries, only this one and HGW_PAUSED also set a chip text.
     */
    TAURUS_SCHEDULED_FOR_FREEZE {
        override val chipColor: Int = NotificationResources.ColorRes.CHIP_COLOR_ALERT
        override val chipText: Int = NotificationResources.TextRes.CHIP_TEXT_SCHEDULED_FREEZE
        override val titleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    TAURUS_BEING_DELIVERED {
        override val chipColor: Int = NotificationResources.ColorRes.CHIP_COLOR_PENDING
        override val chipText: Int = NotificationResources.TextRes.CHIP_TEXT_BEING_DELIVERED
        override val titleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    TAURUS_SUSPENDED {
        override val chipColor: Int = NotificationResources.ColorRes.CHIP_COLOR_SUSPENDED
        override val chipText: Int = NotificationResources.TextRes.CHIP_TEXT_SUSPENDED
        override val titleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    TAURUS_FROZEN {
        override val chipColor: Int = NotificationResources.ColorRes.CHIP_COLOR_SUSPENDED
        override val chipText: Int = NotificationResources.TextRes.CHIP_TEXT_FROZEN
        override val titleColor: Int = NotificationResources.ColorRes.TITLE_COLOR
    },
    HGW_PAUSED {
        override val chipColor = NotificationResources.ColorRes.CHIP_COLOR_ALERT
        override val chipText = NotificationResources.TextRes.CHIP_TEXT_HGW_PAUSED
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    HGW_CONNECTED {
        override val chipColor = 0
        override val chipText = 0
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * The two onboarding entries differ only in chip color, onboarding versus done, and both leave
     * chipText 0.
     */
    SERVICE_ONBOARDING_PENDING {
        override val chipColor: Int = NotificationResources.ColorRes.CHIP_COLOR_ONBOARDING
        override val chipText = 0
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    SERVICE_ONBOARDING_COMPLETED {
        override val chipColor: Int = NotificationResources.ColorRes.CHIP_COLOR_DONE
        override val chipText = 0
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR
    },
    /**
     * UPSELL and FREE_ADDON are the only entries using TITLE_COLOR_UPSELL, and every other entry
     * uses TITLE_COLOR.
     */
    UPSELL {
        override val chipColor = 0
        override val chipText = 0
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR_UPSELL
    },
    FREE_ADDON {
        override val chipColor = 0
        override val chipText = 0
        override val titleColor = NotificationResources.ColorRes.TITLE_COLOR_UPSELL
    };

    /**
     * Every constant must define these, using either a NotificationResources value or 0.
     */
    abstract val chipColor: Int
    abstract val chipText: Int
    abstract val titleColor: Int
}
