/*
 * Shows one offer as a selectable row in an add-on activation list, with its HTML name and
 * description, expiry date, price, recurrence, terms, status and tag badges. bindItem fills every
 * field from an Offer and resets the status styling to the values captured at construction. While
 * the row is attached and bound, each id emitted by the shared selected-offer relay checks or
 * unchecks it through setChecked. Checking expands the detail area and, for valid characteristics,
 * builds a summary list plus one input view per characteristic that report through
 * AdditionalInfoListener. getCharacteristicsForOrder later reads those input views back into order
 * characteristics.
 */
package com.meldalio.oneapp.service.components.addon.activateaddon.elements

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.AddonVisualizationMapper
import app.ui.AmountFormatter
import io.reactivex.subjects.PublishSubject
import app.ui.CardItem
import app.ui.CharacteristicValue2 as CharacteristicValue
import app.ui.CharacteristicsListView
import app.ui.ColorUtils
import app.ui.ComponentProvider
import io.reactivex.functions.Consumer
import app.ui.DateFormatUtil
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import app.ui.ListItemView2
import app.ui.R
import app.ui.ServiceComponentVisitor
import app.ui.StringUtils
import app.ui.TextChangeListenerHolder
import app.ui.Translator
import app.ui.ValueRelay
import com.google.android.flexbox.FlexboxLayout
import com.meldalio.oneapp.core.data.entity.Price
import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.core.widgets.AddonVisualizationView
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.service.components.addon.activateaddon.elements.additionaldata.AddonAdditionalDataItemView
import com.meldalio.oneapp.service.components.addon.serviceaddon.elements.AddonsBadgeView
import com.meldalio.oneapp.service.data.entities.service.Addon
import com.meldalio.oneapp.service.data.entities.service.CharacteristicType
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues
import com.meldalio.oneapp.service.data.entities.service.Offer
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest
import net.nightwhistler.htmlspanner.HtmlSpanner
import org.joda.time.DateTime

/**
 * The view is only built in code with extra arguments, so the standard constructors that XML
 * inflation needs are not provided.
 */
