/*
 * Renders one forwarding rule as a single line of text in an inflated layout. If the rule's day
 * period covers the full day, only the days are shown; otherwise a time range comes before the
 * days. The translator is injected in init, so it is set before setData runs. setData keeps the
 * rule in the view's tag, and ManageConfigurationItemView's click handler reads it back from
 * there.
 */
package com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.element.forwardingrules

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.ComponentProvider
import app.ui.Injected
import app.ui.ResourceIds10
import app.ui.ServiceComponentVisitor
import app.ui.TimeRules
import app.ui.Translator
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule
import java.util.Locale

class ForwardingRuleItem(context: Context) : FrameLayout(context) {

    @Injected
    lateinit var mLanguageService: Translator

    init {
        // The layout is attached to this FrameLayout, so the findViewById calls in setData look up
        // views inside it.
        LayoutInflater.from(context).inflate(ResourceIds10.LayoutIds.FORWARDING_RULE_ITEM, this, true)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).process(this)
    }

    fun setData(data: ServiceStateRule?) {
        val startTime = data?.dayPeriod?.startTime
        val endTime = data?.dayPeriod?.endTime

        // The full-day check parses both times. Only the non-full-day branch formats them and
        // passes them as the range arguments.
        if (TimeRules.isFullDay(TimeRules.parseTime(startTime), TimeRules.parseTime(endTime))) {
            findViewById<TextView>(ResourceIds10.ViewIds.TEXT_DATA).text = mLanguageService.getFormattedTranslation(ResourceIds10.StringIds.DAYS, formatDays(data?.days))
        } else {
            findViewById<TextView>(ResourceIds10.ViewIds.TEXT_DATA).text = mLanguageService.getFormattedTranslation(ResourceIds10.StringIds.TIME_RANGE_WITH_DAYS, formatTime(startTime), formatTime(endTime), formatDays(data?.days))
        }

        // The whole rule, or null, is kept so a click listener can recover it from the tag.
        tag = data
    }

    private fun formatTime(s: String?): String {
        val parsed = TimeRules.parseTime(s)
        // Zero-pads both parts of the parsed pair, so (9, 5) becomes "09:05".
        return String.format(Locale.getDefault(), "%02d:%02d", parsed.first, parsed.second)
    }

    /**
     * Joins day names: one key gives "A", two give "A <and> B", three give "A, B <and> C"; null or
     * empty gives an empty string.
     */
    private fun formatDays(list: List<String>?): String {
        if (list == null) {
            return ""
        }
        val sb = StringBuilder()
        for (i in list.indices) {
            if (i != 0) {
                if (i == list.size - 1) {
                    sb.append(" ")
                    sb.append(mLanguageService.getTranslationString(ResourceIds10.StringIds.AND))
                    sb.append(" ")
                } else {
                    sb.append(", ")
                }
            }
            sb.append(TimeRules.getDayNameByKey(list[i], mLanguageService))
        }
        return sb.toString()
    }
}
