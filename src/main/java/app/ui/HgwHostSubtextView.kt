/*
 * Host row view for the text layout that shows its subtext exactly as given and hides the line
 * when there is nothing to show.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements.BaseHgwHostItemView

@SuppressLint("ViewConstructor")
class HgwHostSubtextView(context: Context?): BaseHgwHostItemView(context, AppResources2.LayoutRes.hgwHostLayoutText) {

    init {
        // Injection runs on construction, the same as in the long-layout view.
        ComponentProvider.component<HomeGatewaySubcomponent>().inject(this)
    }

    override fun setSubtext(subtext: CharSequence?) {
        if (subtext != null) {
            // An empty but non-null subtext is still assigned as text, but the line is set to
            // GONE.
            findViewById<TextView>(AppResources2.IdRes.textSubtext).visibility = if (subtext.isNotEmpty()) View.VISIBLE else View.GONE
            findViewById<TextView>(AppResources2.IdRes.textSubtext).text = subtext

        } else {
            findViewById<TextView>(AppResources2.IdRes.textSubtext).visibility = View.GONE
        }

    }
}
