/*
 * Renders one consumption entry: title, used and maximum amounts, a progress bar tinted by
 * consumption level, and a hidden info panel whose text joins a relative last-update time, a
 * validity line and the HTML description. setConsumptionDetail builds every string and visibility
 * from a Consumption and calls setupPercentage for the bar. The info icon toggles the panel
 * through animateInfoView, which animates inside the parent passed to setParentForAnimation, so
 * that setter must be called before the icon is tapped.
 */
package com.meldalio.oneapp.service.components.manageservice.components.consumptionitem

import android.content.Context
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.ColorUtils
import app.ui.ComponentProvider
import app.ui.R
import app.ui.ServiceComponentVisitor
import app.ui.StringUtils
import app.ui.Translator
import app.ui.ViewUtils
import com.meldalio.oneapp.core.widgets.InfoView
import com.meldalio.oneapp.service.data.entities.service.details.Consumption
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionLevel
import javax.inject.Inject
import kotlinx.android.synthetic.main.consumption_detail_item.view.*
import net.nightwhistler.htmlspanner.HtmlSpanner
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Seconds

class ManageServiceConsumptionDetailItemView : FrameLayout {

    /**
     * Set by the component attach in initView, after inflation.
     */
    @Inject
    lateinit var mLanguageService: Translator

    /**
     * lateinit, so tapping the info icon before setParentForAnimation has been called throws.
     */
    private lateinit var mParentForAnimation: ViewGroup

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Inflation comes first because infoView and the other synthetic properties resolve
        // against these inflated children.
        View.inflate(context, R.layout.consumption_detail_item, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).attach(this)

