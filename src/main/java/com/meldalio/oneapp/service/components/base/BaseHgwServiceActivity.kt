/*
 * Builds a collapsing service header whose pieces move and shrink as the page scrolls, plus
 * shared-element transitions for the screen's image. setContentView places the subclass layout
 * inside one of two base layouts, chosen by hasHomeId. onCreate sets up the transitions, reads
 * pixel metrics for the expanded and collapsed header into fields, and attaches a scroll listener
 * that turns the scroll offset into a fraction from 0 to 1. The animate helpers interpolate
 * between the two metric sets for that fraction, and scroll position 0 or positions past the
 * threshold snap to the end states instead. The metric fields are written once in onCreate and
 * then read on every scroll callback.
 */
package com.meldalio.oneapp.service.components.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import butterknife.ButterKnife
import app.ui.BitmapUtil
import app.ClipOutlineProvider
import app.ui.ContactSelectionListener
import app.ImageSharedElementCallback
import app.ImageTransition
import app.ui.Logger2
import app.ui.PasscodeScreenView
import app.ui.PresentableView
import app.ui.ResourceIds10
import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.homegatewayinterface.base.BaseHgwActivity

abstract class BaseHgwServiceActivity<P : PasscodeScreenView> : BaseHgwActivity<P>(), PresentableView<P> {

    private lateinit var mContext: Context
    /**
     * Scroll distance in pixels over which the header goes from fully expanded to fully collapsed;
     * offsets beyond it snap to the collapsed state.
     */
    private var scrollThreshold: Int = 0
    private var expandedImageSize: Int = 0
    /**
     * Half of contact_image_size, kept as a float so the interpolated size in animateImage is
     * truncated only once, when it becomes layout params.
     */
    private var collapsedImageSize: Float = 0.toFloat()
    /**
     * Set only in the branch without a home id. The home-id branch fades the image rather than
     * moving it, so there it keeps its initial 0.
     */
    private var expandedImageY: Int = 0
    private var expandedTextSize: Int = 0
    private var collapsedTextSize: Int = 0
    /**
     * In the home-id branch this holds hgw_icon_size and offsets the text and label positions. The
     * other branch never sets it.
     */
    private var collapsedTextSize2: Int = 0
    private var expandedTextY: Int = 0
    private var expandedIconY: Int = 0
    private var expandedLabelY: Float = 0.toFloat()
    private var expandedToolbarY: Float = 0.toFloat()
    /**
     * Negative toolbar height, so a toolbar y equal to this places the toolbar exactly its own
     * height above its expanded position.
     */
    private var toolbarOffset: Float = 0.toFloat()
    /**
     * Nothing in this class assigns this field, so every move to it targets y = 0f.
     */
    private var collapsedImageY: Float = 0.toFloat()
    private var collapsedTextY: Float = 0.toFloat()
    private var collapsedIconY: Float = 0.toFloat()
    /**
     * Starts true and is cleared by the contact-name listener on its first non-final selection
     * change. No method in this class reads it.
     */
    private var firstLayoutPass: Boolean = true
    /**
     * Y in pixels where the home gateway icon ends up when collapsed: above the top edge, so it is
     * out of view as well as faded.
     */
    private val hiddenOffset: Float = -100f


