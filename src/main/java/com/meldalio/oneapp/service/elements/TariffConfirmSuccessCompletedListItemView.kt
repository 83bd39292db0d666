/*
 * Renders one order row of a tariff confirmation list. It shows the plan name, an optional product
 * name and, when the order carries a completion, a success or error panel. The list passes an
 * OrderWithProductName wrapper to bindData, which reads the order and its completion from it and
 * fills child views found through a per-instance cache keyed by view id. Translated texts and date
 * formatting come from the Translator and DateFormatUtil that the init block injects, so both are
 * set before any binding.
 */
package com.meldalio.oneapp.service.elements

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.CardItem
import app.ui.ComponentProvider
import app.ui.DateFormatUtil
import app.ui.ListItemView2
import app.ui.ResourceIds10.Drawable2
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.StringIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import com.meldalio.oneapp.service.api.response.TariffConfirmResponse
import javax.inject.Inject

class TariffConfirmSuccessCompletedListItemView(mContext: Context) : LinearLayout(mContext), ListItemView2 {

    /**
     * This is assigned from the constructor argument before the init block runs, because Kotlin
     * runs property initializers and init blocks in declaration order, and inflate reads this
     * field.
     */
    private var context: Context = mContext
    /**
     * The map is created on the first lookup and stores each child view found by id, so later
     * binds skip the view tree search.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * The bind call in the init block fills this field; because it is lateinit, reading it before
     * that call throws.
     */
    @Inject
    lateinit var mLanguageService: Translator

    @Inject
    lateinit var mDateFormatUtil: DateFormatUtil


    init {
        inflate(context, LayoutIds.view_tariff_confirm_success_completed_list_item, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
    }

    fun setMContext(context: Context) {
        this.context = context
    }


    /**
     * A non-null argument of another type throws ClassCastException, and a null argument leaves
     * every view unchanged. When the order has no completion, only the container's visibility
     * changes, so its status views keep whatever text and backgrounds they already held.
     */
    override fun bindData(o: Any?) {
        (o as OrderWithProductName?)?.let { o ->

            val title = findCachedView(ViewIds.name) as TextView
            title.text = o.order?.planName

            // The product name is shown only when it is non-null and non-empty; the text is then
            // set below under the same test.
            findCachedView(ViewIds.product_name).visibility = if (o.productName.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            if (o.productName.isNullOrEmpty().not()) {
                val subTitle = findCachedView(ViewIds.product_name) as TextView
                subTitle.text = o.productName
            }

            // Visibility depends only on whether a completion exists; the two branches below
            // choose success or error styling from isSuccess.
            findCachedView(ViewIds.completion_container).visibility = if (o.order?.completion != null) View.VISIBLE else View.GONE

            if (o.order?.completion != null && o.order!!.completion!!.isSuccess) {

                val completion = o.order!!.completion

                val transactionBgFrameLayout = findCachedView(ViewIds.container) as FrameLayout
                transactionBgFrameLayout.setBackgroundResource(Drawable2.bg_completion_success)

                val status = findCachedView(ViewIds.status) as TextView
                status.setBackgroundResource(Drawable2.bg_status_success)
                status.text = mLanguageService.getTranslationString(StringIds.tariff_confirm_status_success)

                // Shows the expected completion date when known, a generic success text otherwise
                val subStatus = findCachedView(ViewIds.completion_message) as TextView
                completion?.expectedCompletionDateTimeObject?.let {
                    // A known date is formatted with the day.month.year pattern and passed as the
                    // single argument of the expected-completion text.
                    subStatus.text = mLanguageService.getFormattedTranslation(StringIds.tariff_confirm_expected_completion_date, mDateFormatUtil.format("dd.MM.yyyy", it).toString())
                } ?: run {
                    subStatus.text = mLanguageService.getTranslationString(StringIds.tariff_confirm_success_message)
                }
            } else if (o.order != null && o.order!!.completion != null && o.order!!.completion!!.isSuccess.not()) {
                val completion = o.order!!.completion

                val transactionBgFrameLayout = findCachedView(ViewIds.container) as FrameLayout
                transactionBgFrameLayout.setBackgroundResource(Drawable2.bg_completion_error)

                val status = findCachedView(ViewIds.status) as TextView
                status.setBackgroundResource(Drawable2.bg_status_error)
                status.text = mLanguageService.getTranslationString(StringIds.tariff_confirm_status_error)

                // Shows the error message when present, a generic error text otherwise
                val subStatus = findCachedView(ViewIds.completion_message) as TextView
                // An error object whose message is null or empty falls through to the generic
                // text, the same as a missing error object.
                completion?.error?.takeIf {
                    it.message.isNullOrEmpty().not()
                }?.let {
                    subStatus.text = mLanguageService.getFormattedTranslation(StringIds.tariff_confirm_error_with_reason, it.message)
                } ?: run {
                    subStatus.text = mLanguageService.getTranslationString(StringIds.tariff_confirm_error_message)
                }

            }
        }
    }

    override fun onItemEvent(event: CardItem.CardPosition) {

    }



    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (findCachedView(ViewIds.container) as FrameLayout).setPadding(0,0,0,0)
    }

    override fun getViewType(): Int {
        return 0
    }

    // Looks up a child view by id, remembering the result for later calls
    private fun findCachedView(id : Int) : View {

        // When an id is absent from the layout, findViewById returns null and that null is stored.
        // The lookup then repeats on every call, and the !! on return throws NullPointerException.
        if (viewCache == null) viewCache = HashMap()
        var cachedView  = viewCache?.get(id)

        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache?.put(id, cachedView)
        }
        return cachedView!!
    }

    /**
     * This is the wrapper that bindData expects as its argument; both the order and the product
     * name may be null.
     */
    class OrderWithProductName(val order: TariffConfirmResponse.Order?, val productName : String?)


}
