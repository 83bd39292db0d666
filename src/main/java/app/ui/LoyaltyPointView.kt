/*
 * Renders one loyalty point entry into an inflated layout, choosing which texts, buttons and lines
 * appear from the point's type. For earn events, setData fills the header, description, expiry,
 * balance and reason, hiding each optional line when its value is absent or its translated text is
 * empty. For ineligible events it shows the failure header and an HTML reason. For every non-null
 * point it then sets the primary call-to-action. All texts come from the Translator passed in. The
 * two click handlers only reach views created in init, so they can be attached before or after
 * setData.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPoint
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsType
import net.nightwhistler.htmlspanner.HtmlSpanner
import org.joda.time.DateTime
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

/**
 * Lint's ViewConstructor check is suppressed because the only constructor also takes a Translator,
 * so the view can be created in code but not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class LoyaltyPointView(context: Context, private val languageService: Translator) : FrameLayout(context) {

    init {
        // Inflating with this view as root attaches the layout's children directly to it, which is
        // what lets every later findViewById call find them.
        View.inflate(context, R.layout.ll_loyalty_point_view, this)
    }

    /**
     * A null point returns at once and leaves whatever a previous call displayed.
     */
    fun setData(point: LoyaltyPoint?) {
        if (point == null) {
            return
        }

        // Only the ineligible and earn types change the header and lines; any other type skips
        // straight to the CTA step and keeps the earlier contents.
        if (point.loyaltyPointsType == LoyaltyPointsType.LOYALTY_INELIGIBLE_EVENT) {
            findViewById<TextView>(R.id.loyalty_header).text =
                    languageService.getTranslationString(StringIdentifier.COMMON_LOYALTY_VIEW_HEADER_FAILED)

            findViewById<TextView>(R.id.description).visibility = View.GONE
            findViewById<TextView>(R.id.points_expiry).visibility = View.GONE
            findViewById<SubmitButton>(R.id.btn_view_see_benefits).visibility = View.GONE
            findViewById<TextView>(R.id.loyalty_balance).visibility = View.GONE

            // Without a reason, the reason text is left as it was. The strong and em tags are
            // rewritten to b and i before HtmlSpanner builds the styled text.
            if (point.attributes.reason != null) {
                findViewById<TextView>(R.id.reason).text =
                        HtmlSpanner().fromHtml(point.attributes.reason!!.replace("<strong>", "<b>")
                                .replace("</strong>", "</b>")
                                .replace("<em>", "<i>")
                                .replace("</em>", "</i>"))
            }
        } else if (point.loyaltyPointsType == LoyaltyPointsType.LOYALTY_POINTS_EARN) {
            findViewById<TextView>(R.id.loyalty_header).text =
                    languageService.getTranslationString(StringIdentifier.COMMON_LOYALTY_VIEW_HEADER)

            // Shown explicitly because the ineligible branch hides it, and setData can be called
            // again on the same view.
            findViewById<SubmitButton>(R.id.btn_view_see_benefits).visibility = View.VISIBLE
            if (point.attributes.quantity != null) {
                val pointsTxt =
                        languageService.getFormattedTranslation(StringIdentifier.COMMON_LOYALTY_VIEW_PLACEHOLDER_POINTS, point.attributes.quantity)
                // A quantity whose translated text comes back empty hides the description instead
                // of leaving a blank line.
                findViewById<TextView>(R.id.description).visibility =
                        if (pointsTxt.isNotEmpty()) View.VISIBLE else View.GONE

                findViewById<TextView>(R.id.description).text = pointsTxt
            } else {
                findViewById<TextView>(R.id.description).visibility = View.GONE
            }
            // Stays null when there is no expiry date, which hides the expiry line. It becomes an
            // empty string when the expiry month has passed.
            var remainingDuration: CharSequence? = null
            if (point.attributes.expiryDate != null) {
                // The string carries only a year and a month, so the parsed DateTime falls on the
                // first day of that month at midnight in the default zone. A string not matching
                // yyyy/MM makes parse throw.
                val formatter = DateTimeFormat.forPattern("yyyy/MM")
                val receivedExpiry = DateTime.parse(point.attributes.expiryDate, formatter)
                remainingDuration = if (receivedExpiry != null) {
                    val now = DateTime.now()

                    // Whole years only, so an expiry 23 months away reads as one year left. Less
                    // than a year away in either direction gives 0 and falls to months unless the
                    // expiry month has already passed.
                    val diffInYears = Years.yearsBetween(now, receivedExpiry).years
                    if (diffInYears > 0) {
                        languageService.getTranslation(
                                StringIdentifier.COMMON_LOYALTY_VIEW_PLACEHOLDER_YEAR_LEFT,
                                mapOf("Year" to Years.yearsBetween(now, receivedExpiry).years))
                    } else if (diffInYears == 0 && Months.monthsBetween(now.withDayOfMonth(1), receivedExpiry.withDayOfMonth(1)).months + 1 > 0) {
                        languageService.getTranslation(
                                StringIdentifier.COMMON_LOYALTY_VIEW_PLACEHOLDER_MONTHS_LEFT,
                                mapOf("Month" to Months.monthsBetween(now.withDayOfMonth(1), receivedExpiry.withDayOfMonth(1)).months + 1))
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }

            // An empty duration is still passed to the expiry template; the line is hidden only
            // when the formatted result itself is empty.
            if (remainingDuration != null) {
                val expiryTapanTxt =
                        languageService.getFormattedTranslation(StringIdentifier.COMMON_LOYALTY_VIEW_PLACEHOLDER_EXPIRY_IN, remainingDuration)
                findViewById<TextView>(R.id.points_expiry).text = expiryTapanTxt

                findViewById<TextView>(R.id.points_expiry).visibility =
                        if (expiryTapanTxt.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                findViewById<TextView>(R.id.points_expiry).visibility = View.GONE
            }


            // Same pattern as the description: shown only when totalPoints is present and its
            // translated text is not empty.
            if (point.attributes.totalPoints != null) {
                val pointsTxt = languageService.getFormattedTranslation(StringIdentifier.COMMON_LOYALTY_VIEW_PLACEHOLDER_TOTAL_POINTS, point.attributes.totalPoints)
                findViewById<TextView>(R.id.loyalty_balance).visibility =
                        if (pointsTxt.isNotEmpty()) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.loyalty_balance).text = pointsTxt
            } else {
                findViewById<TextView>(R.id.loyalty_balance).visibility = View.GONE
            }

            // In the earn case the reason view shows the label, not attributes.reason, with the
            // same tag rewriting as the ineligible branch.
            if (point.attributes.label.isNullOrEmpty()) {
                findViewById<TextView>(R.id.reason).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.reason).visibility = View.VISIBLE
                point.attributes.label?.let {
                    findViewById<TextView>(R.id.reason).text =
                            HtmlSpanner().fromHtml(it.replace("<strong>", "<b>")
                                    .replace("</strong>", "</b>")
                                    .replace("<em>", "<i>")
                                    .replace("</em>", "</i>"))
                }
            }

        }

        // Runs for every non-null point whatever its type, hiding the CTA whenever ctaLabel is
        // null or empty.
        if (point.attributes.ctaLabel.isNullOrEmpty()) {
            findViewById<SubmitButton>(R.id.primary_cta).visibility = View.GONE
        } else {
            findViewById<SubmitButton>(R.id.primary_cta).visibility = View.VISIBLE
            findViewById<SubmitButton>(R.id.primary_cta).text = point.attributes.ctaLabel
        }
    }

    /**
     * The listener goes straight to the inflated button; visibility is controlled only by setData,
     * so a listener can sit on a hidden button.
     */
    fun setPrimaryCtaClickListener(ctaClickListener: View.OnClickListener) {
        findViewById<SubmitButton>(R.id.primary_cta).setOnClickListener(ctaClickListener)
    }

    fun setSeeBenefitsClickListener(benefitListener: View.OnClickListener) {
        findViewById<SubmitButton>(R.id.btn_view_see_benefits).setOnClickListener(benefitListener)
    }
}