    override fun onCreate(savedInstanceState: Bundle?) {
        // Android accepts requestFeature only before a content view is installed, so this call and
        // the transition setup come ahead of super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setEnterSharedElementCallback(ImageSharedElementCallback())
        val enterTransition = ImageTransition()
        enterTransition.addTarget(ResourceIds10.ViewIds.transition_target)
        enterTransition.duration = 600L
        enterTransition.startMode = 0
        enterTransition.endMode = 3
        enterTransition.evaluator = ImageTransition.AlphaEvaluator(0f, 1f)
        enterTransition.color = resources.getColor(ResourceIds10.Color2.transition_color)
        window.sharedElementEnterTransition = enterTransition

        // Same settings as the enter transition apart from reverse = true, so returning plays the
        // same alpha animation backwards.
        val returnTransition = ImageTransition()
        returnTransition.addTarget(ResourceIds10.ViewIds.transition_target)
        returnTransition.duration = 600L
        returnTransition.startMode = 0
        returnTransition.endMode = 3
        returnTransition.evaluator = ImageTransition.AlphaEvaluator(0f, 1f)
        returnTransition.color = resources.getColor(ResourceIds10.Color2.transition_color)
        returnTransition.reverse = true
        window.sharedElementReturnTransition = returnTransition

        super.onCreate(savedInstanceState)
        mContext = this

        // These lookups expect the base layout to be in place once super.onCreate returns. A
        // missing view would fail on the first method call.
        val scrollView = findViewById<LinearLayout>(ResourceIds10.ViewIds.lin_toolbar)
        scrollView.setOutlineProvider(ClipOutlineProvider())
        scrollView.setClipToOutline(true)
        scrollView.invalidate()

        // Header metrics differ when the home gateway icon is shown
        if (hasHomeId()) {
            scrollThreshold = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.hgw_scroll_threshold)

            expandedImageSize = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.contact_image_size)

