/*
 * Inflates and fills the package header layout from a PackageItem. bindData and onItemUpdated both
 * route to formatData, which sets the title, picks its colour from the bundle type, applies
 * elevation and outline clipping, and shows the shimmer only while the package is loading. Trace
 * sections bracket inflation and formatting.
 */
package app.ui

import android.content.Context
import android.widget.TextView
import app.ui.ResourceIds10.Color2
import app.ui.Tracer as Trace
import com.facebook.shimmer.ShimmerFrameLayout
import com.meldalio.oneapp.serviceinterface.data.ServiceState
import com.meldalio.oneapp.serviceinterface.data.entities.profile.BundleType

class PackageHeaderItemView(context: Context) : TransitionConstraintLayout(context), ListItemView2{

    init {
        Trace.begin("PackageHeaderItemView::onCreate")
        inflate(context, LayoutIds.PACKAGE_HEADER, this)
        tag = "RESIDENTIAL-SERVICES-CARD-OR-PACKAGE-VIEW"
        Trace.end()
    }

    override fun bindData(data: Any?) {
        formatData(data as PackageItem?)


    }


    private fun formatData(item: PackageItem?) {
        Trace.begin("PackageHeaderItemView::formatData")

        // A null item leaves the view as it was; the trace section is closed before returning so
        // begin and end stay paired.
        if(item == null) {
            Trace.end()
            return
        }

        findViewById<TextView>(ViewIds.title).setText(item.title)


        // Only MAGENTA_1 bundles get the primary colour; a null or any other bundle type gets
        // secondary.
        if(BundleType.MAGENTA_1 == item.bundleType) {
            findViewById<TextView>(ViewIds.title).setTextColor(ColorUtils.getColor(context, Color2.primary))
        } else {
            findViewById<TextView>(ViewIds.title).setTextColor(ColorUtils.getColor(context, Color2.secondary))
        }



        val context = context

        elevation = (context.getResources().getDimensionPixelSize(ColorIds.elevation)).toFloat()


        clipToOutline = true

        val shimmerFrameLayout = findViewById<ShimmerFrameLayout>(ViewIds.shimmerPackageHeader)


        shimmerFrameLayout.visibility = if (item.packageState == ServiceState.LOADING) VISIBLE else GONE


        Trace.end()
    }


    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }

    fun onItemUpdated(update: ItemUpdate<out Any>) {
        // Updates whose previous or current entry is not a PackageHeaderItem are ignored; only the
        // current data is redrawn.
        val previous = update.previous as? PackageHeaderItem ?: return

        val current = update.current as? PackageHeaderItem ?: return


        formatData(current.data)

    }


    override fun getViewType(): Int {
        return 0
    }

    override fun onItemAction(position: CardPosition?) {
    }
}
