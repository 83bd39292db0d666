package com.meldalio.oneapp.service.components.balancedetails.elements

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AmountFormatter
import app.ui.CardItem
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ResourceIds.LayoutIds.BALANCE_DETAIL_ITEM
import app.ui.ResourceIds.StringIds
import app.ui.ResourceIds.StringIds.EXPIRES_MULTIPLE
import app.ui.ResourceIds.ViewIds
import app.ui.ResourceIds.ViewIds.DESCRIPTION
import app.ui.ResourceIds.ViewIds.NAME
import app.ui.ResourceIds.ViewIds.TV_EXPIRES
import app.ui.ServiceComponent
import app.ui.StringUtils
import app.ui.Translator
import com.meldalio.oneapp.service.data.entities.service.details.BalanceDetail
import org.joda.time.DateTime
import org.joda.time.Days

class BalanceDetailListItemView : ConstraintLayout, app.ui.ListItemView2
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
        // Children are inflated before any lookup, since findCachedView resolves ids against this
        // view's own hierarchy.
        inflate(context, BALANCE_DETAIL_ITEM, this)
        
        (ComponentProvider.getComponent() as ServiceComponent).process(this)
    }
    
    
    /**
     * Binds given item to view.
     *
     * @param item Item to bind to view.
     */
    override fun bind(item: Any?)
    {
        // A null item returns early and leaves whatever was bound before; a non-null item of
        // another type throws ClassCastException.
        val balanceItem = item as BalanceDetail? ?: return
        
        with(balanceItem) {
            
            (findCachedView(DESCRIPTION) as TextView).apply {
                if (StringUtils.isEmpty(description)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = description
                }
            }
    
            (findCachedView(NAME) as TextView).text = if (StringUtils.isEmpty(name)) "" else name
            
            (findCachedView(ViewIds.AMOUNT) as TextView).apply {
                // An empty formatted amount hides the field instead of showing blank text.
                with(AmountFormatter.format(total.amount, total.currencyCode)) {
                    if (StringUtils.isEmpty(this)) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = this
                    }
                }
            }
            
            // When validUntil is null the expiry view is left as it was.
            if (null != validUntil) {
            (findCachedView(ViewIds.TV_EXPIRES) as TextView).visibility = View.VISIBLE
                // Counts whole days from the start of today, e.g. today midnight to tomorrow 10:00
                // gives 1, and a time later today gives 0.
                val dateTest = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), validUntil).days
                HashMap<String, Any>().apply {
                    // Past dates come out negative and are clamped to 0 for the numberOfDays
                    // argument.
                    put("numberOfDays", if (dateTest > 0) dateTest else 0)
                    (findCachedView(ViewIds.TV_EXPIRES) as TextView).text =
                        mLanguageService.getTranslation(if (dateTest == 0) StringIds.EXPIRES_TODAY else StringIds.EXPIRES_IN_DAYS,
                            this)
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
        findCachedView(ViewIds.CONTENT_CONTAINER).setPadding(left, top, right, bottom)
        }
    
    
    /**
     * Returns type of this view.
     *
     * @return Associated view type.
     */
    override fun getViewType(): Int = 0
    
    
    /**
     * Sets margins of the divider.
     *
     * @param left Left margin.
     * @param top Top margin.
     * @param right Right margin.
     * @param bottom Bottom margin.
     */
    fun setDividerPadding(left: Int, top: Int, right: Int, bottom: Int)
    {
        // The params are assigned back because setting layoutParams requests a new layout, which
        // editing the margins alone does not.
        val divider = findCachedView(ViewIds.DIVIDER).layoutParams as ConstraintLayout.LayoutParams
        divider.setMargins(left, top, right, bottom)
        findCachedView(ViewIds.DIVIDER).layoutParams = divider
    }
    
    
    /**
     * Set up and show Multiple expiry dates string
     */
    fun setMultipleExpiryDate()
    {
        (findCachedView(TV_EXPIRES) as TextView).visibility = VISIBLE
        (findCachedView(TV_EXPIRES) as TextView).text = mLanguageService.getTranslationString(EXPIRES_MULTIPLE)
    }
    
    // Ids are looked up once and cached by resource id. A lookup that finds nothing stores null,
    // so it is retried on the next call, and the !! then throws.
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