            // Example: a contact_image_size of 96 px gives a collapsed size of 48f, which
            // collapsedTextY also reuses as its y.
            collapsedImageSize = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.contact_image_size) * 0.5f

            collapsedTextSize2 = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.hgw_icon_size)
            expandedIconY = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.hgw_icon_top)
            expandedTextSize = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.text_size_expanded)
            collapsedTextSize = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.text_size_collapsed)

            collapsedTextY = collapsedImageSize
            // Example with made-up values: icon size 48, header_offset 100 and hgw_text_margin 16
            // give 24 + 100 + 16 = 140 px for the expanded name.
            expandedTextY = collapsedTextSize2 / 2 + mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.header_offset) + mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.hgw_text_margin)
            collapsedIconY = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.label_collapsed_y).toFloat()
            // header_offset counts twice here, which places the label below the name line. The `*
            // 2f` makes the whole sum a Float.
            expandedLabelY = collapsedTextSize2 / 2 + mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.header_offset) * 2f + mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.hgw_label_margin)

            expandedToolbarY = 0f
            toolbarOffset = -mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.toolbar_height).toFloat()
        } else {
            scrollThreshold = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.scroll_threshold)

            expandedImageSize = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.contact_image_size)

            collapsedImageSize = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.contact_image_size) * 0.5f

            // Centers the expanded image on the header_offset line. Example: header_offset 200 and
            // size 96 give y = 200 - 48 = 152.
            expandedImageY = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.header_offset) - expandedImageSize / 2
            expandedTextSize = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.text_size_expanded)
            collapsedTextSize = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.text_size_collapsed)

            collapsedTextY = collapsedImageSize
            expandedTextY = expandedImageSize / 2 + mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.header_offset) + mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.text_margin)

            collapsedIconY = mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.label_collapsed_y).toFloat()
            expandedLabelY = expandedImageSize / 2 + mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.header_offset) * 2f

            expandedToolbarY = 0f
            toolbarOffset = -mContext.resources.getDimensionPixelSize(ResourceIds10.ColorIds.toolbar_height).toFloat()
        }

        val contactImage = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_image_view)
        contactImage.setClipToOutline(true)
        contactImage.elevation = resources.getDimensionPixelSize(ResourceIds10.ColorIds.contact_image_elevation).toFloat()
        val contactName = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_text_view)

        // Only selection changes with isLastSelected false update the title. A null item leaves
        // the title with null text.
        contactName.setListener(object : ContactSelectionListener {
            override fun onSelectionChanged(item: ContactDisplayView.ContactItem?, isLastSelected: Boolean) {
                if (!isLastSelected) {
                    firstLayoutPass = false
                    val titleView = findViewById<SingleLineTextView>(ResourceIds10.ViewIds.txt_contact_label)
                    titleView.text = item?.label
                }
            }
        })
        // The same view as contactImage, found again by the same id. Its listener swaps the
        // service icon bitmap instead of the title.
        val scaleImageView = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_image_view)

        scaleImageView.setListener(object : ContactSelectionListener {
            override fun onSelectionChanged(item: ContactDisplayView.ContactItem?, isLastSelected: Boolean) {
                if (!isLastSelected) {
                    val iconFactory = BitmapUtil.fromContext(this@BaseHgwServiceActivity)
                    // Falls back to the default service drawable when the item is null or has no
                    // category icon id.
                    val iconID = item?.categoryIconResId ?: ResourceIds10.Drawable2.ic_service_default
                    val icon = iconFactory.createBitmap(iconID, ResourceIds10.Color2.service_icon_bg, Color.WHITE)
                    val circularImageView = findViewById<ImageView>(ResourceIds10.ViewIds.img_service_icon)
                    circularImageView.setImageBitmap(icon)
                }
            }
        })

        val nestedScrollView = findViewById<NestedScrollView>(ResourceIds10.ViewIds.nested_scroll_view)
        nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                Logger2.log("ServiceBase scrollX = " +
                        scrollX + ",  scrollY = " + scrollY + ", oldScrollX = " + oldScrollX + ", oldScrollY = " + oldScrollY + ", DY : " + (oldScrollY - scrollY))

                // Example: with a threshold of 300, scrollY 150 gives percentage 0.5. The min
                // guard keeps the value at or below 1 even at scrollY == threshold.
                if (scrollY <= scrollThreshold) {
                    val percentage = Math.min(1f, scrollY / scrollThreshold.toFloat())
                    Logger2.log("ServiceBase percentage - $percentage")
                    // Position 0 snaps to exact expanded values rather than interpolating, so any
                    // rounding left by earlier partial frames is cleared.
                    if (scrollY == 0) {
                        if (hasHomeId()) {
                            Logger2.log("ServiceBase Expanded state")

                            // In home-id mode the expanded header shows the gateway icon rather
                            // than the contact image, so the image is hidden here.
                            val contactImage = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_image_view)
                            contactImage.y = collapsedImageY
                            contactImage.alpha = 0f

                            val homeIcon = findViewById<LinearLayout>(ResourceIds10.ViewIds.container_hgw_icon)
                            homeIcon.y = expandedIconY.toFloat()
                            homeIcon.alpha = 1f

                            homeIcon.y = expandedIconY.toFloat()

                            val contactName = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_text_view)
                            contactName.y = expandedTextY.toFloat()
                            val textViewAppName = contactName.getChildAt(0) as TextView
                            textViewAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize.toFloat())
                            val textViewAppNumber = contactName.getChildAt(1) as TextView
                            textViewAppNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize.toFloat())

                            val contactLabel = findViewById<TextView>(ResourceIds10.ViewIds.txt_service_label)
                            contactLabel.alpha = 1f
                            contactLabel.y = expandedLabelY

                            toolbar.y = expandedToolbarY
                            val shadow = findViewById<View>(ResourceIds10.ViewIds.shadow)
                            shadow.alpha = 0f

                        } else {
                            applyExpandedState()
                        }
                    } else {
                        // The toolbar, name, label and shadow animate the same way in both modes.
                        // Only the image or home icon step differs.
                        animateToolbar(percentage)
                        if (hasHomeId()) {

                            val contactImage = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_image_view)
                            // The image stays invisible until 30% of the threshold, then takes the
                            // percentage as its alpha, jumping straight to about 0.3.
                            val alpha = if (percentage < 0.3) 0f else percentage
                            contactImage.alpha = alpha

                            Logger2.log("ServiceBase : Y of image - ${contactImage.y} and size is ${contactImage.width}")


                            // Distance from the expanded icon y down to hiddenOffset. Example:
                            // expandedIconY 60 gives diff 160, so at 0.5 the icon sits at y = -20
                            // with alpha 0.5.
                            val diff = expandedIconY - hiddenOffset
                            val animatedDiff = diff * percentage

                            val homeIcon = findViewById<LinearLayout>(ResourceIds10.ViewIds.container_hgw_icon)
                            homeIcon.y = expandedIconY - animatedDiff
                            homeIcon.alpha = 1f - percentage

                            Logger2.log("ServiceBase : Y of hgw image - ${homeIcon.y} and size is ${homeIcon.height}")
                        } else {
                            animateImage(percentage)
                        }
                        animateText(percentage)
                        animateLabel(percentage)
                        animateShadow(percentage)
                    }
                } else {
                    // Past the threshold every callback writes the full collapsed state again. In
                    // home-id mode the image is only moved and shown, not resized.
                    if (hasHomeId()) {
                        Logger2.log("ServiceBase Collapsed state")

                        val contactImage = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_image_view)

                        contactImage.y = collapsedImageY
                        contactImage.alpha = 1f

                        val homeIcon = findViewById<LinearLayout>(ResourceIds10.ViewIds.container_hgw_icon)
                        homeIcon.y = hiddenOffset
                        homeIcon.alpha = 0f
                        homeIcon.y = hiddenOffset

                        val contactName = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_text_view)
                        contactName.y = collapsedTextY
                        val textViewAppName = contactName.getChildAt(0) as TextView
                        textViewAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedTextSize.toFloat())
                        val textViewAppNumber = contactName.getChildAt(1) as TextView
                        textViewAppNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedTextSize.toFloat())

                        val contactLabel = findViewById<TextView>(ResourceIds10.ViewIds.txt_service_label)
                        contactLabel.alpha = 0f
                        contactLabel.y = collapsedIconY

                        toolbar.y = toolbarOffset
                        val shadow = findViewById<View>(ResourceIds10.ViewIds.shadow)
                        shadow.alpha = 1f

                    } else {
                        applyCollapsedState()
                    }
                }
            }

        })
    }

    /**
     * Resizing goes through layout params, so each call asks for a new layout pass, unlike the
     * plain y and alpha changes.
     */
    private fun applyCollapsedState() {
        Logger2.log("ServiceBase Collapsed state")

        val contactImage = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_image_view)
        val lp = contactImage.layoutParams as CoordinatorLayout.LayoutParams
        contactImage.y = collapsedImageY
        lp.width = collapsedImageSize.toInt()
        lp.height = collapsedImageSize.toInt()
        contactImage.layoutParams = lp

        val contactName = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_text_view)
        contactName.y = collapsedTextY
        // The casts require the first two children of the contact text view to be TextViews; any
        // other child type throws ClassCastException.
        val textViewAppName = contactName.getChildAt(0) as TextView
        textViewAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedTextSize.toFloat())
        val textViewAppNumber = contactName.getChildAt(1) as TextView
        textViewAppNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedTextSize.toFloat())

        val contactLabel = findViewById<TextView>(ResourceIds10.ViewIds.txt_service_label)
        contactLabel.alpha = 0f
        contactLabel.y = collapsedIconY

        toolbar.y = toolbarOffset
        val shadow = findViewById<View>(ResourceIds10.ViewIds.shadow)
        shadow.alpha = 1f

    }

    /**
     * Reached only when there is no home id. It restores the image's full size, which
     * applyCollapsedState and animateImage shrink.
     */
    private fun applyExpandedState() {
        Logger2.log("ServiceBase Expanded state")

        val contactImage = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_image_view)
        val lp = contactImage.layoutParams as CoordinatorLayout.LayoutParams
        contactImage.y = expandedImageY.toFloat()
        lp.width = expandedImageSize
        lp.height = expandedImageSize
        contactImage.layoutParams = lp

        val contactName = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_text_view)
        contactName.y = expandedTextY.toFloat()
        val textViewAppName = contactName.getChildAt(0) as TextView
        textViewAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize.toFloat())
        val textViewAppNumber = contactName.getChildAt(1) as TextView
        textViewAppNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize.toFloat())

        val contactLabel = findViewById<TextView>(ResourceIds10.ViewIds.txt_service_label)
        contactLabel.alpha = 1f
        contactLabel.y = expandedLabelY

        toolbar.y = expandedToolbarY
        val shadow = findViewById<View>(ResourceIds10.ViewIds.shadow)
        shadow.alpha = 0f

    }

    /**
     * diff equals the toolbar height. Example: height 56 and percentage 0.5 give diff 56 and
     * toolbar y = 0 - 28 = -28.
     */
    private fun animateToolbar(percentage: Float) {
        val diff = expandedToolbarY - toolbarOffset
        val animatedDiff = diff * percentage
        toolbar.y = expandedToolbarY - animatedDiff
        Logger2.log("ServiceBase : Y of toolbar - ${toolbar.y}")
    }

    /**
     * Moves the image from expandedImageY toward collapsedImageY while shrinking it toward half
     * size. Example: 96 px at 0.25 gives 96 - 12 = 84 px.
     */
    private fun animateImage(percentage: Float) {
        val contactImage = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_image_view)
        val lp = contactImage.layoutParams as CoordinatorLayout.LayoutParams

        val diff = (expandedImageY - collapsedImageY)
        val animatedDiff = diff * percentage
        contactImage.y = expandedImageY - animatedDiff

        val diff2 = (expandedImageSize - collapsedImageSize)
        val animatedDiff2 = diff2 * percentage
        lp.width = (expandedImageSize - animatedDiff2).toInt()
        lp.height = (expandedImageSize - animatedDiff2).toInt()

        contactImage.layoutParams = lp
        Logger2.log("ServiceBase : Y of image - ${contactImage.y} and size is ${contactImage.width}")
    }

    private fun animateText(percentage: Float) {
        val contactName = findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_text_view)

        // Int minus Float gives a Float, so the y interpolation stays fractional even though
        // expandedTextY is whole pixels.
        val diffY = (expandedTextY - collapsedTextY)
        val animatedDiffY = diffY * percentage
        contactName.y = expandedTextY - animatedDiffY


        val diff = expandedTextSize - collapsedTextSize
        // Linear text size. Example: expanded 24 and collapsed 16 at 0.5 give 24 - 8 * 0.5 = 20
        // px, applied as raw pixels.
        val textSize = expandedTextSize - diff * percentage


        val textViewAppName = contactName.getChildAt(0) as TextView
        textViewAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        val textViewAppNumber = contactName.getChildAt(1) as TextView
        textViewAppNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        Logger2.log("ServiceBase : Y of name - ${contactName.y}, X is : ${contactName.x} and  text size is $textSize")
    }

    private fun animateLabel(percentage: Float) {
        val contactLabel = findViewById<TextView>(ResourceIds10.ViewIds.txt_service_label)
        // Moves the label from expandedLabelY toward collapsedIconY, the same target position the
        // collapsed snap uses.
        val diff = (expandedLabelY - collapsedIconY)
        val animatedDiff = diff * percentage
        contactLabel.y = expandedLabelY - animatedDiff


        var alpha = (1 - percentage)
        // Past 80% of the threshold the label is hidden outright. Example: percentage 0.85 gives
        // alpha 0.15, which is set to 0.
        if (alpha < 0.2) {
            alpha = 0f
        }
        contactLabel.alpha = alpha

        Logger2.log("ServiceBase : Y of label - ${contactLabel.y}, alpha is $alpha")
    }

    private fun animateShadow(percentage: Float) {
        val shadow = findViewById<View>(ResourceIds10.ViewIds.shadow)
        // The shadow appears only from 40% of the threshold, jumping from 0 to 0.4 and then
        // following the percentage up to 1.
        val alpha: Float = if (percentage < 0.4) 0f else percentage
        shadow.alpha = Math.max(0f, alpha)
    }

    /**
     * onCreate, setContentView and every scroll callback each check this again, so the chosen
     * layout and metrics agree only while homeId does not change.
     */
    private fun hasHomeId(): Boolean {
        return homeId.isNullOrEmpty().not()
    }

    /**
     * layoutResID never becomes the root. It is inflated into content_container of the chosen base
     * layout, and ButterKnife binds after that so the subclass's views can be found.
     */
    override fun setContentView(layoutResID: Int) {

        if (hasHomeId().not()) {
            super.setContentView(ResourceIds10.LayoutIds.activity_service_base, true)
        } else {
            super.setContentView(ResourceIds10.LayoutIds.activity_service_base_hgw, true)
        }
        val frameLayout = findViewById<FrameLayout>(ResourceIds10.ViewIds.content_container)
        frameLayout.addView(View.inflate(this, layoutResID, null))
        ButterKnife.bind(this, this)
    }

    companion object

}
