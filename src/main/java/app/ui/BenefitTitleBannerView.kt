/*
 * Shows a title banner from a Triple of title, description and image URL. bind hides empty text
 * views and shows a loader. It then sizes the backdrop from its measured width inside post before
 * loading the image. The image callback hides the loader. findCachedView keeps child lookups so
 * later binds reuse them.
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

class BenefitTitleBannerView : ConstraintLayout, ContentView {

    /**
     * Inflates item_title_banner into this layout; called by the single Context constructor.
     */
    private fun init() {
        inflate(context, R.layout.item_title_banner, this)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    override fun bind(data: Any?) {
        (data as Triple<String, String, String>?)?.apply {
            // Shown and animated on each bind until the image callback hides it.
            val loader = (findCachedView(R.id.loader) as AppProgressBar)
            loader.visibility = View.VISIBLE
            loader.progressView?.startAnimation(AnimationFactory.createLoaderAnimation())

            (findCachedView(R.id.titleBanner) as TextView).apply{
                // Empty titles hide the view; otherwise it is shown again, so an earlier hide does
                // not carry over.
                if(StringUtils2.isEmpty(first)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = first
                }
            }



            (findCachedView(R.id.descriptionBanner) as TextView).apply{
                // Emptiness is judged after HTML formatting, so markup that formats to nothing
                // still hides the view.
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
                    // Inside post, so width reflects the laid-out view instead of 0.
                    val params: ViewGroup.LayoutParams = layoutParams
                    val width: Int = width
                    // Truncating integer math: a width of 750 gives 750 * 180 / 375 = 360.
                    params.height = width * 180 / 375 // height is 180/375 of the width
                    layoutParams = params
                }

                (findCachedView(R.id.img_benefit_backdrop) as ImageView).requestLayout()
                // Starts only after the height change, and its callback clears the loader
                // animation and hides it.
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
     * Creates the map on first use; each id is looked up with findViewById once and served from
     * the map afterwards.
     */
    fun findCachedView(resId: Int): View {
        if (null == viewCache) {
            viewCache = HashMap()
        }
        return viewCache!!.getOrPut(resId) { findViewById(resId) }
    }


}
