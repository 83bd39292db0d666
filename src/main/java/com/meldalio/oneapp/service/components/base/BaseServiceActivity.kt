/*
 * Drives a service screen's collapsing header from the scroll position of its content. onCreate
 * sets up shared-element enter and return transitions, reads header dimensions for the phone or
 * tablet layout, and registers a scroll listener. The listener turns scrollY into a fraction of
 * scrollRange and hands it to the companion helpers, which move and resize the contact image,
 * name, service label, toolbar and shadow between an expanded and a collapsed pose. setContentView
 * wraps each subclass layout inside the shared header layout. Subclasses decide which layout
 * applies through isTabletLayout, and that answer must stay the same for the activity's whole
 * life.
 */
package com.meldalio.oneapp.service.components.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import butterknife.ButterKnife

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.homegatewayinterface.base.BaseHgwActivity

import kotlinx.android.synthetic.main.activity_base_service.*

import app.ui.BitmapUtil
import app.ui.ContactSelectionListener
import app.ui.ElementCallback
import app.ui.Injected
import app.ui.Logger2
import app.ui.PasscodeScreenView
import app.ui.PresentableView
import app.ui.RoundedOutlineProvider
import app.ui.SharedElementTransition
import app.ui.ResourceIds10.ColorIds
import app.ui.ResourceIds10.Color2
import app.ui.ResourceIds10.Drawable2
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds

/**
 * Base class for service activities: it owns the header views from the synthetic layout import and
 * keeps the expanded and collapsed positions that the companion helpers read.
 */
abstract class BaseServiceActivity<P : PasscodeScreenView> : BaseHgwActivity<P>(), PresentableView<P> {

    /**
     * Read in setContentView to pick the header background, so it must be injected before any
     * content view is set.
     */
    @Injected
    lateinit var mGlobalSettingProvider: IGlobalSettingsProvider

    /**
     * Set to the activity itself in onCreate and used only to reach resources while the dimensions
     * are read.
     */
    private lateinit var mContext: Context

    /**
     * Scroll distance in pixels over which the header goes from fully expanded to fully collapsed;
     * any scrollY past it counts as collapsed.
     */
    private var scrollRange: Int = 0
    private var imageSize: Int = 0
    private var collapsedImageSize: Float = 0.0f
    private var iconSize: Int = 0
    /**
     * Assigned only in the tablet branch, where it is the resting Y of the home gateway icon
     * container.
     */
    private var headerPadding: Int = 0
    private var expandedTextSize: Int = 0
    private var collapsedTextSize: Int = 0

    private var collapsedTextY: Float = 0.0f
    private var expandedTextY: Int = 0

    /**
     * Assigned only in the phone branch; on tablets it stays 0.
     */
    private var expandedImageY: Int = 0
    /**
     * Nothing in this class assigns this, so the collapsed image Y stays 0.0f on both layouts.
     */
    private var collapsedImageY: Float = 0.0f

    private var expandedLabelY: Float = 0.0f
    private var collapsedLabelY: Float = 0.0f

    private var expandedToolbarY: Float = 0.0f
    private var collapsedToolbarY: Float = 0.0f

    /**
     * Off-screen Y for the home gateway icon on tablets; the tablet scroll interpolation moves the
     * icon from headerPadding toward this value.
     */
    private val noPosition = -100.0f

    /**
     * Starts true and is set false only by the contact text listener; nothing in this class sets
     * it back to true.
     */
    private var expanded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added to the window, so this
        // runs before super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setEnterSharedElementCallback(ElementCallback())
        // Apply activity transition
        window.apply {
            // The enter and return transitions use the same target, duration and end colour; only
            // the return one sets incomingWindow.
            SharedElementTransition().apply {
                addTarget(ViewIds.shared_element_container)
                setDuration(600L)
                easing = 0
                direction = 3
                curve = SharedElementTransition.Curve(0f, 1f)
                endColor = resources.getColor(Color2.shared_element_background)
            }.also { sharedElementEnterTransition = it }

            SharedElementTransition().apply {
                addTarget(ViewIds.shared_element_container)
                setDuration(600L)
                easing = 0
                direction = 3
                incomingWindow = true
                curve = SharedElementTransition.Curve(0f, 1f)
                endColor = resources.getColor(Color2.shared_element_background)
            }.also { sharedElementReturnTransition = it }
        }
        // The header views used below are read through the synthetic layout properties, so they
        // are only touched after super.onCreate.
        super.onCreate(savedInstanceState)
        mContext = this
        // A rounded outline plus clipToOutline clips the toolbar's drawing to that outline;
        // invalidate makes it redraw with the clip.
        lin_toolbar.outlineProvider = RoundedOutlineProvider()

