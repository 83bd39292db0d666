/*
 * Shows one offer as a list row. The init block inflates the layout and injects the formatter,
 * translator and CMS settings provider. bind then fills the name, description, validity date,
 * price, charge period, terms, status and tags from an Offer. It also stores the offer so that
 * setVisualization can use it later. Description links go through the nested LinkClickListener to
 * whichever OnUrlClickListener was set last, and the hasContent flag, built up step by step during
 * bind, decides whether the dividers show.
 */
package com.meldalio.oneapp.service.components.addon.activateaddon.elements

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.AddonVisualizationRepository
import app.ui.AmountFormatter2
import app.ui.CardItem
import app.ui.ColorUtils
import app.ui.ComponentProvider
import app.ui.DateFormatUtil
import javax.inject.Inject
import app.ui.ListItemView2
import app.ui.ResourceIds
import app.ui.ResourceIds.LayoutIds
import app.ui.ResourceIds.ViewIds
import app.ui.ServiceComponent
import app.ui.StringUtils2
import app.ui.TextChangeListenerHolder
import app.ui.Translator
import com.google.android.flexbox.FlexboxLayout
import com.meldalio.oneapp.core.widgets.AddonVisualizationView
import com.meldalio.oneapp.service.components.addon.serviceaddon.elements.AddonsBadgeView
import com.meldalio.oneapp.service.data.entities.service.Addon
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues
import com.meldalio.oneapp.service.data.entities.service.Offer
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider
import net.nightwhistler.htmlspanner.HtmlSpanner

/**
 * The only constructor takes a Context, so the view is built in code rather than inflated from
 * XML, and this annotation silences the lint check for that.
 */
@SuppressLint("ViewConstructor")
class OfferBriefDetailListItemView(context: Context?) : LinearLayout(context), ListItemView2 {

    @Inject
    lateinit var mDateFormatUtil: DateFormatUtil
    @Inject
    lateinit var mLanguageService: Translator
    @Inject
    lateinit var mServiceCmsSettingsProvider: IServiceCmsSettingsProvider

    private var urlClickListener: OnUrlClickListener? = null
    /**
     * Set by bind: the description step assigns it outright, and later steps can only turn it on.
     */
    private var hasContent = false
    /**
     * Holds the offer from the most recent bind, which setVisualization reads.
     */
    private var offer: Offer? = null

    init {
        View.inflate(context, LayoutIds.OFFER_BRIEF_DETAIL_LIST_ITEM, this)
        (ComponentProvider.getComponent() as ServiceComponent).inject(this)
    }

    /**
     * These initializers run in source order after the init block, so the layout is already
     * inflated when the status views are looked up; the saved defaults are restored on every bind.
     */
    private val defaultStatusBackground = findViewById<TextView>(ViewIds.STATUS).background
    private val defaultStatusTint = findViewById<TextView>(ViewIds.STATUS).backgroundTintList
    private val defaultStatusBadgeVisibility = findViewById<TextView>(ViewIds.STATUS_BADGE).visibility

    override fun getViewType(): Int {
        return 0
    }

    override fun setPosition(position: CardItem.CardPosition) {
        //nothing here
    }

