/*
 * Shows a benefit tile from a Triple of title, description and image URL. bind hides empty text
 * fields, then waits for the backdrop to be laid out so it can size it from its width before
 * loading the image. A loader covers the wait and is hidden when the image load calls back.
 * findCachedView caches child lookups so repeated binds reuse the same views.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import com.meldalio.oneapp.core.widgets.AppProgressBar
import java.util.HashMap
import kotlin.Triple

class BenefitTileView2 : ConstraintLayout, ContentView {

    /**
     * Inflates item_benefit_tile into this layout; the single Context constructor calls it.
     */
    private fun init() {
        inflate(context, R.layout.item_benefit_tile, this)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    override fun bind(data: Any?) {
        (data as Triple<String, String, String>?)?.apply {
            // Shown and animated at every bind; only the image load callback hides it.
            val loader = (findCachedView(R.id.loader) as AppProgressBar)
            loader.visibility = View.VISIBLE
            loader.progressView?.startAnimation(AnimationFactory.createLoaderAnimation())

            (findCachedView(R.id.titleTile) as TextView).apply{
                // An empty title hides the view; the visible branch is needed to undo a hide from
                // an earlier bind.
                if(StringUtils2.isEmpty(first)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = first
                }
            }



            (findCachedView(R.id.descriptionTile) as TextView).apply{
                // The emptiness test runs on the formatted text, so a description that formats to
                // nothing is hidden too.
                val sd = HtmlTextFormatter.format(second)
                if(StringUtils2.isEmpty(sd)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = sd
                }
            }

            (findCachedView(R.id.img_benefit_backdrop) as ImageView).post {
                (findCachedView(R.id.img_benefit_backdrop) as ImageView).apply {
                    // Runs inside post, so width is already measured rather than 0.
                    var params: ViewGroup.LayoutParams = layoutParams
                    val width: Int = width
                    // Integer division truncates: a width of 1080 gives 1080 * 180 / 375 = 518.
                    params.height = width * 180 / 375 // height is 180/375 of the width
                    setLayoutParams(params)
                }

                (findCachedView(R.id.img_benefit_backdrop) as ImageView).requestLayout()
                // Loading starts only after the resize, and its callback stops and hides the
                // loader.
                ImageLoader.load(findCachedView(R.id.img_benefit_backdrop) as ImageView,third) {
                    (findCachedView(R.id.loader) as AppProgressBar).also {
                        it.progressView?.clearAnimation()
                        it.visibility = View.GONE
                    }
                }


            }
        }
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        /*Do Nothing*/
    }

    override fun setCallback(info: CardItem.CardPosition) {
        /*Do Nothing*/
    }

    /**
     * Always 0 for this view.
     */
    override fun getItemType(): Int {
        return 0
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Lazily creates the map and calls findViewById once per id, returning the stored view on
     * later calls.
     */
    fun findCachedView(resId: Int): View {
        if (null == viewCache) {
            viewCache = HashMap()
        }
        return viewCache!!.getOrPut(resId) { findViewById(resId) }
    }
}
