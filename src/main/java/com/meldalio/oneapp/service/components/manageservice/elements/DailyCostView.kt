/*
 * Shows one DailyCost entry as a name line, a remaining-value line and, in some modes, a formatted
 * description, inside an inflated layout. Construction inflates the layout, injects the translator
 * through the service component and reads the view type from XML attributes. setData then fills
 * the child views and hides each one whose text is blank. The view type, set from XML or through
 * setViewType, decides whether setData fills the description or gives the name and value
 * emphasized text styles and removes some of the container's padding. Child views are reached
 * through a per-instance id cache.
 */
package com.meldalio.oneapp.service.components.manageservice.elements

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ResourceIds.LayoutIds
import app.ui.ResourceIds.StringIds
import app.ui.ResourceIds.StyleIds
import app.ui.ResourceIds.StyleableIds
import app.ui.ResourceIds.ViewIds
import app.ui.ServiceComponentVisitor
import app.ui.StringUtils
import app.ui.TextFormatter
import app.ui.Translator
import com.meldalio.oneapp.service.data.entities.service.details.DailyCost
import java.util.HashMap

class DailyCostView : LinearLayout {

    /**
     * Filled by the attach call during construction; setData needs it to build the combined
     * name-and-value text.
     */
    @Inject
    lateinit var mLanguageService: Translator

    /**
     * Read only inside setData, so a new value takes effect on the next setData call.
     */
    private var viewType = VIEW_TYPE_DEFAULT

    /**
     * Mode constants compared against viewType; in setData, NONE and DEFAULT take the same path.
     */
    companion object {
        @JvmStatic
        val VIEW_TYPE_NONE = 0
        @JvmStatic
        val VIEW_TYPE_EMPHASIZED = 1
        @JvmStatic
        val VIEW_TYPE_DEFAULT = 2
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors delegate here, so applyAttributes runs once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Inflation comes first so the child views exist, then the component injects
        // mLanguageService.
        LayoutInflater.from(context).inflate(LayoutIds.DAILY_COST_VIEW, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).attach(this)

        // With no XML attributes, as with the one-argument constructor, viewType stays
        // VIEW_TYPE_DEFAULT.
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, StyleableIds.DAILY_COST_VIEW, 0, 0)
            viewType = typeArray.getInt(StyleableIds.DAILY_COST_VIEW_VIEW_TYPE, VIEW_TYPE_DEFAULT)
            // Returns the typed array to the shared pool once the value is read.
            typeArray.recycle()
        }
    }

    /**
     * Only stores the mode, so call it before setData for it to take effect.
     */
    fun setViewType(value: Int) {
        viewType = value
    }

    fun setData(dailyCost: DailyCost) {
        // The container is made visible on every call, whatever the data holds.
        val container = findCachedView(ViewIds.CONTAINER) as ConstraintLayout
        container.visibility = View.VISIBLE

        // With both name and value label present, the name view shows the NAME_WITH_VALUE
        // translation filled with both. If the name is blank or null, neither branch runs and the
        // name view keeps its previous text and visibility.
        if (!dailyCost.name.isNullOrBlank() && !dailyCost.valueLabel.isNullOrBlank()) {
            (findCachedView(ViewIds.NAME) as TextView).apply {
                val textValue = mLanguageService.getFormattedTranslation(StringIds.NAME_WITH_VALUE,
                        dailyCost.name, dailyCost.valueLabel)
                // The translation can still come back blank, and then the name view is hidden.
                if (StringUtils.isBlank(textValue)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = textValue
                }
            }
        } else if (!dailyCost.name.isNullOrBlank() && dailyCost.valueLabel.isNullOrBlank()) {
            (findCachedView(ViewIds.NAME) as TextView).apply {
                // With a name but no value label, the raw name is shown as is.
                val textValue = dailyCost.name
                if (StringUtils.isBlank(textValue)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = textValue
                }
            }
        }

        (findCachedView(ViewIds.VALUE) as TextView).apply {
            // The remaining value label is handled separately from the name branches above.
            val textValue = dailyCost.remainingValueLabel
            if (StringUtils.isBlank(textValue)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = textValue
            }
        }

        // Only the NONE and DEFAULT modes touch the description. In EMPHASIZED mode it keeps
        // whatever the layout or an earlier call left there.
        if (viewType == VIEW_TYPE_DEFAULT || viewType == VIEW_TYPE_NONE) {
            (findCachedView(ViewIds.DESCRIPTION) as TextView).apply {
                val textValue: CharSequence? = TextFormatter.format(dailyCost.description)
                if (StringUtils.isBlank(textValue)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = textValue
                }
            }
        }

        // Emphasized mode switches the name and value to their own text styles.
        if (viewType == VIEW_TYPE_EMPHASIZED) {
            (findCachedView(ViewIds.NAME) as TextView).apply {
                // API 23 added the setTextAppearance overload without a Context; older releases
                // need the deprecated overload that takes one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(StyleIds.NAME_TEXT_STYLE)
                } else {
                    @Suppress("DEPRECATION")
                    setTextAppearance(context, StyleIds.NAME_TEXT_STYLE)
                }
            }
            (findCachedView(ViewIds.VALUE) as TextView).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(StyleIds.VALUE_TEXT_STYLE)
                } else {
                    @Suppress("DEPRECATION")
                    setTextAppearance(context, StyleIds.VALUE_TEXT_STYLE)
                }
            }
            (findCachedView(ViewIds.CONTAINER) as ConstraintLayout).apply {
                // Padding is changed in three passes, each reading the container's current values:
                // first start goes to zero, then end, then top, while bottom is kept. For example,
                // start 16, end 16, top 8 and bottom 8 end as 0, 0, 0 and 8 in a left-to-right
                // layout.
                setPaddingRelative(0, paddingTop, paddingEnd, paddingBottom)
            }
            (findCachedView(ViewIds.CONTAINER) as ConstraintLayout).apply {
                setPaddingRelative(paddingStart, paddingTop, 0, paddingBottom)
            }
            (findCachedView(ViewIds.CONTAINER) as ConstraintLayout).apply {
                setPadding(paddingLeft, 0, paddingRight, paddingBottom)
            }
        }
    }

    /**
     * Created on the first lookup; maps view ids to the views found under this layout.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Looks up child views by id once and caches the result
    private fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        // A stored null counts as a miss, so an id with no matching view is searched again on
        // every call.
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}
