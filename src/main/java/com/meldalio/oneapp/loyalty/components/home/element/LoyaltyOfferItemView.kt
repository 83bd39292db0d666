/*
 * Shows one loyalty offer as a list row: the constructor inflates the row layout and injects the
 * translator, and bind then fills the name, an HTML description with clickable links, and the
 * price. The description is converted with HtmlSpanner, and link taps go to whichever
 * OnUrlClickListener was last set. The price shows the formatted amount next to either a
 * translated points label or the raw currency code. Row taps go through a debouncer, and content
 * padding is applied to an inner container rather than to the row itself.
 */
package com.meldalio.oneapp.loyalty.components.home.element

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.CardItem
import app.ui.ClickDebouncer
import app.ui.ColorUtils
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.TextChangeListenerHolder
import app.ui.ListItemView2
import app.ui.LoyaltyResources
import app.ui.Offer2
import app.ui.PointsFormatter
import app.ui.Resources2
import app.ui.Shareable
import app.ui.Translator
import net.nightwhistler.htmlspanner.HtmlSpanner

class LoyaltyOfferItemView(context: Context) : LinearLayout(context), ListItemView2 {

    /**
     * Injected in init, so it is set before bind can call getTranslation for a points price.
     */
    @Inject lateinit var mLanguageService: Translator
    var mListener: OnUrlClickListener? = null

    init {
        // The layout has to be attached to this view before bind or setContentPadding look up
        // their child views by id.
        inflate(context, LoyaltyResources.LayoutIds.offerItem, this)
        (ComponentProvider.component() as Shareable).inject(this)
    }

    override fun bind(item: Any?) {
        (item as Offer2?)?.let {
            findViewById<TextView>(LoyaltyResources.ViewIds.textLabel).text = it.name
            findViewById<TextView>(LoyaltyResources.ViewIds.description).run {
                // Prefers shortDescription, then description, then empty text, and rewrites
                // strong/em tags as b/i before they are handed to HtmlSpanner.
                val processedText =
                        (it.shortDescription ?: it.description ?: "")
                            .replace("<strong>", "<b>")
                            .replace("</strong>", "</b>")
                            .replace("<em>", "<i>")
                            .replace("</em>", "</i>")

                text = TextChangeListenerHolder.format(
                    HtmlSpanner().fromHtml(processedText),
                    object : TextChangeListenerHolder.LinkClickListener {
                        override fun onLinkClick(view: View?, url: String?, text: String?) {
                            // With no listener set, link taps are silently dropped.
                            mListener?.onUrlClick(url)
                        }
                    },
                    false,
                    ColorUtils.resolveColor(context, LoyaltyResources.ColorIds.link)
                )
                // Without this movement method the TextView would not pass touches on to the link
                // spans.
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Every offer writes the points and currency views. For any other currency the
            // currency view shows the currency code instead of the points label.
            run {
                findViewById<TextView>(LoyaltyResources.ViewIds.txtPoints).run {
                    text = PointsFormatter.format(it.price.amount.toFloat())
                }
                findViewById<TextView>(LoyaltyResources.ViewIds.txtCurrency).run {
                    text = with(it.price) {
                        // For example, a currency code of "EUR" shows "EUR", while "points" shows
                        // the pointsLabel translation with the amount passed as its "points"
                        // parameter.
                        if ("points" != currencyCode) {
                            currencyCode
                        } else mLanguageService.getTranslation(Resources2.Styles.pointsLabel,
                            HashMap<String, Any>().apply {
                                put("points", amount)
                            }).toString()
                    }
                }
            }
        }
    }

    override fun setItemCallback(cardPosition: CardItem.CardPosition?) {
        //NO OP
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        findViewById<RelativeLayout>(LoyaltyResources.ViewIds.contentContainer)
            .setPadding(left, top, right, bottom)
    }

    override fun getExtraSpacing() = 0

    /**
     * Each call replaces the row's click listener with a debounced wrapper around the given one.
     */
    fun setClickListener(clickListener: OnClickListener) = setOnClickListener(ClickDebouncer(clickListener))
    fun setUrlClickListener(listener: OnUrlClickListener) { mListener = listener }

    interface OnUrlClickListener {
        fun onUrlClick(url: String?)
    }
}
