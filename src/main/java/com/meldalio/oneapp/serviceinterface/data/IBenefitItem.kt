package com.meldalio.oneapp.serviceinterface.data

import android.content.Context
import java.io.Serializable

/**
 * One benefit as shown on the benefits screens: a banner or tile on the landing list, and the
 * details screen it opens. Serializable because the details screen receives it as an intent extra.
 * Every text may be null when the server sends none.
 */
interface IBenefitItem : Serializable {
    fun title(): String?
    fun subtitle(): String?
    fun description(): String?

    /**
     * Markup or a URL shown in the details screen's web view.
     */
    fun contentDescription(): String?

    /**
     * Label of the claim button; the button is hidden when this is empty.
     */
    fun ctaTitle(): String?

    /**
     * Image of the banner or tile, chosen for the context's theme.
     */
    fun imageUrl(context: Context): String?

    /**
     * Backdrop image of the details screen, chosen for the context's theme.
     */
    fun headerImageUrl(context: Context): String?

    /**
     * Disabled and expired benefits are shown dimmed.
     */
    fun state(): BannerState?
}