@SuppressLint("ViewConstructor")
class SelectableOfferListItemView(
        context: Context,
        private val selectedOfferIdObservable: ValueRelay<String>,
        private val resourceProvider: Translator) : LinearLayout(context), ListItemView2 {

    /**
     * Set by the visit call in init, so it is available to bindItem but not to anything that runs
     * before injection.
     */
    @Inject
    lateinit var mDateFormatUtil: DateFormatUtil

    @Inject lateinit var mServiceCmsSettingsProvider: IServiceCmsSettingsProvider

    private var subscription: Disposable? = null

    /**
     * Last offer bound. It stays null until bindItem gets non-null data, and setChecked,
     * setVisualization and the selection subscription all read it.
     */
    internal var offer: Offer? = null
    private var additionalInfoListener: AdditionalInfoListener? = null
    /**
     * Handed to each characteristic input view when setChecked builds it. Views that already exist
     * keep the subject they were given.
     */
    private var validationErrorObservable: PublishSubject<Pair<CharacteristicType, String>>? = null

    private var urlClickListener: UrlClickListener? = null

    /**
     * Runs before the property initializers below because Kotlin runs them in source order, so the
     * layout is already inflated when they look up views.
     */
    init {
        inflate(context, R.layout.selectable_offer_item, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).visit(this)
    }

    /**
     * Keeps the status label's first background, tint and hint visibility, because bindItem
     * restores them after a not-enabled offer has restyled the row.
     */
    private val defaultStatusBackground = findViewById<TextView>(R.id.text_addon_status).background
    private val defaultStatusTint = findViewById<TextView>(R.id.text_addon_status).backgroundTintList
    private val defaultStatusHintVisibility = findViewById<TextView>(R.id.addonStatusHint).visibility

    /**
     * Null data returns early and leaves the previous offer and its texts in place. Data of
     * another type fails the cast with an exception.
     */
    override fun bindItem(data: Any?) {
        val offer = data as Offer?
        if (offer == null) return
        this.offer = offer

        offer.name?.apply {
            val formatedOfferName: String?
            val offerName = this
            // Maps strong and em tags onto b and i before HtmlSpanner parses the text, so
            // "<strong>5 GB</strong>" becomes "<b>5 GB</b>".
            formatedOfferName = offerName.replace("<strong>", "<b>")
                    .replace("</strong>", "</b>")
                    .replace("<em>", "<i>")
                    .replace("</em>", "</i>")
            val spanner = HtmlSpanner()
            val spannedText = spanner.fromHtml(formatedOfferName)
            findViewById<TextView>(R.id.offerName).text = spannedText
        } ?: run {
            findViewById<TextView>(R.id.offerName).text = SpannedString("")
        }
        // The short description takes precedence over the full one. If both are null the empty
        // text hides the view.
        val offerDescription = offer.shortDescription ?: offer.description ?: ""

        findViewById<TextView>(R.id.offerDescription).visibility = if (offerDescription.isEmpty()) View.GONE else View.VISIBLE
        val formatedOfferName = offerDescription.replace("<strong>", "<b>")
                .replace("</strong>", "</b>")
                .replace("<em>", "<i>")
                .replace("</em>", "</i>")
        val spanner = HtmlSpanner()
        val spannedText = spanner.fromHtml(formatedOfferName)

        // Link taps go to urlClickListener, which is read at click time, so a listener set after
        // binding still receives them.
        findViewById<TextView>(R.id.offerDescription).text = TextChangeListenerHolder.withLinkClicks(
                spannedText,
                object : TextChangeListenerHolder.LinkClickListener {
                    override fun onLinkClicked(textView: View, url: String, content: String) {
                        urlClickListener?.onUrlClicked(url)
                    }
                },
                false,
                ColorUtils.getColor(context, R.color.linkColor)
        )


        // Without a movement method the TextView does not send taps to the link spans.
        findViewById<TextView>(R.id.offerDescription).movementMethod = LinkMovementMethod.getInstance()



        // The apply block returns the date unchanged. The line shows only for a non-null date,
        // rendered with the translated date pattern inside the validUntilFormat text.
        offer.validUntilDateTimeObject.apply { this }?.let {
            var validUntil: DateTime = it
            findViewById<TextView>(R.id.validUntil).visibility = View.VISIBLE
            findViewById<TextView>(R.id.validUntil).text = resourceProvider.getFormattedTranslation(
                    R.string.validUntilFormat, mDateFormatUtil.format(resourceProvider.getTranslationString(R.string.datePattern),
                    validUntil))
        } ?: run {
            findViewById<TextView>(R.id.validUntil).visibility = View.GONE
        }


        val cost: Price = offer.price
        // A price description takes precedence over the price. If the offer has neither, the price
        // text is cleared.
        if (offer.hasPriceDescription()) {
            findViewById<TextView>(R.id.price).text = offer.priceDescription.valueLabel
        } else if(offer.hasPrice()) {

            // The first match wins, so a loyalty offer whose cost is free shows the free text, not
            // points.
            val priceStr: CharSequence = when {
                cost.isFree() -> resourceProvider.getTranslationString(R.string.free)
                offer.isLoyaltyOffer -> offer.getPointsFormat(resourceProvider)
                else -> AmountFormatter.format(cost.toMoney())
            }

            findViewById<TextView>(R.id.price).text = priceStr
        } else {
            findViewById<TextView>(R.id.price).text = ""
        }


        // The recurrence line is updated only when there is no price description. Otherwise it
        // keeps whatever state it already had.
        if (!offer.hasPriceDescription())
            if (offer.hasRecurringChargePeriod()) {
                // The non-null assertion relies on hasRecurringChargePeriod having returned true.
                // An empty period string hides the line in setRecurrenceText.
                offer.getRecurringChargePeriod(null)!!.getChargePeriodString(
                        resourceProvider,
                        mServiceCmsSettingsProvider.getServiceSettings().isEnableAdditionalRecurrenceOptions,
                        offer.recurringChargeDuration)
                        .apply {
                            setRecurrenceText(this)
                        }
            } else {
                setRecurrenceText(resourceProvider.getTranslationString(R.string.noRecurrence))
            }


        // Shown only when the terms URL is non-null and non-empty.
        findViewById<LinearLayout>(R.id.termsContainer).visibility = if (offer.termsAndConditionsUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE



        // Every bind first restores the available status and default styling, and the block below
        // overrides it for offers not enabled for activation.
        findViewById<TextView>(R.id.text_addon_status).text = resourceProvider.translate(Addon.NewStatus.AVAILABLE.statusName)
        findViewById<TextView>(R.id.text_addon_status).background = defaultStatusBackground
        findViewById<TextView>(R.id.text_addon_status).backgroundTintList = defaultStatusTint
        findViewById<TextView>(R.id.addonStatusHint).visibility = defaultStatusHintVisibility


        // Such offers get the not-enabled label, the status background with the unavailable tint,
        // and a visible hint.
        if (!offer.isEnableForActivation) {
            findViewById<TextView>(R.id.text_addon_status).text = resourceProvider.getTranslationString(R.string.notEnabledForActivation)
            findViewById<TextView>(R.id.text_addon_status).setBackgroundResource(R.drawable.status_background)
            findViewById<TextView>(R.id.text_addon_status).backgroundTintList = ColorUtils.getColorStateList(context, R.color.unavailableTint)
            findViewById<TextView>(R.id.addonStatusHint).visibility = View.VISIBLE
        }

        // Taps on the radio itself do nothing. Its state changes only through setChecked.
        findViewById<AppRadioButton>(R.id.radio).isClickable = false




        val tags = offer.tags
        // Old badges are cleared on every bind. The container shows for any non-empty tag list,
        // even if every tag is blank and no badge is added.
        findViewById<FlexboxLayout>(R.id.badgesContainer).removeAllViews()
        findViewById<FlexboxLayout>(R.id.badgesContainer).visibility = if(!tags.isNullOrEmpty()) View.VISIBLE else View.GONE
        if(!tags.isNullOrEmpty()){
            for(tag in tags!!){
                if(!tag.isNullOrBlank()){
                    findViewById<FlexboxLayout>(R.id.badgesContainer).addView(AddonsBadgeView(context,tag))
                }
            }
        }


    }

    fun setDataValidationErrorObservable(validationErrorObservable: PublishSubject<Pair<CharacteristicType, String>>) {
        this.validationErrorObservable = validationErrorObservable
    }

    /**
     * The data comes from the bound offer. If the mapper returns null, the visualization keeps its
     * earlier data.
     */
    fun setVisualization(consumptionValues: ConsumptionValues?) {
        val value = AddonVisualizationMapper.getVisualizationData(offer)
        value?.let {
            findViewById<AddonVisualizationView>(R.id.visualization)
                    .setData(value)
        }
    }

    /**
     * Expanding happens only while the detail container is hidden, so repeated emissions of the
     * same selected id do not add duplicate characteristic views.
     */
    fun setChecked(checked: Boolean) {

        findViewById<AppRadioButton>(R.id.radio)!!.isChecked = checked

        if (checked)
            if (findViewById<LinearLayout>(R.id.detail_container).visibility != View.VISIBLE) {

                findViewById<LinearLayout>(R.id.detail_container).visibility = View.VISIBLE


                val offer = this.offer
                // With no offer or no characteristics, the listener is still told that the
                // additional info changed, but no inputs are built.
                if (offer == null || offer.characteristics.isNullOrEmpty()) {
                    additionalInfoListener?.onAdditionalInfoChanged()
                } else {
                    offer.characteristics?.let { characteristics ->
                        if (characteristics.isNotEmpty()) {
                            // Invalid characteristics notify and return early, leaving the detail
                            // container open with no characteristic views.
                            if (!offer.isCharacteristicsValid) {
                                additionalInfoListener?.onAdditionalInfoChanged()
                                return
                            }
                            findViewById<LinearLayout>(R.id.ll_additional_info_container).visibility = View.VISIBLE

                            // The summary list is added first and the input views after it. Only
                            // the input views count in getCharacteristicsForOrder.
                            findViewById<LinearLayout>(R.id.ll_additional_info_container)
                                    .addView(CharacteristicsListView(context, resourceProvider).apply {
                                        setCharacteristics(characteristics)
                                    })

                            // The listener is notified before the input views are added, so at
                            // that moment none of them exist in the container.
                            additionalInfoListener?.onAdditionalInfoChanged()

                            for (characteristic in characteristics) {
                                findViewById<LinearLayout>(R.id.ll_additional_info_container)
                                        .addView(AddonAdditionalDataItemView(context).apply {
                                            updateCharacteristics(characteristic)
                                            setValidationErrorObservable(this@SelectableOfferListItemView.validationErrorObservable)
                                            // Each input forwards its value and type once that
                                            // field reports it is ready.
                                            setListener(object : AddonAdditionalDataItemView.AddonDataListener {
                                                override fun onFieldReady(value: CharacteristicValue, type: CharacteristicType) {
                                                    additionalInfoListener?.onCharacteristicChanged(value, type)
                                                }
                                            })
                                        })
                            }

                        } else additionalInfoListener?.onAdditionalInfoChanged()
                    }
                }


            }
        // Collapsing removes every characteristic view, so the next check rebuilds them from the
        // offer and earlier input is lost.
        if (!checked)
            if (findViewById<LinearLayout>(R.id.detail_container).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.detail_container).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_additional_info_container).removeAllViews()
            }
    }

    /**
     * Clearing the reference lets the next attach subscribe again. A subscription that was already
     * disposed is kept, which blocks that.
     */
    override fun onDetachedFromWindow() {
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
                subscription = null
            }
        }
        super.onDetachedFromWindow()
    }

    /**
     * A row attached before bindItem does not subscribe until it is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Checks this item whenever the selected offer id matches its own offer
        if (subscription == null && offer != null)
            // Errors go to RxJava's missing-error handler. Completion and subscription callbacks
            // do nothing.
            subscription = selectedOfferIdObservable.subscribe(Consumer { selectOfferId ->
                setChecked(offer!!.id == selectOfferId)
            },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer())
    }

    /**
     * Every row reports the same view type, 0.
     */
    override fun getViewType(): Int {
        return 0
    }

    override fun onEvent(cardPosition: CardItem.CardPosition?) {

    }

    /**
     * Padding goes on the inner content container, not on this LinearLayout.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        findViewById<LinearLayout>(R.id.contentContainer)!!.setPadding(left, top, right, bottom)
    }

    /**
     * Empty or null recurrence hides the line; otherwise the line is shown with the text.
     */
    private fun setRecurrenceText(recurrence: CharSequence?) {
        if (StringUtils.isEmpty(recurrence)) {
            findViewById<TextView>(R.id.recurrenceText).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.recurrenceText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.recurrenceText).text = recurrence
        }
    }

    /**
     * Collects name and result value from each characteristic input view that has characteristics,
     * in container order. Returns an empty list while the row is unchecked, since unchecking
     * removes those views.
     */
    fun getCharacteristicsForOrder(): MutableList<ProductOrderRequest.Characteristic> {
        val characteristicFields = mutableListOf<ProductOrderRequest.Characteristic>()
        val parent = findViewById<LinearLayout>(R.id.ll_additional_info_container)

        (0 until parent.childCount).forEach {

            if (parent.getChildAt(it) is AddonAdditionalDataItemView) {
                val child = parent.getChildAt(it) as AddonAdditionalDataItemView

                val characteristics = child.characteristics
                if (characteristics != null) {
                    val orderCharacteristics = ProductOrderRequest.Characteristic(characteristics.name, characteristics.resultValue)
                    orderCharacteristics?.let { characteristicFields.add(it) }
                }
            }
        }
        return characteristicFields
    }

    /**
     * onCharacteristicChanged fires for each ready input field. onAdditionalInfoChanged fires
     * whenever the detail area expands.
     */
    interface AdditionalInfoListener {
        fun onCharacteristicChanged(value: CharacteristicValue, type: CharacteristicType)
        fun onAdditionalInfoChanged()
    }

    fun setAdditionalInfoFieldListener(additionalInfoListener: AdditionalInfoListener?) {
        this.additionalInfoListener = additionalInfoListener
    }

    /**
     * Sets the same field as setUrlClickListener, so whichever of the two is called last wins.
     */
    fun setMListener(mListener: UrlClickListener) {
        this.urlClickListener = mListener
    }

    fun setUrlClickListener(urlClickListener: UrlClickListener) {
        this.urlClickListener = urlClickListener
    }

    interface UrlClickListener {
        fun onUrlClicked(url: String)
    }
}