        infoView.setInfoBackground(R.drawable.info_bg, R.color.infoBackgroundColor)
    }

    fun setConsumptionDetail(consumption: Consumption) {
        // Expiration
        val validUntil = consumption.validUntil
        val validString = if (validUntil != null) {
            (if (consumption.validUntil == null) "" else {
                // Full days from the start of today to validUntil, e.g. 2.5 days ahead gives 2;
                // same-day or past dates give 0 or less, which the branches below clamp to 0.
                val validDays = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), consumption.validUntil).days
                if (consumption.isRefills) {
                    mLanguageService.getFormattedTranslation(R.string.refillValidDays, if (validDays > 0) validDays else 0)
                } else {
                    // Non-refill items pick the days text or the today text, and the map still
                    // carries 0 when validDays is not positive.
                    mLanguageService.getTranslation(if (validDays > 0) R.string.expiresInDays else R.string.expiresToday, hashMapOf<String, Any>("numberOfDays" to if (validDays > 0) validDays else 0 ))
                }
            }).toString()
        } else ""

        // Last Update
        val updatedString = if (consumption.updatedTime != null) {
            // Seconds since the update choose the wording: up to 300 is just now, under 3600
            // minutes, under 86400 hours, else days; e.g. 7200 s gives 2 hours. An update time in
            // the future gives negative seconds and so counts as just now.
            val diff = Seconds.secondsBetween(consumption.updatedTime, DateTime.now())
            val seconds = diff.seconds
            when {
                seconds <= 300 -> mLanguageService.getTranslationString(R.string.updatedJustNow)
                seconds < 3600 -> mLanguageService.getFormattedTranslation(R.string.updatedMinutesAgo, diff.toStandardMinutes().minutes)
                seconds < 86400 -> mLanguageService.getFormattedTranslation(R.string.updatedHoursAgo, diff.toStandardHours().hours)
                else -> mLanguageService.getFormattedTranslation(R.string.updatedDaysAgo, diff.toStandardDays().days)
            }.toString()
        } else ""

        // The icon is hidden only when there is no validity text, no update text and no
        // description.
        val isDetailEmpty = validString.isEmpty() && updatedString.isEmpty() && consumption.description == null

        if (isDetailEmpty) {
            infoIcon.visibility = View.GONE
        } else {
            // Update text is added before validity text, so it comes first in the joined line.
            val optionsList = ArrayList<String>()

            optionsList.apply {
                if (updatedString.isNotEmpty()) {
                    add(updatedString)
                }
            }

            optionsList.apply {
                if (validString.isNotEmpty()) {
                    add(validString)
                }
            }

            // Joined as update text, then ' | ', then validity text, or a single part when only
            // one is present.
            val options = StringUtils.join(optionsList, " | ")

            infoIcon.setOnClickListener { animateInfoView(this) }

            // Update and expiry lines go above the description
            val description = options?.let { it + "<br>" + consumption.description.orEmpty() } ?: consumption.description

            // A null description yields empty text; otherwise strong and em tags are rewritten to
            // b and i before HtmlSpanner parses the markup.
            infoView.text = if (description == null) {
                SpannedString("")
            } else {
                description.replace("<strong>", "<b>")
                        .replace("</strong>", "</b>")
                        .replace("<em>", "<i>")
                        .replace("</em>", "</i>").let {
                            HtmlSpanner().fromHtml(it)
                        }
            }
            // Positions the panel relative to the icon, offset by the infoIconOffset dimension.
            infoView.setRelativeViewWithOffset(infoIcon, context.resources.getDimensionPixelSize(R.dimen.infoIconOffset))
        }

        // The panel starts hidden on every bind and appears only through the icon toggle.
        infoView.visibility = View.GONE

        // A missing max counts as limited here, so the usage widgets stay visible, whereas
        // setupPercentage treats a missing max as unlimited and leaves the bar unchanged.
        val unlimited = consumption.max?.isUnlimited ?: false
        findViewById<View>(R.id.usageBar).visibility = if (unlimited) View.GONE else View.VISIBLE
        tvUsage.visibility = if (unlimited) View.GONE else View.VISIBLE
        tvTotalUsage.visibility = if (unlimited) View.GONE else View.VISIBLE
        tvUnlimited.visibility = if (unlimited) View.VISIBLE else View.GONE
        seekbarConsumption.visibility = if (unlimited) View.GONE else View.VISIBLE
        setupPercentage(consumption)


        // LOW level switches both the tint and the line colour to the low variants; any other or
        // null level uses the defaults.
        val progressTintColor = if (consumption.level == ConsumptionLevel.LOW){
            R.color.progressLowTint
        } else {
            R.color.progressTint
        }

        (seekbarConsumption.apply {
            backgroundTintList = ColorUtils.getColorStateList(context, progressTintColor)
        })

        var progressLineColor = if (consumption.level == ConsumptionLevel.LOW){
            R.color.progressLowLine
        } else {
            R.color.progressLine
        }

        seekbarConsumption.setSeekBarProgressLineColor(progressLineColor)



        tvTitle.text = consumption.name
        // Usage and total texts are set only when present, so a reused view keeps its earlier text
        // for missing values.
        consumption.used?.let {
            tvUsage.text = it.onlyValue
        }
        consumption.max?.let {
            if (!it.isUnlimited) {
                // Reads as ' / ' followed by the maximum formatted through the translator.
                tvTotalUsage.text = " / ".plus(it.getFormattedValue(mLanguageService))
            }
        }
    }

    fun setParentForAnimation(parentForAnimation: ViewGroup) {
        mParentForAnimation = parentForAnimation
    }

    fun setupPercentage(consumption: Consumption) {
        // Only a known, limited maximum with a remaining percentage moves the bar; the value is
        // scaled from 0–100 to 0–1, e.g. 40 becomes 0.4, and animation is skipped when
        // isStopConsumptionAnimation is set.
        val isUnlimitedMax = consumption.max?.isUnlimited ?: true
        if (!isUnlimitedMax) {
            consumption.remainingPercentage?.let { percentage ->
                val progressPercentage = percentage.toFloat() / 100.0F
                val withAnimation = !consumption.isStopConsumptionAnimation
                seekbarConsumption.setProgress(progressPercentage, withAnimation)
            }
        }
    }

    companion object {
        /**
         * Takes the item view explicitly and toggles its info panel with an animation inside
         * mParentForAnimation.
         */
        fun animateInfoView(view: ManageServiceConsumptionDetailItemView) {
            ViewUtils.toggleVisibilityAnimated(view.findViewById<InfoView>(R.id.infoView), view.mParentForAnimation)
        }
    }
}
