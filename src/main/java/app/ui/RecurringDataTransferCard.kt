/*
 * A transfer card that holds one checkbox, whose checked state is the card's value and can be
 * preset from a nullable recurring flag. Views are found through a lazily created cache keyed by
 * id, and setHost stores the host.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.serviceinterface.data.IDataTransferCard
import com.meldalio.oneapp.serviceinterface.data.IDataTransferHost

@SuppressLint("ViewConstructor")
class RecurringDataTransferCard : FrameLayout, IDataTransferCard {
    private var viewCache: HashMap<Int, View>? = null

    private var host: IDataTransferHost? = null
    private var recurring: Boolean? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * recurring must be assigned before init, because init reads it to set the checkbox; a null or
     * unassigned flag leaves the box unchecked.
     */
    constructor(context: Context, recurring: Boolean?) : super(context) {
        this.recurring = recurring
        init(context)
    }

    private fun init(context: Context) {
        View.inflate(context, R.layout.recurring_card_layout, this)
        (findCachedView<View>(R.id.recurring_checkbox) as AppCheckbox).setChecked(if (recurring != null) recurring!! else false)
    }

    override fun setHost(host: IDataTransferHost) {
        this.host = host
    }

    override fun getValue(): Any? {
        return (findCachedView<View>(R.id.recurring_checkbox) as AppCheckbox).checkedValue
    }

    override fun destroyView() {

    }


    /**
     * The map is created on first use, and a miss falls back to findViewById and stores the
     * result. The cast to T is unchecked, so a wrong view type only fails where the result is
     * used.
     */
    private fun <T : View> findCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache!![id]
        if (v == null) {
            v = findViewById(id)
            viewCache!![id] = v
        }
        return v as T
    }
}
