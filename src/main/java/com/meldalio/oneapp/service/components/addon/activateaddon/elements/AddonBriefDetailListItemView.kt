/*
 * Shows one add-on as a list row: its name, status badge, price, recurring period, descriptions,
 * dates, tag badges and an optional web-view button. The layout is inflated and the translator,
 * date formatter and CMS settings provider are injected during construction, so bind can run any
 * time after that. Each bind call resets hasVisibleContent and runs the setters. Each setter shows
 * or hides one view and sets the flag when it shows text, and the flag then decides whether both
 * detail sections are shown. Clicks on the web-view button come only from a listener passed to
 * setWebviewLinkListener.
 */
package com.meldalio.oneapp.service.components.addon.activateaddon.elements

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.service.components.addon.serviceaddon.elements.AddonsBadgeView
import com.meldalio.oneapp.service.data.entities.service.Addon
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider
import app.ui.AmountFormatter
import app.ui.CardItem
import app.ui.ComponentProvider
import app.ui.DateFormatUtil
import app.ui.Injected
import app.ui.ListItemView2
import app.R
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import net.nightwhistler.htmlspanner.HtmlSpanner
import org.joda.time.DateTime

/**
 * The view is only created in code with a Context; the annotation silences the lint warning about
 * lacking the constructors that XML inflation uses.
 */
@SuppressLint("ViewConstructor")
class AddonBriefDetailListItemView(context: Context) : LinearLayout(context), ListItemView2 {

    /**
     * Filled, like the two fields below, by the component visit in init; because they are
     * lateinit, reading them before that visit would throw.
     */
    @Injected
    lateinit var mDateFormatUtil: DateFormatUtil

    @Injected
    lateinit var mLanguageService: Translator

    @Injected
    lateinit var mServiceCmsSettingsProvider: IServiceCmsSettingsProvider

    // Set once any detail text is shown; controls the detail section views.
    private var hasVisibleContent: Boolean = false

    init {
        // Attaching the layout to this view makes every findViewById below resolve against it.
        View.inflate(context, R.layout.addonBriefDetail, this)

        (ComponentProvider.getComponent() as ServiceComponentVisitor).visit(this)
    }

    /**
     * Each visibility is written on both its shown and hidden paths, so content from an add-on
     * bound earlier to this row does not stay visible.
     */
    override fun bind(data: Any?) {
        // A null item leaves the row as it was; a non-null object that is not an Addon makes the
        // cast throw.
        val addonItem = (data as Addon?) ?: return
        // Reset before the setters below, because they only ever set it to true; any non-empty
        // text passed through setText counts, including the name.
        hasVisibleContent = false

        setAddonName(addonItem.getName())
        setPrice(addonItem)
        setReccuringPeriod(addonItem)
        setAddonStatusDescription(addonItem.getStatusDescription())
        setAddonDescription(addonItem.getDescription())
        setValidUntil(addonItem.getValidUntilDateTimeObject())
        setPendingActionDescription(addonItem.getPendingActionDescription())
        setActionDesciption(addonItem.getActionDescription())
        // The button needs both a link and a label; if either is empty it is hidden. Only the
        // label is used here, as the button text.
        var webViewLink: String = addonItem.getWebviewLink().orEmpty()
        var webViewLabel: String = addonItem.getWebviewLabel().orEmpty()
        var enableWebview: Boolean = !webViewLink.isNullOrEmpty() && !webViewLabel.isNullOrEmpty()
        findViewById<AppButton>(R.id.webViewButton).visibility = if (enableWebview) VISIBLE else GONE
        if (enableWebview) {
            findViewById<AppButton>(R.id.webViewButton).text = webViewLabel
        }

        // An add-on with the new status enum takes the date path keyed on it; otherwise the older
        // status field decides.
        if (addonItem.getNewStatus() != null) {
            setActivationReactivationDate(addonItem)
        } else {
            setOldActivationReactivationDate(addonItem)
        }

        // Must follow every setter that can set hasVisibleContent; setAddonStatus runs after this
        // line and so cannot make the sections visible.
        findViewById<View>(R.id.detailsSectionOne).visibility = if (hasVisibleContent) VISIBLE else GONE
        findViewById<View>(R.id.detailsSectionTwo).visibility = if (hasVisibleContent) VISIBLE else GONE
        // The status name is translated; a null new status gives null, which hides the status
        // badge.
        setAddonStatus(addonItem.getNewStatus()?.let { mLanguageService.translate(it.statusName).toString() })
        // Only ACTIVE gets the active tint; every other status, including null, gets the inactive
        // one.
        if (addonItem.getNewStatus() == Addon.NewStatus.ACTIVE) {
            findViewById<TextView>(R.id.addonStatus)
                .backgroundTintList = context.resources.getColorStateList(R.color.activeColor)
        } else {
            findViewById<TextView>(R.id.addonStatus)
                .backgroundTintList = context.resources.getColorStateList(R.color.inactiveColor)
        }

        var tagsList = addonItem.getTags()
        // Clearing first stops badges from an earlier bind from piling up.
        findViewById<FlexboxLayout>(R.id.badgesContainer).removeAllViews()
        findViewById<FlexboxLayout>(R.id.badgesContainer).visibility =
            if (tagsList.isNullOrEmpty()) GONE else VISIBLE

        // Blank tags are skipped, so a list with only blank tags leaves the container visible but
        // empty. Example: ["5G", " ", "Promo"] adds two badges.
        if (!tagsList.isNullOrEmpty()) {
            tagsList?.forEach { tag ->
                if (!tag.isNullOrBlank()) {
                    findViewById<FlexboxLayout>(R.id.badgesContainer).addView(
                        AddonsBadgeView(
                            context,
                            tag
                        )
                    )
                }
            }
        }
    }

