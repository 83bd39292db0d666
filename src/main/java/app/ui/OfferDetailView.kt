/*
 * Renders one offer entry of a list. bind shows or hides the name, renders the item's code as HTML
 * with tappable links, shows a date range only for planned offers and picks a status icon by offer
 * type. Link taps are logged and passed to the presenter if one has been set. The list hooks for
 * view state and padding do nothing, and child views come from an id-to-view cache that is created
 * on first use.
 */
package app.ui

import android.content.Context
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.CardPosition
import app.ui.OfferTypes.OfferStatus
import app.ui.ServiceOutageContract.ServicePresenter
import app.ui.TextChangeListenerHolder.LinkClickListener
import net.nightwhistler.htmlspanner.HtmlSpanner
import java.util.HashMap

class OfferDetailView(context: Context?): LinearLayout(context), ListItemView2 {
    var presenter: ServicePresenter? = null
    private var viewCache: HashMap<Int, View?>? = null


    init {
        inflate(context, R.layout.offer_detail, this@OfferDetailView)
    }

    override fun getViewType(): Int = 0

    override fun setViewState(position: CardPosition?) { }

    /**
     * The bound object is cast to ServiceSummaryItem.Builder; null binds nothing, and any other
     * type throws ClassCastException.
     */
    override fun bind(o: Any?) {
        (o as ServiceSummaryItem.Builder?)?.let { item ->
            (getChildView(R.id.name) as TextView).let { name ->
                val nameValue = item.name

                // When StringUtils2.isEmpty reports the name empty, the view is set to GONE so the
                // row collapses instead of showing a blank line.
                if(StringUtils2.isEmpty(nameValue)) {
                    name.visibility = View.GONE
                } else {
                    name.visibility = View.VISIBLE
                    name.text = nameValue
                }
            }
            (getChildView(R.id.description) as TextView).let { description ->
                val descriptionValue = item.code

                if(StringUtils2.isEmpty(descriptionValue)) {
                    description.visibility = View.GONE
                } else {
                    description.visibility = View.VISIBLE
                    description.text = descriptionValue
                }
            }
            (getChildView(R.id.description) as TextView).let {
                // This block replaces the plain text set just above with HTML rendered from the
                // same code, and keeps the visibility that block chose. strong and em tags are
                // rewritten to b and i before HtmlSpanner parses the text, and a null code becomes
                // an empty span.
                val inputHtml = item.code
                val formattedHtml = if (null == inputHtml) {
                    SpannedString("")
                } else {
                    inputHtml
                            .replace("<strong>", "<b>")
                            .replace("</strong>", "</b>")
                            .replace("<em>", "<i>")
                            .replace("</em>", "</i>")
                            .let { s -> HtmlSpanner().fromHtml(s) }
                }

                it.text = TextChangeListenerHolder.withLinkListener(formattedHtml,
                        object: LinkClickListener {
                            // The URL is logged and then forwarded to presenter.onUrlClicked; if
                            // no presenter is set, nothing else happens.
                            override fun onLinkClick(widget: View?, url: String?, text: String?) {
                                Logger2.log(url)
                                presenter?.onUrlClicked(url!!)
                            }
                        },
                        false,
                        ColorUtils.getColor(context, R.color.linkColor))
            }
            (getChildView(R.id.description) as TextView).let {
                // LinkMovementMethod makes the link spans in this TextView respond to taps;
                // without it they would still render but do nothing.
                it.movementMethod = LinkMovementMethod.getInstance()
            }
            // The date row appears only for PLANNED offers that have both a title and a hint;
            // title fills the start date and hint the end date, and every other case hides the
            // row.
            if(item.type == OfferStatus.PLANNED && item.title != null && item.hint != null){
                (getChildView(R.id.dateContainer) as LinearLayout).visibility = View.VISIBLE
                (getChildView(R.id.start_date) as TextView).text = item.title
                (getChildView(R.id.end_date) as TextView).text = item.hint
            } else {
                (getChildView(R.id.dateContainer) as LinearLayout).visibility = View.GONE
            }

            // ONGOING gets the ongoing icon, and any other type, including null, gets the planned
            // icon; if getDrawable returns null, the icon is hidden.
            if(item.type == OfferStatus.ONGOING){
                    (getChildView(R.id.statusIcon) as ImageView).let { statusIcon ->
                        statusIcon.context.getDrawable(R.drawable.ongoingStatusIcon)?.let { imageRessource ->
                            statusIcon.setImageDrawable(imageRessource)
                            statusIcon.visibility = View.VISIBLE
                        } ?: run {
                            statusIcon.visibility = View.GONE
                        }
                    }
            } else {
                    (getChildView(R.id.statusIcon) as ImageView).let { statusIcon ->
                        statusIcon.context.getDrawable(R.drawable.plannedStatusIcon)?.let { imageRessource ->
                            statusIcon.setImageDrawable(imageRessource)
                            statusIcon.visibility = View.VISIBLE
                        } ?: run {
                            statusIcon.visibility = View.GONE
                        }
                    }
            }
        }
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) { }
    /**
     * On a miss it calls findViewById and stores the result, null included.
     */
    private fun getChildView(viewId: Int): View? {
        viewCache.let {
            if(null == it) {
                viewCache = HashMap()
            }
        }
        var view = viewCache?.get(viewId)
        view?.let {
            return it
        } ?: run {
            view = findViewById(viewId)
            viewCache?.put(viewId, view)
            return view
        }
    }
}
