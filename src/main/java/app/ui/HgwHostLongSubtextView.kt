/*
 * Host row view for the long layout that fills its subtext line. When the subtext is a plain
 * number of seconds, it shows a translated duration. Any other text is shown unchanged. Injection
 * in init has to finish before setSubtext runs, because the duration branch reads
 * mLanguageService.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements.BaseHgwHostItemView

@SuppressLint("ViewConstructor")
class HgwHostLongSubtextView(context: Context?): BaseHgwHostItemView(context, AppResources2.LayoutRes.hgwHostLayoutLong) {

    init {
        // Fills injected fields such as mLanguageService, which the numeric branch of setSubtext
        // reads.
        ComponentProvider.component<HomeGatewaySubcomponent>().inject(this)
    }

    override fun setSubtext(subtext: CharSequence?) {
        // A null or empty subtext hides the line with GONE, so the line takes no space in the row.
        if (subtext == null || subtext.isEmpty()) {
            findViewById<TextView>(AppResources2.IdRes.textSubtext).visibility = View.GONE

        } else {
            findViewById<TextView>(AppResources2.IdRes.textSubtext).visibility = View.VISIBLE
            // Numeric subtexts are durations in seconds; anything else is shown as is
            val seconds: Long = try {
                subtext.toString().toLong()
            } catch (e:Exception){
                findViewById<TextView>(AppResources2.IdRes.textSubtext).text = subtext
                return
            }
            // For "90", seconds is 90, and the formatter's result is then wrapped by the
            // durationFormat translation.
            var duration = DeviceIcons.formatDuration(mLanguageService, seconds)
            findViewById<TextView>(AppResources2.IdRes.textSubtext).text = mLanguageService.getFormattedTranslation(AppResources2.StringRes.durationFormat, duration)
        }


    }
}