    /**
     * Both branches write to the same reactivationDate view. ACTIVE, PENDING_ACTIVE and SUSPENDED
     * show the reactivation date, PENDING_TERMINATED shows the termination date, and any other
     * status hides the view.
     */
    fun setActivationReactivationDate(addonItem: Addon) {
        when (addonItem.getNewStatus()) {
            Addon.NewStatus.ACTIVE,
            Addon.NewStatus.PENDING_ACTIVE,
            Addon.NewStatus.SUSPENDED -> {
                // A missing date hides the view and leaves hasVisibleContent unchanged.
                val reactivationDateObj: DateTime? =
                    addonItem.getReactivationDateDateTimeObject()

                findViewById<TextView>(R.id.reactivationDate).visibility =
                    if (reactivationDateObj != null) VISIBLE else GONE
                if (reactivationDateObj != null) {
                    // The translated label and the date go through mDateFormatUtil.format, and
                    // that result fills the translated reactivation format string.
                    findViewById<TextView>(R.id.reactivationDate).text =
                        mLanguageService.getFormattedTranslation(
                            R.string.reactivationDateFormat,
                            mDateFormatUtil.format(
                                mLanguageService.getTranslationString(R.string.reactivationDateLabel),
                                reactivationDateObj
                            )
                        )
                    hasVisibleContent = true
                }
            }
            Addon.NewStatus.PENDING_TERMINATED -> {
                val terminationDateObj: DateTime? = addonItem.getTerminationDateDateTimeObject()
                findViewById<TextView>(R.id.reactivationDate).visibility =
                    if (terminationDateObj != null) VISIBLE else GONE
                if (terminationDateObj != null) {
                    findViewById<TextView>(R.id.reactivationDate).text =
                        mLanguageService.getFormattedTranslation(
                            R.string.terminationDateFormat,
                            mDateFormatUtil.format(
                                mLanguageService.getTranslationString(R.string.terminationDateLabel),
                                terminationDateObj
                            )
                        )
                    hasVisibleContent = true
                }
            }
            else -> findViewById<TextView>(R.id.reactivationDate).visibility = GONE
        }
    }

    /**
     * With the older status field, only Status.ACTIVE shows a reactivation date, formatted the
     * same way as in the new path; every other status hides the view.
     */
    fun setOldActivationReactivationDate(addonItem: Addon) {
        when (addonItem.getStatus()) {
            Addon.Status.ACTIVE -> {
                var reactivationDateObj = addonItem.getReactivationDateDateTimeObject()
                findViewById<TextView>(R.id.reactivationDate).visibility =
                    if (reactivationDateObj != null) VISIBLE else GONE
                if (reactivationDateObj != null) {
                    findViewById<TextView>(R.id.reactivationDate).text =
                        mLanguageService.getFormattedTranslation(
                            R.string.reactivationDateFormat,
                            mDateFormatUtil.format(
                                mLanguageService.getTranslationString(R.string.reactivationDateLabel),
                                reactivationDateObj
                            )
                        )
                    hasVisibleContent = true
                }
            }

            else -> findViewById<TextView>(R.id.reactivationDate).visibility = GONE
        }
    }

    fun setAddonName(addonName: String?) {
        setText(addonName, findViewById(R.id.addonName))
    }

    fun setAddonStatus(addonStatus: String?) {
        setText(addonStatus, findViewById(R.id.addonStatus))
    }

    /**
     * A price description wins and returns early. Otherwise the text is cleared first, so a
     * missing cost leaves it empty. Then a free cost shows the free label, a loyalty add-on shows
     * its points text, and anything else shows the cost formatted as money. Neither path sets
     * hasVisibleContent.
     */
    fun setPrice(item: Addon) {
        if (item.hasPriceDescription()) {
            findViewById<TextView>(R.id.price).text = item.getPriceDescription().valueLabel
            return
        }
        findViewById<TextView>(R.id.price).text = ""
        item.getCost()?.let { price ->
            findViewById<TextView>(R.id.price).text = if (price.isFree()) {
                mLanguageService.getTranslationString(R.string.freeLabel)
            } else if (item.isLoyaltyAddon()) {
                item.getPointsFormat(mLanguageService)
            } else {
                AmountFormatter.format(item.getCost().toMoney())
            }
        }
    }

