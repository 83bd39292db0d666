/*
 * Renders the header of a tariff confirmation list, choosing a title from how many orders in a
 * TariffConfirmResponse completed successfully or with an error. bindData counts the completions,
 * picks one of three titles and formats it through the injected Translator. A null response shows
 * a default title and message instead. Child views are found through a per-instance id cache, and
 * the Translator is injected in the init block before the list calls bindData.
 */
package com.meldalio.oneapp.service.elements

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.CardItem
import app.ui.ComponentProvider
import app.ui.ListItemView2
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.StringIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import com.meldalio.oneapp.service.api.response.TariffConfirmResponse
import javax.inject.Inject

class TariffConfirmSuccessHeaderListItemView(mContext: Context) : LinearLayout(mContext), ListItemView2 {

    @Inject
    lateinit var mLanguageService: Translator
    /**
     * The map is created on the first lookup and stores each child view this row finds by id.
     */
    private var viewCache: HashMap<Int, View>? = null

    init {
        View.inflate(mContext, LayoutIds.view_tariff_confirm_success_header_list_item, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).visit(this)
    }

    override fun bindData(o: Any?) {
        // A null response sets both the title and the message. A non-null response sets only the
        // title, leaving the message view as the layout or an earlier bind left it.
        val response = o as TariffConfirmResponse?
        if (response == null) {
            (findCachedView(ViewIds.title) as TextView).text = mLanguageService.getTranslationString(StringIds.tariff_confirm_header_title)
            (findCachedView(ViewIds.message) as TextView).text = mLanguageService.getTranslationString(StringIds.tariff_confirm_header_message)
            return
        }
        response.let {
            // Only orders with a completion are counted
            var numOfSuccessOrders = 0
            var numOfErrorOrders = 0
            // Orders without a completion count in neither total. For example, orders that are
            // successful, failed and uncompleted give one success and one error.
            for (i in response.orders) {
                if (i.completion != null) {
                    if (i.completion!!.isSuccess) {
                        numOfSuccessOrders++
                    } else {
                        numOfErrorOrders++
                    }
                }
            }

            // With 3 successful and 0 failed orders, this branch passes numberOfOrders=3 to the
            // success title.
            if (numOfSuccessOrders > 0 && numOfErrorOrders == 0) {
                val variable = HashMap<String, Any>()
                variable["numberOfOrders"] = numOfSuccessOrders

                (findCachedView(ViewIds.title) as TextView).text = mLanguageService.getTranslation(StringIds.tariff_confirm_header_success_title, variable)
            } else if (numOfSuccessOrders > 0 && numOfErrorOrders > 0) {
                // With 2 successful and 1 failed order, the title joins the partial-success text
                // with numberOfOrders=2 and the partial-error text formatted with 1.
                val variable = HashMap<String, Any>()
                variable["numberOfOrders"] = numOfSuccessOrders

                (findCachedView(ViewIds.title) as TextView).text =
                    mLanguageService.getTranslation(StringIds.tariff_confirm_header_partial_success_title, variable).toString() + mLanguageService.getFormattedTranslation(StringIds.tariff_confirm_header_partial_error_title, numOfErrorOrders).toString()
            } else {
                // This branch is also reached when both counts are 0, as with an empty order list
                // or no completed orders, which gives the error title with numberOfOrders=0.
                val variable = HashMap<String, Any>()
                variable["numberOfOrders"] = numOfErrorOrders
                (findCachedView(ViewIds.title) as TextView).text = mLanguageService.getTranslation(StringIds.tariff_confirm_header_error_title, variable)
            }
        }
    }

    override fun onItemEvent(event: CardItem.CardPosition) {

    }

    /**
     * The requested padding goes to the inner container rather than to this row itself.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (findCachedView(ViewIds.container) as LinearLayout).setPadding(left, top, right, bottom)
    }

    override fun getViewType(): Int {
        return 0
    }

    // Looks up a child view by id, remembering the result for later calls
    private fun findCachedView(id: Int): View {
        // An id absent from the layout is stored as null, so the search repeats on each call and
        // the !! throws NullPointerException.
        if (viewCache == null) viewCache = HashMap()
        var cachedView = viewCache?.get(id)
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache?.put(id, cachedView)
        }
        return cachedView!!
    }
}
