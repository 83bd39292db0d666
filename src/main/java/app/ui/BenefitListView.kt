/*
 * Renders benefit items as square, rounded tiles inside the inflated container. bindItem rebuilds
 * every tile from the list it is given. It sizes each tile from the screen width and spacing read
 * at construction and routes clicks to the constructor's callback. It shows a loader while the
 * image loads and dims each image by the item's state. The listener and padding hooks do nothing,
 * and the view type is always 0.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.meldalio.oneapp.service.components.benefits.element.BenefitClickListener
import com.meldalio.oneapp.service.components.benefits.element.LoaderHider
import com.meldalio.oneapp.service.components.benefits.element.BenefitTileView
import com.meldalio.oneapp.serviceinterface.data.BannerState
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem
import kotlinx.android.synthetic.main.benefit_list_view.view.benefitsContainer
import kotlinx.android.synthetic.main.benefit_tile.view.container
import kotlinx.android.synthetic.main.benefit_tile.view.img_benefit
import kotlinx.android.synthetic.main.benefit_tile.view.loader

@SuppressLint("ViewConstructor")
class BenefitListView(context: Context, private val callback: BenefitsLandingContract.BenefitItemListener) : FrameLayout(context), ListItemView2 {
    /**
     * Both measurements are read once here, so every tile bound later is sized from the screen
     * width at construction time.
     */
    private val spacing: Int = context.resources.getDimensionPixelSize(ColorIds.itemSpacing)
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels

    init {
        inflate(context, LayoutIds.benefitListView, this)
    }

    override fun setItemListener(cardPosition: CardItem.CardPosition) {
        // Do nothing
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun getViewType() = 0

    /**
     * A null list leaves the existing tiles untouched; otherwise the old tiles are removed first,
     * so binding again never duplicates them.
     */
    override fun bindItem(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        (data as List<IBenefitItem>?)?.let { benefits ->
            benefitsContainer.removeAllViews()
            benefits.forEach { benefit ->
                val view = BenefitTileView(context)
                // Integer division: with a 1080 px screen and 24 px spacing, each tile is (1080 -
                // 24) / 3 = 352 px square, and the radius below is (352 - 48) * 12 / 104 = 35 px.
                val width = (screenWidth - spacing) / 3
                val height = width
                view.layoutParams = LinearLayout.LayoutParams(width, height)

                // corner radius scales with the tile's inner size (12/104 ratio)
                val radius = ((screenWidth - spacing) / 3 - spacing * 2) * 12 / 104
                view.container.clipToOutline = true
                view.container.outlineProvider = RoundedOutlineProvider(radius.toFloat())
                view.container.invalidate()
                view.container.elevation = view.context.resources.getDimensionPixelSize(ColorIds.tileElevation).toFloat()
                view.img_benefit.setOnClickListener(BenefitClickListener(callback, benefit))

                view.loader.let {
                    it.visibility = View.VISIBLE
                    it.progressView?.startAnimation(AnimationFactory.loadingAnimation())
                }
                view.img_benefit.let {
                    ImageLoader.load(it, (benefit.imageUrl(view.context)), LoaderHider(view))
                }

                // Disabled items are dimmed most (0.2) and expired ones less (0.4); any other
                // state shows at full opacity.
                val alpha = when (benefit.state()) {
                    BannerState.DISABLE -> 0.2f
                    BannerState.EXPIRED -> 0.4f
                    else -> 1.0f
                }
                view.img_benefit.alpha = alpha

                benefitsContainer.addView(view)
            }
        }
    }
}