    override fun bind(type: Any?) {
        // A null argument returns at once and leaves every view as it was.
        val offer = type as Offer? ?: return
        this.offer = offer

        // Strong and em tags are rewritten to b and i before HtmlSpanner parses the markup; a null
        // name shows as empty text.
        findViewById<TextView>(ViewIds.NAME).text = offer.name
            ?.replace("<strong>", "<b>")
            ?.replace("</strong>", "</b>")
            ?.replace("<em>", "<i>")
            ?.replace("</em>", "</i>")
            ?.let { HtmlSpanner().fromHtml(it) }
            ?: SpannedString("")

        (offer.shortDescription ?: offer.description).orEmpty().let { description ->
            val spannableDescription = TextChangeListenerHolder.applyLinks(
                HtmlSpanner().fromHtml(
                    description.replace("<strong>", "<b>")
                        .replace("</strong>", "</b>")
                        .replace("<em>", "<i>")
                        .replace("</em>", "</i>")
                ),
                LinkClickListener(this@OfferBriefDetailListItemView),
                false,
                ColorUtils.getColor(context, ResourceIds.Color2.ACCENT)
            )
            // The spanned text gets its link spans in the accent color, and the LinkMovementMethod
            // set next makes those spans clickable.
            findViewById<TextView>(ViewIds.DESCRIPTION).text = spannableDescription
            findViewById<TextView>(ViewIds.DESCRIPTION).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(ViewIds.DESCRIPTION).visibility = if (StringUtils2.isEmpty(description).not()) View.VISIBLE else View.GONE
            // Plain assignment, so the value from a previous bind is discarded here; an empty
            // short and long description gives false and hides the view.
            hasContent = StringUtils2.isEmpty(description).not()
        }

        offer.getValidUntilDateTimeObject().let { validUntil ->
            findViewById<TextView>(ViewIds.VALID_UNTIL).visibility = if (validUntil != null) View.VISIBLE else View.GONE
            if (validUntil != null) {
                // The date is formatted using the translated label string and then placed into the
                // translated validity format.
                findViewById<TextView>(ViewIds.VALID_UNTIL).text = mLanguageService.getFormattedTranslation(
                    ResourceIds.StringIds.VALID_UNTIL_FORMAT,
                    mDateFormatUtil.formatDate(mLanguageService.getTranslationString(ResourceIds.StringIds.VALID_UNTIL_LABEL), validUntil)
                )
                hasContent = true
            }
        }

        when {
            // A price description label wins over the numeric price; when neither exists, the
            // price text is cleared.
            offer.hasPriceDescription() -> {
                val offerPrice = offer.priceDescription.valueLabel
                findViewById<TextView>(ViewIds.PRICE).text = offerPrice
            }
            offer.hasPrice() -> {
                offer.price.let { price ->
                    val offerPrice = when {
                        // The free check comes first, so a free loyalty offer shows the free text
                        // rather than a points amount.
                        price.isFree() -> mLanguageService.getTranslationString(ResourceIds.StringIds.FREE_PRICE)
                        offer.isLoyaltyOffer() -> offer.getPointsFormat(mLanguageService)
                        else -> AmountFormatter2.format(price.toMoney())
                    }
                    findViewById<TextView>(ViewIds.PRICE).text = offerPrice
                }
            }
            else -> findViewById<TextView>(ViewIds.PRICE).text = null
        }

        when {
            // In this branch the charge period view is not touched.
            offer.hasPriceDescription() -> {
                //no charge period here
            }
            offer.hasRecurringChargePeriod() -> {
                // The non-null assertion relies on hasRecurringChargePeriod having returned true
                // just before.
                setChargePeriodText(offer.getRecurringChargePeriod(null)!!.getChargePeriodString(
                    mLanguageService,
                    mServiceCmsSettingsProvider.serviceSettings.isEnableAdditionalRecurrenceOptions,
                    offer.getRecurringChargeDuration()
                ))
                // Only a recurring period counts as content; the one-time charge text in the else
                // branch leaves hasContent unchanged.
                hasContent = true
            }
            else -> setChargePeriodText(mLanguageService.getTranslationString(ResourceIds.StringIds.ONE_TIME_CHARGE))
        }

        // The terms row shows only for a non-empty terms URL.
        findViewById<LinearLayout>(ViewIds.TERMS_CONTAINER).visibility = if (!offer.termsAndConditionsUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

        // The status is reset to the available text with the saved background, tint and badge
        // visibility, so a reused view does not keep an earlier not-available state.
        findViewById<TextView>(ViewIds.STATUS).text = mLanguageService.translate(Addon.NewStatus.AVAILABLE.statusName)
        findViewById<TextView>(ViewIds.STATUS).background = defaultStatusBackground
        findViewById<TextView>(ViewIds.STATUS).backgroundTintList = defaultStatusTint
        findViewById<TextView>(ViewIds.STATUS_BADGE).visibility = defaultStatusBadgeVisibility

        // Offers that cannot be activated replace that default with the not-available text, a
        // status background, a tint and a visible badge.
        if (offer.isEnableForActivation.not()) {
            findViewById<TextView>(ViewIds.STATUS).text = mLanguageService.getTranslationString(ResourceIds.StringIds.NOT_AVAILABLE)
            findViewById<TextView>(ViewIds.STATUS).setBackgroundResource(ResourceIds.Drawable2.STATUS_BACKGROUND)
            findViewById<TextView>(ViewIds.STATUS).backgroundTintList = ColorUtils.getColorStateList(context, ResourceIds.Color2.STATUS_TINT)
            findViewById<TextView>(ViewIds.STATUS_BADGE).visibility = View.VISIBLE
        }

        // Both dividers show if the description, validity date or recurring charge period produced
        // content.
        findViewById<View>(ViewIds.DIVIDER_TOP).visibility = if (hasContent) View.VISIBLE else View.GONE
        findViewById<View>(ViewIds.DIVIDER_BOTTOM).visibility = if (hasContent) View.VISIBLE else View.GONE

        offer.tags.orEmpty().also {
            // Old badges are removed first so repeated binds do not pile them up.
            findViewById<FlexboxLayout>(ViewIds.TAGS).removeAllViews()
            // Visibility depends on the list size, while blank entries are skipped below, so a
            // list of only blank tags leaves the container visible but empty.
            findViewById<FlexboxLayout>(ViewIds.TAGS).visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            it.forEach { tag ->
                if (!tag.isNullOrBlank()) {
                    findViewById<FlexboxLayout>(ViewIds.TAGS).addView(AddonsBadgeView(context, tag))
                }
            }
        }
    }

    fun setVisualization(consumptionValues: ConsumptionValues?) {
        // Uses the offer stored by bind; when the repository returns null, the visualization view
        // is left unchanged.
        AddonVisualizationRepository.getVisualization(offer)?.also {
            findViewById<AddonVisualizationView>(ViewIds.VISUALIZATION).setData(it)
        }
    }

    private fun setChargePeriodText(text: CharSequence?) {
        // Empty text hides the view; other text shows it.
        if (StringUtils2.isEmpty(text)) {
            findViewById<TextView>(ViewIds.CHARGE_PERIOD).visibility = View.GONE
        } else {
            // Empty text only hides the view and leaves its earlier text in place.
            findViewById<TextView>(ViewIds.CHARGE_PERIOD).text = text
            findViewById<TextView>(ViewIds.CHARGE_PERIOD).visibility = View.VISIBLE
        }
    }

    /**
     * This setter and setMListener write the same field, so whichever runs last wins.
     */
    fun setUrlClickListener(urlClickListener: OnUrlClickListener?) {
        this.urlClickListener = urlClickListener
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        //not needed here
    }

    fun setMListener(listener: OnUrlClickListener) {
        urlClickListener = listener
    }

    /**
     * Holds a reference to the row view and reads its listener at click time, so a listener set
     * after bind still receives clicks.
     */
    private class LinkClickListener(private val view: OfferBriefDetailListItemView) : TextChangeListenerHolder.LinkClickListener {

        override fun onLinkClick(view: View, url: String, origin: String) {
            // Only the URL is forwarded; the clicked view and origin are ignored, and with no
            // listener set the click does nothing.
            this.view.urlClickListener?.onUrlClick(url)
        }
    }

    /**
     * Receives the URL of a link tapped in the offer description.
     */
    interface OnUrlClickListener {
        fun onUrlClick(url: String)
    }
}
