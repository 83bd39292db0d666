/*
 * Renders one benefit item as a rounded, elevated image card that shows a loader until the image
 * arrives and dims by banner state. The constructor inflates the layout and stores the click
 * listener; bind then styles the cached child views for each item. Child views are found once
 * through findCachedView and reused on later binds.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.R
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.serviceinterface.data.BannerState
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem
import java.util.HashMap

@SuppressLint("ViewConstructor")
class BenefitBannerView(context: Context, listener: BenefitsLandingContract.BenefitItemListener?) : FrameLayout(context), ContentView {

    /**
     * Nullable, so a card built without a listener ignores image taps.
     */
    private var listener: BenefitsLandingContract.BenefitItemListener? = null
    /**
     * Twice the horizontal padding dimension, covering the left and right edges together.
     */
    private val paddingPx: Int = context?.resources?.getDimensionPixelSize(R.dimen.padding_horizontal)!! * 2
    private val screenWidth = context.resources.displayMetrics.let { it.widthPixels }

    /**
     * Inflates item_benefit_banner into this frame and makes the whole card clip to its outline
     * and accept clicks and focus.
     */
    init {
        inflate(context, R.layout.item_benefit_banner, this)
        this.clipToOutline = true
        this.listener = listener
        this.isClickable = true
        this.isFocusable = true
    }

    /**
     * Does nothing unless data is a non-null IBenefitItem; inside apply, this is the item, not the
     * view.
     */
    override fun bind(data: Any?) {
        (data as IBenefitItem?)?.apply {
            val linearLayoutBanner = findCachedView(R.id.container) as FrameLayout

            // Integer math runs left to right and truncates before the float conversion: a 1080 px
            // screen with 48 px paddingPx gives 1032 / 3 = 344, times 8 = 2752, / 104 = 26, so the
            // radius is 26f.
            val radius = ((screenWidth - paddingPx) / 3 * 8 / 104).toFloat()
            linearLayoutBanner.also {
                it.outlineProvider = RoundedOutlineProvider(radius)
                it.clipToOutline = true
                it.invalidate()
            }

            // Same R.id.container view as above, returned from the cache, so the elevation lands
            // on the rounded frame.
            val cardView = findCachedView(R.id.container) as FrameLayout
            cardView.elevation = resources.getDimensionPixelSize(R.dimen.card_elevation).toFloat()
            (findCachedView(R.id.img_benefit) as ImageView).setOnClickListener {
                // Passes the bound item, not the view, to the listener.
                listener?.onItemClick(this)
            }


            // The loader is shown and animated before loading; the ImageLoader callback stops the
            // animation and hides it again.
            val loader = (findCachedView(R.id.loader) as AppProgressBar)
            loader.visibility = View.VISIBLE
            loader.progressView?.startAnimation(AnimationFactory.createLoaderAnimation())
            ImageLoader.load(findCachedView(R.id.img_benefit) as ImageView, imageUrl(context)) {
                (findCachedView(R.id.loader) as AppProgressBar).also {
                    it.progressView?.clearAnimation()
                    it.visibility = View.GONE
                }
            }
            // DISABLE dims the image to 0.2 alpha and EXPIRED to 0.4; every other state sets it
            // back to 1 so dimming from an earlier bind does not carry over.
            when (state()) {
                BannerState.DISABLE -> {
                    (findCachedView(R.id.img_benefit) as ImageView).alpha = 0.2f
                }
                BannerState.EXPIRED -> {
                    (findCachedView(R.id.img_benefit) as ImageView).alpha = 0.4f
                }
                else -> (findCachedView(R.id.img_benefit) as ImageView).alpha = 1f
            }


        }
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Creates the map on first use, then calls findViewById at most once per id and returns the
     * stored view afterwards.
     */
    fun findCachedView(resId: Int): View {
        if (null == viewCache) {
            viewCache = HashMap()
        }
        return viewCache!!.getOrPut(resId) { findViewById(resId) }
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        /*Do Nothing*/
    }

    override fun setCallback(info: CardItem.CardPosition) {
        /*Do Nothing*/
    }

    /**
     * Always 0, whatever itemType the bound item carries.
     */
    override fun getItemType(): Int = 0
}