    /**
     * The view is shown only when a recurring period exists and no price description does; a null
     * or empty string from getChargePeriodString hides it again. This setter never sets
     * hasVisibleContent.
     */
    fun setReccuringPeriod(item: Addon) {

        findViewById<TextView>(R.id.recurringPeriod).visibility =
            if (item.hasRecurringChargePeriod() && !item.hasPriceDescription()) VISIBLE else GONE

        // When a price description exists, the period view is hidden and its text is not
        // written here.
        if (!item.hasPriceDescription() && item.hasRecurringChargePeriod()) {
            // The translator, the CMS flag for additional recurrence options and the add-on's
            // charge duration are all passed in to build the period text.
            val chargePeriod = item.getRecurringChargePeriod()!!
                .getChargePeriodString(
                    mLanguageService,
                    mServiceCmsSettingsProvider.getServiceSettings().isEnableAdditionalRecurrenceOptions(),
                    item.recurringChargeDuration
                )
            if (chargePeriod == null) {
                findViewById<TextView>(R.id.recurringPeriod).visibility = GONE
                return
            }
            // An empty period string hides the view.
            if (chargePeriod.toString().isNotEmpty()) {
                findViewById<TextView>(R.id.recurringPeriod).text = chargePeriod
            } else {
                findViewById<TextView>(R.id.recurringPeriod).visibility = GONE
            }
        }
    }

    fun setAddonStatusDescription(statusDescription: String?) {
        setText(statusDescription, findViewById(R.id.statusDescription))
    }

    /**
     * The description is rendered as HTML after strong and em tags are rewritten to b and i. For
     * example, "<strong>5 GB</strong> for <em>30 days</em>" becomes "<b>5 GB</b> for <i>30
     * days</i>" before HtmlSpanner parses it.
     */
    fun setAddonDescription(description: String?) {
        findViewById<TextView>(R.id.description).visibility =
            if (description.isNullOrEmpty()) GONE else VISIBLE
        description.let {
            if (!it.isNullOrEmpty()) {
                findViewById<TextView>(R.id.description).text =
                    HtmlSpanner().fromHtml(
                        it.replace("<strong>", "<b>")
                            .replace("</strong>", "</b>")
                            .replace("<em>", "<i>")
                            .replace("</em>", "</i>")
                    )
                hasVisibleContent = true
            }
        }
    }

    /**
     * Null hides the line. Otherwise the date is formatted with the translated label and placed
     * into the valid-until format string, and the detail sections are marked to show.
     */
    fun setValidUntil(addonValidityDate: DateTime?) {
        findViewById<TextView>(R.id.validUntil).visibility =
            if (addonValidityDate != null) VISIBLE else GONE
        if (addonValidityDate != null) {
            findViewById<TextView>(R.id.validUntil).text =
                mLanguageService.getFormattedTranslation(
                    R.string.validUntilFormat,
                    mDateFormatUtil.format(
                        mLanguageService.getTranslationString(R.string.validUntilLabel),
                        addonValidityDate
                    )
                )
            hasVisibleContent = true
        }
    }

    fun setPendingActionDescription(pendingActionDescription: String?) {
        setText(pendingActionDescription, findViewById(R.id.pendingAction))
    }

    fun setActionDesciption(actionDescription: String?) {
        setText(actionDescription, findViewById(R.id.actionDescription))
    }

    /**
     * Shared by the plain text setters: null or empty hides the view, while any other text is
     * shown and marks the detail sections for display.
     */
    fun setText(text: String?, textView: TextView) {
        if (text.isNullOrEmpty()) {
            textView.visibility = GONE
        } else {
            textView.visibility = VISIBLE
            textView.text = text
            hasVisibleContent = true
        }
    }

    /**
     * The listener stays on the button across binds; bind only changes the button's visibility and
     * label.
     */
    fun setWebviewLinkListener(onClickListener: OnClickListener) {
        findViewById<AppButton>(R.id.webViewButton).setOnClickListener(onClickListener)
    }

    /**
     * Does nothing; the card position is ignored.
     */
    override fun setItemListener(position: CardItem.CardPosition?) {
    }

    /**
     * Always reports view type 0, whatever the add-on.
     */
    override fun getViewType(): Int = 0
    /**
     * Ignores all four padding values.
     */
    override fun setContentPadding(padLeft: Int, padTop: Int, padRight: Int, padBot: Int) {
    }

}
