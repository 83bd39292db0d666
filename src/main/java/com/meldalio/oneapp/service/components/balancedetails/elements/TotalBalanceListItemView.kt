package com.meldalio.oneapp.service.components.balancedetails.elements

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AmountFormatter
import app.ui.CardItem
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ResourceIds.LayoutIds.TOTAL_BALANCE_ITEM
import app.ui.ResourceIds.StringIds.TOTAL_BALANCE_LABEL
import app.ui.ResourceIds.ViewIds.CONTENT_CONTAINER
import app.ui.ResourceIds.ViewIds.TOTAL_AMOUNT
import app.ui.ResourceIds.ViewIds.TV_TOTAL_LABEL
import app.ui.ServiceComponent
import app.ui.StringUtils
import app.ui.Translator
import com.meldalio.oneapp.core.data.entity.Price

class TotalBalanceListItemView : ConstraintLayout, app.ui.ListItemView2
{
    @Inject
    lateinit var mLanguageService : Translator
    
    private lateinit var viewCache: HashMap<Int, View?>
    
    /**
     * Creates new instance with the given context.
     *
     * @param context Context in which to create view.
     */
    constructor(context: Context) : super(context)
    {
        // Inflates before injection, so findCachedView sees the children as soon as bind runs.
        inflate(context, TOTAL_BALANCE_ITEM, this)
    
        (ComponentProvider.getComponent() as ServiceComponent).show(this)
    }
    
    
    /**
     * Binds given item to view.
     *
     * @param item Item to bind to view.
     */
    override fun bind(item: Any?)
    {
        // A null item returns early and keeps the previous content; another type throws
        // ClassCastException.
        val balanceItem = item as Price? ?: return
        
        (findCachedView(TV_TOTAL_LABEL) as TextView).text = mLanguageService.getTranslationString(TOTAL_BALANCE_LABEL)
        
        // The amount is touched only when both amount and currency code are set. Otherwise the
        // earlier text and visibility stay as they were.
        if (null !=balanceItem.amount && !balanceItem.currencyCode.isNullOrEmpty()) {
           (findCachedView(TOTAL_AMOUNT) as TextView).apply {
                with(AmountFormatter.format(balanceItem.amount, balanceItem.currencyCode)) {
                    if (StringUtils.isEmpty(this)) {
                        visibility = GONE
                    } else {
                        visibility = VISIBLE
                        text = this
                    }
                }
            }
        }
        
    }
    
    
    /**
     * Set card position listener.
     *
     * @param cardPosition card position.
     */
    override fun setListener(cardPosition: CardItem.CardPosition)
    {
    }
    
    
    /**
     * Sets padding to this view.
     *
     * @param left Left padding.
     * @param top Top padding.
     * @param right Right padding.
     * @param bottom Bottom padding.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int)
    {
        (findCachedView(CONTENT_CONTAINER) as FrameLayout).setPadding(left, top, right, bottom)
        }
    
    
    /**
     * Returns type of this view.
     *
     * @return Associated view type.
     */
    override fun getViewType(): Int = 0
    
    // Caches lookups by id. A null result is not kept across calls, and the !! throws when the id
    // is absent.
    private fun findCachedView(resId: Int) : View
    {
        if (!::viewCache.isInitialized) {
            viewCache = HashMap()
        }
        
        var view = viewCache[resId];
        
        if (view == null) {
            view = findViewById(resId)
            viewCache[resId] = view
        }
        
        return view!!
    }
    
}