        lin_toolbar.clipToOutline = true

        lin_toolbar.invalidate()

        // Dimensions are read once here. On tablets the image Y is never set and the icon size
        // feeds into the text and label positions; on phones the image size is used instead.
        if (isTabletLayout()) {
            scrollRange = mContext.resources.getDimensionPixelSize(ColorIds.scroll_range_tablet)
            imageSize = mContext.resources.getDimensionPixelSize(ColorIds.contact_image_size)
            // The collapsed image is half the expanded size, e.g. 96 px becomes 48 px.
            collapsedImageSize = mContext.resources.getDimensionPixelSize(ColorIds.contact_image_size) / 2.0f
            iconSize = mContext.resources.getDimensionPixelSize(ColorIds.hgw_icon_size)
            headerPadding = mContext.resources.getDimensionPixelSize(ColorIds.header_padding)
            expandedTextSize = mContext.resources.getDimensionPixelSize(ColorIds.contact_text_size_expanded)
            collapsedTextSize = mContext.resources.getDimensionPixelSize(ColorIds.contact_text_size_collapsed)
            // The collapsed name Y reuses the collapsed image size in pixels, so the name sits
            // just below a half-size image at the top.
            collapsedTextY = collapsedImageSize
            expandedTextY = mContext.resources.getDimensionPixelSize(ColorIds.header_image_center) + iconSize / 2 +
                    mContext.resources.getDimensionPixelSize(ColorIds.contact_text_margin_tablet)
            collapsedLabelY = mContext.resources.getDimensionPixelSize(ColorIds.service_label_collapsed_y).toFloat()
            val labelTopPadding = mContext.resources.getDimensionPixelSize(ColorIds.service_label_margin_tablet)
            // Twice the header image centre plus half the icon plus the margin, e.g. 80 * 2 + 24 +
            // 16 = 200 px.
            expandedLabelY = mContext.resources.getDimensionPixelSize(ColorIds.header_image_center) * 2.0f + iconSize / 2 +
                    labelTopPadding.toFloat()
            expandedToolbarY = 0.0f
            collapsedToolbarY = -mContext.resources.getDimensionPixelSize(ColorIds.toolbar_height).toFloat()
        } else {
            scrollRange = mContext.resources.getDimensionPixelSize(ColorIds.scroll_range)
            imageSize = mContext.resources.getDimensionPixelSize(ColorIds.contact_image_size)
            collapsedImageSize = mContext.resources.getDimensionPixelSize(ColorIds.contact_image_size) / 2.0f
            // Top of the image so that its centre lands on header_image_center, e.g. 120 - 96 / 2
            // = 72.
            expandedImageY = mContext.resources.getDimensionPixelSize(ColorIds.header_image_center) - imageSize / 2
            expandedTextSize = mContext.resources.getDimensionPixelSize(ColorIds.contact_text_size_expanded)
            collapsedTextSize = mContext.resources.getDimensionPixelSize(ColorIds.contact_text_size_collapsed)
            collapsedTextY = collapsedImageSize
            expandedTextY = imageSize / 2 + mContext.resources.getDimensionPixelSize(ColorIds.header_image_center) +
                    mContext.resources.getDimensionPixelSize(ColorIds.contact_text_margin)
            collapsedLabelY = mContext.resources.getDimensionPixelSize(ColorIds.service_label_collapsed_y).toFloat()
            expandedLabelY = mContext.resources.getDimensionPixelSize(ColorIds.header_image_center) * 2.0f + imageSize / 2
            expandedToolbarY = 0.0f
            collapsedToolbarY = -mContext.resources.getDimensionPixelSize(ColorIds.toolbar_height).toFloat()
        }
        contact_image_view.clipToOutline = true
        contact_image_view.elevation = resources.getDimensionPixelSize(ColorIds.contact_image_elevation).toFloat()
        // When the text view reports that its contact is not being presented, the header is marked
        // collapsed and the contact's label is copied into tvContactName, which is blank for a
        // null contact.
        contact_text_view.setListener(object : ContactSelectionListener {
            override fun onSelectionChanged(contact: ContactDisplayView.Contact?, presented: Boolean) {
                if (!presented) {
                    expanded = false
                    tvContactName.text = contact?.label
                }
            }
        })

        // When not presented, the home gateway icon is rebuilt from the contact's category icon on
        // the service icon background, falling back to the default category icon for a null
        // contact or icon.
        contact_image_view.setListener(object : ContactSelectionListener {
            override fun onSelectionChanged(contact: ContactDisplayView.Contact?, presented: Boolean) {
                if (!presented) {
                    icView.setImageBitmap(BitmapUtil.fromContext(this@BaseServiceActivity).createIconBitmap(contact?.categoryIconResId
                            ?: Drawable2.ic_service_category_default, Color2.service_service_icon_bg, Color.WHITE))
                }
            }
        })

        // Fires on every scroll change; the body picks one of three poses: exact top, somewhere
        // between, or past scrollRange.
        sv_content.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            Logger2.debug("ServiceBase scrollX = $scrollX,  scrollY = $scrollY, oldScrollX = $oldScrollX, oldScrollY = $oldScrollY, DY : ${oldScrollY - scrollY}")
            when {
                scrollY <= scrollRange -> {
                    // Linear fraction of the collapse, e.g. scrollY 50 of scrollRange 200 gives
                    // 0.25. If scrollRange is 0, only scrollY 0 gets here, and that branch ignores
                    // the quotient.
                    val percentage: Float = scrollY.toFloat() / scrollRange
                    val curshaPercentage = if (percentage > 1.0f) 1.0f else percentage
                    Logger2.debug("ServiceBase percentage - $curshaPercentage")
                    // At the very top the header snaps to the expanded pose instead of
                    // interpolating, so sizes and positions land exactly on their endpoints.
                    if (scrollY == 0) {
                        if (isTabletLayout()) {
                            Logger2.debug("ServiceBase Expanded state")
                            // The tablet expanded pose hides the contact image at collapsedImageY
                            // and shows the home gateway icon at headerPadding.
                            contact_image_view.y = collapsedImageY
                            contact_image_view.alpha = 0.0f
                            container_hgw_icon.y = headerPadding.toFloat()
                            container_hgw_icon.alpha = 1.0f
                            container_hgw_icon.y = headerPadding.toFloat()
                            contact_text_view.y = expandedTextY.toFloat()
                            (contact_text_view.getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize.toFloat())
                            (contact_text_view.getChildAt(1) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize.toFloat())
                            txt_service_label.alpha = 1.0f
                            txt_service_label.y = expandedLabelY
                            toolbar.y = expandedToolbarY
                            shadow.alpha = 0.0f
                        } else {
                            applyExpandedLayout(this@BaseServiceActivity)
                        }
                    } else {
                        // The toolbar slides the same way on both layouts; only the image handling
                        // differs between tablet and phone.
                        applyToolbarTransition(this@BaseServiceActivity, curshaPercentage)
                        if (isTabletLayout()) {
                            // The contact image fades in while the home gateway icon moves up and fades out
                            val alpha = if (curshaPercentage < 0.3f) {
                                0.0f
                            } else {
                                curshaPercentage
                            }
                            contact_image_view.alpha = alpha
                            Logger2.debug("ServiceBase : Y of image - ${contact_image_view.y} and size is ${contact_image_view.width}")
                            // Moves the icon from headerPadding to noPosition, e.g. with
                            // headerPadding 24 and fraction 0.5 the shift is 0.5 * 124 = 62, so Y
                            // is -38; at 1.0 it reaches -100.
                            val shift = curshaPercentage * (headerPadding - noPosition)
                            container_hgw_icon.y = headerPadding - shift
                            container_hgw_icon.alpha = 1.0f - curshaPercentage
                            Logger2.debug("ServiceBase : Y of hgw image - ${container_hgw_icon.y} and size is ${container_hgw_icon.height}")
                        } else {
                            applyImageTransition(this@BaseServiceActivity, curshaPercentage)
                        }
                        applyTextTransition(this@BaseServiceActivity, curshaPercentage)
                        applyLabelTransition(this@BaseServiceActivity, curshaPercentage)
                        applyShadowTransition(this@BaseServiceActivity, curshaPercentage)
                    }
                }
                else -> {
                    // Past scrollRange the header is pinned to the collapsed pose, so fast flings
                    // that skip the last in-between values still end fully collapsed.
                    if (isTabletLayout()) {
                        Logger2.debug("ServiceBase Collapsed state")
                        contact_image_view.y = collapsedImageY
                        contact_image_view.alpha = 1.0f
                        container_hgw_icon.y = noPosition
                        container_hgw_icon.alpha = 0.0f
                        container_hgw_icon.y = noPosition
                        contact_text_view.y = collapsedTextY
                        (contact_text_view.getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedTextSize.toFloat())
                        (contact_text_view.getChildAt(1) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedTextSize.toFloat())
                        txt_service_label.alpha = 0.0f
                        txt_service_label.y = collapsedLabelY
                        toolbar.y = collapsedToolbarY
                        shadow.alpha = 1.0f
                    } else {
                        applyCollapsedLayout(this@BaseServiceActivity)
                    }
                }
            }
        })
    }

    /**
     * Ignores the normal single-layout behaviour: the base header layout is set first, and the
     * subclass layout is then inflated into contentContainer beneath it.
     */
    override fun setContentView(layoutResID: Int) {
        if (!isTabletLayout()) {
            super.setContentView(LayoutIds.activity_base_service, true)
        } else {
            super.setContentView(LayoutIds.activity_base_service_tablet, true)
        }
        contentContainer.addView(View.inflate(this, layoutResID, null))
        // Binding comes after the inflate so the subclass's views already exist in the hierarchy.
        ButterKnife.bind(this, this)
        if (mGlobalSettingProvider.getGlobalSettings().enableChristmasTheme()) {
            contentRootContainer.setBackgroundResource(Drawable2.bg_header_christmas)
        } else {
            contentRootContainer.setBackgroundResource(Drawable2.bg_header)
        }
    }

    /**
     * Chooses both the base layout and every header geometry path, so it must return the same
     * value on every call.
     */
    abstract fun isTabletLayout(): Boolean

    /**
     * Shows the contact in the name view; this can lead to the text listener above, which updates
     * tvContactName and the expanded flag.
     */
    fun setContactText(contact: ContactDisplayView.Contact?) {
        contact_text_view.setContact(contact, null)
    }

    /**
     * Shows the contact in the image view; this can lead to the image listener above, which
     * rebuilds the home gateway icon.
     */
    fun setContactImage(contact: ContactDisplayView.Contact?) {
        contact_image_view.setContact(contact, null)
    }

    /**
     * Reports the flag kept by the contact text listener, not the scroll pose of the header.
     */
    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * Helpers take the activity as a parameter so they can read its private geometry fields, which
     * a companion object of the class may access.
     */
    companion object {
        fun applyToolbarTransition(activity: BaseServiceActivity<*>, curshaPercentage: Float) {
            // Toolbar Y runs from expandedToolbarY toward collapsedToolbarY, e.g. 0 and -56 at
            // fraction 0.25 give a shift of 14 and Y -14.
            val toolbarShift = curshaPercentage * (activity.expandedToolbarY - activity.collapsedToolbarY)
            activity.toolbar.y = activity.expandedToolbarY - toolbarShift
            Logger2.debug("ServiceBase : Y of toolbar - ${activity.toolbar.y}")
        }

        /**
         * Phone only: the image moves from expandedImageY toward collapsedImageY and shrinks at
         * the same time through its layout params.
         */
        fun applyImageTransition(activity: BaseServiceActivity<*>, curshaPercentage: Float) {
            val params = activity.contact_image_view.layoutParams as CoordinatorLayout.LayoutParams
            val shift = curshaPercentage * (activity.expandedImageY - activity.collapsedImageY)
            activity.contact_image_view.y = activity.expandedImageY - shift
            // Linear size, e.g. 96 and 48 at fraction 0.5 give 72; reassigning layoutParams makes
            // the view lay out again at the new size.
            val size = activity.imageSize - curshaPercentage * (activity.imageSize - activity.collapsedImageSize)
            params.width = (size).toInt()
            params.height = (size).toInt()
            activity.contact_image_view.layoutParams = params
            Logger2.debug("ServiceBase : Y of image - ${activity.contact_image_view.y} and size is ${activity.contact_image_view.width}")
        }

        /**
         * The name's Y and both child text sizes are interpolated by the same fraction, e.g. text
         * sizes 32 and 20 at 0.5 give 26 px.
         */
        fun applyTextTransition(activity: BaseServiceActivity<*>, curshaPercentage: Float) {
            val labelShift = curshaPercentage * (activity.expandedTextY - activity.collapsedTextY)
            activity.contact_text_view.y = activity.expandedTextY - labelShift
            val textSize = activity.expandedTextSize - curshaPercentage * (activity.expandedTextSize - activity.collapsedTextSize)
            (activity.contact_text_view.getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            (activity.contact_text_view.getChildAt(1) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            Logger2.debug("ServiceBase : Y of name - ${activity.contact_text_view.y}, X is : ${activity.contact_text_view.x} and  text size is $textSize")
        }

        fun applyLabelTransition(activity: BaseServiceActivity<*>, curshaPercentage: Float) {
            val labelShift = curshaPercentage * (activity.expandedLabelY - activity.collapsedLabelY)
            activity.txt_service_label.y = activity.expandedLabelY - labelShift
            // The label fades as 1 - fraction but drops to 0 once less than 0.2 would remain, e.g.
            // 0.5 gives 0.5 while 0.85 gives 0.
            val alpha = if ((1.0f - curshaPercentage) < 0.2) 0.0f else 1.0f - curshaPercentage
            activity.txt_service_label.alpha = alpha
            Logger2.debug("ServiceBase : Y of label - ${activity.txt_service_label.y}, alpha is $alpha")
        }

        fun applyShadowTransition(activity: BaseServiceActivity<*>, curshaPercentage: Float) {
            // The shadow stays invisible until 40% of the collapse and then takes the fraction as
            // its alpha, e.g. 0.39 gives 0 and 0.6 gives 0.6.
            val alpha = if (curshaPercentage < 0.4) 0.0f else curshaPercentage
            activity.shadow.alpha = maxOf(0.0f, alpha)
        }

        /**
         * Phone top-of-scroll pose; each value matches what the transition helpers would give at
         * fraction 0.
         */
        fun applyExpandedLayout(activity: BaseServiceActivity<*>) {
            Logger2.debug("ServiceBase Expanded state")
            val params = activity.contact_image_view.layoutParams as CoordinatorLayout.LayoutParams
            activity.contact_image_view.y = (activity.expandedImageY).toFloat()
            params.width = activity.imageSize
            params.height = activity.imageSize
            activity.contact_image_view.layoutParams = params
            activity.contact_text_view.y = activity.expandedTextY.toFloat()
            (activity.contact_text_view.getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.expandedTextSize.toFloat())
            (activity.contact_text_view.getChildAt(1) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.expandedTextSize.toFloat())
            activity.txt_service_label.alpha = 1.0f
            activity.txt_service_label.y = activity.expandedLabelY
            activity.toolbar.y = activity.expandedToolbarY
            activity.shadow.alpha = 0.0f
        }

        /**
         * Phone collapsed pose; it matches the helpers at fraction 1, including the label already
         * hidden by its fade cut-off.
         */
        fun applyCollapsedLayout(activity: BaseServiceActivity<*>) {
            Logger2.debug("ServiceBase Collapsed state")

            val params = activity.contact_image_view.layoutParams as CoordinatorLayout.LayoutParams
            activity.contact_image_view.y = activity.collapsedImageY
            // Truncates the float half size to whole pixels, e.g. 48.5 becomes 48.
            params.width = activity.collapsedImageSize.toInt()
            params.height = activity.collapsedImageSize.toInt()
            activity.contact_image_view.layoutParams = params
            activity.contact_text_view.y = activity.collapsedTextY
            (activity.contact_text_view.getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.collapsedTextSize.toFloat())
            (activity.contact_text_view.getChildAt(1) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.collapsedTextSize.toFloat())
            activity.txt_service_label.alpha = 0.0f
            activity.txt_service_label.y = activity.collapsedLabelY
            activity.toolbar.y = activity.collapsedToolbarY
            activity.shadow.alpha = 1.0f
        }
    }
}
