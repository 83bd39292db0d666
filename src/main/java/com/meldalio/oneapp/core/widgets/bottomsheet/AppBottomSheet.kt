/*
 * Shows a bottom sheet in a dialog and sizes its peek height to fit the content it measures. A
 * parcelable Builder supplies the options, and onCreateView picks the first screen from them.
 * onStart then sets up the BottomSheetBehavior that observeContentHeight, animatePeek,
 * onSaveInstanceState and the back-stack listener all read, so they depend on onStart having run.
 * showFragment pushes screens onto the child back stack, and handleBack steps back through that
 * stack, then through the builder's fragment stack, and finally dismisses. The shared flags
 * animating and hasChildBackStack pause layout-driven resizing while a peek animation runs or
 * while pushed screens are showing.
 */
package com.meldalio.oneapp.core.widgets.bottomsheet

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.core.data.entity.FragmentInfo
import com.meldalio.oneapp.core.utils.alert.AlertContainerView

import java.util.Stack

import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import io.reactivex.BackpressureStrategy
import app.ui.BaseBottomSheetFragment
import app.ui.BaseFragment2
import app.ui.ColorUtils
import app.ui.ContentHost
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import app.ui.Logger2
import app.ui.MessageQueue
import app.R
import app.ui.RoundedOutlineProvider
import app.SheetDialog
import app.ui.ViewCachingFragment

/**
 * A dialog fragment whose content comes from one of four sources in the Builder. Rebuilding it
 * after process death relies on the builder saved in onSaveInstanceState.
 */
class AppBottomSheet() : BaseBottomSheetFragment() {

    private lateinit var sheetContainer: FrameLayout
    private lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var sheetTouchOutsideContainer: View
    private var alertView: AlertHandler? = null
    protected lateinit var mAlertManager: MessageQueue

    /**
     * Lower bound for the computed peek height, set to 7/16 of the window height in onCreate.
     */
    private var minPeekHeight = 0
    /**
     * Full display height from getRealMetrics. It can be larger than windowHeight and is the
     * target used for full-sheet screens.
     */
    private var realScreenHeight = 0
    private var windowHeight = 0
    /**
     * Upper bound for content-driven peek heights. It is raised to windowHeight when the first
     * screen is a BaseFragment2.
     */
    private var maxSheetHeight = 0
    /**
     * Replaced in onCreate by the sheet_animation_duration integer resource. Used by both peek
     * animators.
     */
    private var animationDuration: Long = 300
    /**
     * Added to every measured content height before it is turned into a peek height.
     */
    private var topOffset = 30
    /**
     * Peek height restored from saved state. A value of 0 means none was saved, and
     * computePeekHeight then falls back to the default dimension.
     */
    private var savedPeekHeight = 0
    private var statusBarColor: Int = 0
    private var outlineRadius: Float = 0.0f
    /**
     * Peek height last reached by the root screen. The back-stack listener animates back to it
     * once every pushed screen has been popped.
     */
    private var peekSizeFirstFragment: Int? = 0
    private var dimAmount = 0f

    /**
     * True while the child FragmentManager has back-stack entries. It blocks the content-height
     * observer so pushed screens do not resize the sheet.
     */
    private var hasChildBackStack: Boolean = false
    /**
     * Set by animatePeek's listeners for the length of a peek animation. It blocks content-driven
     * resizing during that time.
     */
    private var animating = false

    private var subscription: Disposable? = null
    private var fillHeight = false

    private var canceledOnTouchOutside = true
    private var cancelable = true

    @Nullable
    private var builder: Builder? = null

    private var peekAnimator: ValueAnimator? = null

    private var contentAnimator: ValueAnimator? = null

    constructor(builder: Builder) : this() {
        this.builder = builder
    }

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // windowHeight comes from the resource display metrics, while realScreenHeight below comes
        // from the whole display.
        windowHeight = resources.displayMetrics.heightPixels
        val metrics = DisplayMetrics()
        val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        windowManager!!.defaultDisplay.getRealMetrics(metrics)
        realScreenHeight = metrics.heightPixels
        // keep a 10% margin at the top
        maxSheetHeight = windowHeight - (0.1 * resources.displayMetrics.heightPixels).toInt()
        // The minimum peek is the window height minus 9/16 of it. For example, 2000 px gives 2000
        // - 1125 = 875 px, using integer division.
        minPeekHeight = windowHeight - windowHeight * 9 / 16
        animationDuration = resources.getInteger(R.integer.sheet_animation_duration).toLong()
        topOffset = context!!.resources.getDimensionPixelSize(R.dimen.sheet_top_offset)
        mAlertManager = MessageQueue()
    }

    override fun onActivityCreated(@Nullable savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without saved state both values become 0. getInt also returns 0 when a key was never
        // saved.
        savedPeekHeight = savedInstanceState?.getInt("peekHeight") ?: 0
        peekSizeFirstFragment = savedInstanceState?.getInt("peekSizeFirstFragment") ?: 0
        Logger2.info("Sheet container onViewStateRestored, mSavedPeekHeight - $savedPeekHeight")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A true dialogTheme selects the themed style and is also passed to SheetDialog as its
        // toolbar flag.
        val hasToolbar = builder?.dialogTheme ?: false
        return object : SheetDialog(context!!, if (hasToolbar) R.style.SheetDialog_Themed else R.style.SheetDialog_Default, hasToolbar) {
            /**
             * Back presses go to handleBack, so pushed screens are popped before the sheet itself
             * is dismissed.
             */
            override fun onBackPressed() {
                handleBack()
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?,
                              @Nullable savedInstanceState: Bundle?): View? {
        // Each option falls back to a default when the builder or its field is null. For example,
        // the dim amount falls back to 0.6.
        dimAmount = builder?.dimAmount ?: 0.6f
        outlineRadius = builder?.cornerRadius
            ?: context!!.resources.getDimension(R.dimen.sheet_corner_radius)
        // Falls back to the theme's colorPrimaryDark. If that attribute does not resolve, -1 is
        // passed as the resource id.
        statusBarColor = builder?.statusBarColor
            ?: ColorUtils.resolveColor(context!!, TypedValue().let { value ->
                if (context!!.theme.resolveAttribute(R.attr.colorPrimaryDark, value, true)) value.resourceId else -1
            })
        fillHeight = builder?.fullScreen ?: false
        cancelable = builder?.cancelable ?: true
        canceledOnTouchOutside = builder?.canceledOnTouchOutside ?: true

        if (dialog != null) {
            dialog!!.setCancelable(cancelable)
            // Touching outside cancels the sheet only when the sheet is also cancelable.
            dialog!!.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside)
            val window = dialog!!.window
            if (window != null) {
                // The window stays transparent so only the sheet container's own, possibly
                // rounded, background is drawn.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window!!.setDimAmount(dimAmount)
                window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // An alpha of 1 produces a status bar color with alpha 0, that is, fully
                // transparent.
                applyStatusBarScrim(1f)
                val isPortrait = window!!.context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
                // In landscape the window is centered horizontally and limited to the
                // sheet_landscape_width dimension.
                if (!isPortrait) {
                    window!!.setGravity(Gravity.CENTER_HORIZONTAL)
                    window!!.setLayout(resources.getDimensionPixelSize(R.dimen.sheet_landscape_width), ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }

        if (savedInstanceState != null) {
            // The parcelled builder carries only rootFragmentInfo and fragmentStack; the restored
            // child fragments come back through the child FragmentManager and only need their
            // click listeners rebound and their height observed.
            builder = savedInstanceState.getParcelable<Builder>("builder")
            val fm = childFragmentManager
            // Listeners are not restored with the fragments, so each ViewCachingFragment has its
            // back action rebound here.
            for (childFragment in fm.fragments) {
                if (childFragment is ViewCachingFragment<*>) {
                    childFragment.clickListener = (object : View.OnClickListener {
                        override fun onClick(v: View) {
                            handleBack()
                        }
                    })
                }
            }
            val inflatedView = inflater.inflate(R.layout.layout_empty, container, true)
            // The first restored child drives the height. isRootInfo is true only if the restored
            // builder carries a rootFragmentInfo.
            observeContentHeight(inflatedView, fm.fragments.firstOrNull(), builder?.rootFragmentInfo != null)
            return inflatedView
        }

        // Content sources are checked in this order: rootFragmentInfo, then the top of
        // fragmentStack, then contentFragment, then the toolbar's content view.
        if (builder?.rootFragmentInfo != null) {
            val inflatedView = inflater.inflate(R.layout.layout_empty, container, true)
            val fragment = builder?.rootFragmentInfo?.getFragment(context!!)
            if (fragment != null) {
                if (fragment is ViewCachingFragment<*>) {
                    fragment.clickListener = (object : View.OnClickListener {
                        override fun onClick(v: View) {
                            handleBack()
                        }
                    })
                }
                if (fragment is BaseFragment2<*>) {
                    // a full-screen fragment may use the whole window height
                    maxSheetHeight = windowHeight
                }
                childFragmentManager.beginTransaction().add(R.id.root, fragment).commit()
                // isRootInfo is true here, so each finished content animation records the peek
                // into peekSizeFirstFragment.
                observeContentHeight(inflatedView, fragment, true)
            }
            return inflatedView
        } else if (builder?.fragmentStack != null && !builder?.fragmentStack!!.isEmpty()) {
            val inflatedView = inflater.inflate(R.layout.layout_empty, container, true)
            // pop removes the entry from the builder's stack. Later handleBack calls and
            // onSaveInstanceState therefore see only the entries still below it.
            val fragment = builder!!.fragmentStack!!.pop().getFragment(context!!)
            if (fragment is ViewCachingFragment<*>) {
                fragment.clickListener = (object : View.OnClickListener {
                    override fun onClick(v: View) {
                        handleBack()
                    }
                })
            }
            if (fragment is BaseFragment2<*>) {
                // a full-screen fragment may use the whole window height
                maxSheetHeight = windowHeight
            }
            childFragmentManager.beginTransaction().replace(R.id.root, fragment).commit()
            // The popped fragment is passed, so a full-screen fragment is treated as full sheet.
            observeContentHeight(inflatedView, fragment, false)
            return inflatedView
        } else if (builder?.contentFragment != null) {
            val inflatedView = inflater.inflate(R.layout.layout_empty, container, true)
            // Unlike the other branches, contentFragment gets its listener through
            // bindClickListener rather than the clickListener property.
            if (builder?.contentFragment is ViewCachingFragment<*>) {
                (builder?.contentFragment as ViewCachingFragment<*>).bindClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        handleBack()
                    }
                })
            }
            if (builder?.contentFragment != null) {
                childFragmentManager.beginTransaction().add(R.id.root, builder?.contentFragment!!).commit()
            }
            // contentFragment is typed BaseFragment2 and isRootInfo is false, so
            // observeContentHeight treats it as a full sheet with peek realScreenHeight.
            observeContentHeight(inflatedView, builder?.contentFragment, false)
            return inflatedView
        } else {
            // If there is no toolbar, the view is null: nothing is observed and onCreateView
            // returns null.
            var inflatedView = builder?.toolbar?.getContentView()
            observeContentHeight(inflatedView, null, false)
            builder?.toolbar?.setBackButtonClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    handleBack()
                }
            })
            return builder?.toolbar?.getContentView()
        }
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                hasChildBackStack = childFragmentManager.backStackEntryCount > 0
                // When the last pushed screen is popped under a root screen, the peek animates
                // back to the root's recorded size. Minimum heights are applied only once that
                // animation ends.
                if (childFragmentManager.backStackEntryCount == 0 && builder?.rootFragmentInfo != null) {
                    val peekToBeAppliedOnDismiss = peekSizeFirstFragment ?: computePeekHeight()
                    Logger2.info("Sheet container on Peek map, Size - $peekSizeFirstFragment")
                    Logger2.debug("Sheet container animatedValue FROM - ${behavior.peekHeight}")
                    Logger2.debug("Sheet container animatedValue TO - $peekToBeAppliedOnDismiss")
                    animatePeek(behavior.peekHeight,
                        peekToBeAppliedOnDismiss, true)
                }
            }
        })
    }

    /*
     * Observes Layout changes
     */
    @SuppressLint("CheckResult")
    private fun observeContentHeight(@Nullable view: View?, @Nullable fragment: Fragment?, isRootInfo: Boolean) {
        // A null view leaves any earlier subscription running.
        if (view == null) return
        // Only the most recent content view drives the peek height.
        subscription?.dispose()
        // Each layout pass that changes the view's height emits the new height. With LATEST
        // backpressure, only the newest height waits if the subscriber falls behind.
        subscription = Flowable.create(FlowableOnSubscribe<Int> { emitter ->
            view.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                val contentHeight = bottom - top
                if (contentHeight != oldBottom
                    - oldTop) emitter.onNext(contentHeight)
            }
        }, BackpressureStrategy.LATEST).filter({ height -> // ignore layouts without height
            height > 0
        }).filter({
            // Both flags are read when a height arrives. Heights that arrive during a peek
            // animation or while pushed screens are showing are dropped, not deferred.
            !animating && !hasChildBackStack
        }).subscribe { contentHeight ->
            val validHeight = contentHeight + topOffset
            // A full sheet needs a BaseFragment2 that did not come from rootFragmentInfo.
            val isFullSheet = fragment is BaseFragment2<*> && isRootInfo == false

            Logger2.debug("Sheet container mWindowHeight - $windowHeight")
            Logger2.debug("Sheet container contentHeight received - $validHeight")
            Logger2.debug("Sheet container fullScreen - $isFullSheet")
            Logger2.debug("Sheet container mMaxSheetHeight - $maxSheetHeight")
            Logger2.debug("Sheet container Peek height innit  - ${behavior.peekHeight}")
            // The peek never shrinks here. With peek 875, maxSheetHeight 1800 and topOffset 30,
            // content of 600 gives max(875, 630) = 875, and content of 1900 gives max(875, 1800) =
            // 1800.
            val peekHeight = if (isFullSheet) {
                realScreenHeight
            } else {
                Math.max(behavior.peekHeight,
                    Math.min(maxSheetHeight, validHeight))
            }

            // Ending a running animation jumps it to its final value and runs its end listener, so
            // a root peek is still recorded before the new animation starts.
            if (contentAnimator != null && contentAnimator!!.isRunning) {
                contentAnimator?.end()
            }
            // The animation starts from the current peek, not from the target of the previous
            // animation.
            contentAnimator = ValueAnimator.ofInt(behavior.peekHeight, peekHeight)
            if (contentAnimator != null) {
                contentAnimator?.setDuration(animationDuration)
                contentAnimator?.setInterpolator(DecelerateInterpolator())
                contentAnimator!!.addUpdateListener { animation -> behavior.setPeekHeight(animation.getAnimatedValue() as Int) }
                contentAnimator!!.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {
                        if (isRootInfo) {
                            peekSizeFirstFragment = peekHeight
                        }
                        // Once a full-sheet screen reaches realScreenHeight, the sheet is
                        // expanded.
                        if (isFullSheet) behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }
                })
                contentAnimator?.start()
            }
            Logger2.debug("Sheet container Peek height set - ${behavior.peekHeight}")
        }
    }

    /**
     * Animates the behavior's peek height from one value to another. With deferMinHeight false,
     * the container and root content minimum heights follow every frame; with true, they are set
     * once at the end. Sets animating for the duration of the animation.
     */
    private fun animatePeek(from: Int, to: Int, deferMinHeight: Boolean) {

        // Ending an earlier animation runs its end listener, which clears animating and may
        // collapse the sheet, before this one starts.
        if (peekAnimator != null && peekAnimator!!.isRunning) {
            peekAnimator?.end()
        }
        peekAnimator = ValueAnimator.ofInt(from, to)

        if (peekAnimator != null) {
            peekAnimator?.setDuration(animationDuration)
            peekAnimator!!.addUpdateListener { animation ->
                if (animation.animatedValue as Int != behavior.peekHeight) {
                    behavior.setPeekHeight(animation.animatedValue as Int)
                    if (!deferMinHeight) {
                        // The first child of the root frame gets the frame height minus
                        // sheet_content_inset. For example, a value of 1000 with an inset of 16
                        // gives 984.
                        sheetContainer.setMinimumHeight(animation.animatedValue as Int)
                        val firstSheetFragmentRoot = view?.findViewById<FrameLayout>(R.id.root)
                        if (firstSheetFragmentRoot != null) {
                            val child = firstSheetFragmentRoot.getChildAt(0)
                            child?.setMinimumHeight(
                                (animation.animatedValue as Int) - firstSheetFragmentRoot.context
                                    .resources.getDimensionPixelSize(R.dimen.sheet_content_inset))
                        }
                    }
                }
                Logger2.debug("Sheet container animatedValue - ${animation.animatedValue}")
            }
            peekAnimator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })

            // A second listener handles the end of the animation. The first only marks the start.
            peekAnimator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    if (deferMinHeight) {
                        sheetContainer.setMinimumHeight(behavior.peekHeight)
                        val firstSheetFragmentRoot = view?.findViewById<FrameLayout>(R.id.root)
                        if (firstSheetFragmentRoot != null) {
                            val child = firstSheetFragmentRoot.getChildAt(0)
                            child?.setMinimumHeight(behavior.peekHeight - firstSheetFragmentRoot.context
                                .resources.getDimensionPixelSize(R.dimen.sheet_content_inset))
                        }
                    }
                    // The sheet collapses only if the animation started below maxSheetHeight. An
                    // animation that starts at or above the cap leaves the sheet state as it was.
                    if (from < maxSheetHeight) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                    animating = false
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
            peekAnimator!!.start()
        }
    }

    /**
     * Pushes a fragment over the current screen on the child back stack, with slide-up animations
     * for entering and popping.
     */
    fun showFragment(fragment: Fragment) {
        val ft = childFragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up, R.anim.slide_in_up, R.anim.slide_out_up)
        ft.add(R.id.root, fragment)
        // The check runs before addToBackStack so an illegal state is reported with a clear
        // message.
        if (!ft.isAddToBackStackAllowed) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        // The back-stack entry sets hasChildBackStack through the listener in onViewCreated, which
        // pauses content-driven resizing.
        ft.addToBackStack(null)
        ft.commit()
        // The pushed screen lies over the one under it: it hides it and takes its touches.
        fragment.viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner != null) fragment.view?.apply {
                // The background uses the builder's color, or sheet_background if none is set.
                setBackgroundColor(builder?.backgroundColor ?: ColorUtils.resolveColor(context, R.color.sheet_background))
                isClickable = true
            }
        }
        // A BaseFragment2 grows the sheet to the full display height, with minimum heights
        // tracking every frame.
        if (fragment is BaseFragment2<*>) {
            Logger2.debug("Sheet container animatedValue FROM - ${behavior.peekHeight}")
            Logger2.debug("Sheet container animatedValue TO - $realScreenHeight")

            animatePeek(behavior.peekHeight,
                realScreenHeight, false)
        }
    }

    private fun onSheetSlide(bottomSheet: View, slideOffset: Float) {
        // Only active when scrimOnSlide is set and the sheet is as tall as the touch-outside
        // container.
        if (builder?.scrimOnSlide == true && bottomSheet.height == sheetTouchOutsideContainer.height) {
            if (slideOffset.isNaN() || slideOffset <= 0) {
                applyStatusBarScrim(1f)
            } else {
                // The passed alpha is 1 - slideOffset, so the status bar color becomes opaque as
                // the sheet expands. An offset of 0.5 gives an alpha of 127, and 1 gives 255.
                applyStatusBarScrim(1f - (1 * slideOffset))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a builder, which is the case when the no-argument constructor is used and
        // nothing was restored, there is nothing to show.
        if (builder == null) {
            dismiss()
            return
        }
        sheetContainer = dialog!!.findViewById<FrameLayout>(R.id.sheet_container)
        sheetTouchOutsideContainer = dialog!!.findViewById<View>(R.id.sheet_touch_outside)
        dialog!!.findViewById<View>(R.id.sheet_overlay).visibility =
            if (builder?.overlayVisible ?: true) View.VISIBLE else View.INVISIBLE

        sheetContainer.setBackgroundColor(builder!!.backgroundColor
            ?: ColorUtils.resolveColor(context!!, R.color.sheet_background))

        // Rounded clipping is applied only for a non-zero radius.
        if (outlineRadius != 0f) {
            sheetContainer.outlineProvider = RoundedOutlineProvider(outlineRadius)
            sheetContainer.setClipToOutline(true)
            sheetContainer.invalidate()
        }
        // behavior must be assigned here before any code that reads it runs.
        behavior = BottomSheetBehavior.from(sheetContainer)
        if (!fillHeight) {
            // Not full screen: the sheet gets the computed peek, and the container and root child
            // are raised to at least that height.
            behavior.setPeekHeight(computePeekHeight())
            sheetContainer.setMinimumHeight(Math.max(behavior.peekHeight,
                sheetContainer.minimumHeight))
            val firstSheetFragmentRoot = view?.findViewById<FrameLayout>(R.id.root)
            if (firstSheetFragmentRoot != null) {
                val child = firstSheetFragmentRoot.getChildAt(0)
                child?.setMinimumHeight((Math.max(behavior.peekHeight, firstSheetFragmentRoot.minimumHeight))
                    - firstSheetFragmentRoot.context
                    .resources.getDimensionPixelSize(R.dimen.sheet_content_inset))
            }
        } else {
            // Full screen: the container matches its parent, and the peek is left at the
            // behavior's default.
            val params = sheetContainer.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            sheetContainer.layoutParams = params
        }
        // A sheet that is not cancelable cannot be dragged to hidden.
        behavior.setHideable(cancelable)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Logger2.trace("State : - $newState")
                if (builder?.stateCallback != null) {
                    // The caller's callback receives this fragment's root view, not the sheet view
                    // it was called with.
                    builder?.stateCallback?.onStateChanged(view!!, newState)
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // The status bar is reset to transparent before cancelling.
                    applyStatusBarScrim(1f)
                    //needed to trigger onCancel
                    dialog?.cancel()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (builder?.stateCallback != null) {
                    builder?.stateCallback?.onSlide(view!!, slideOffset)
                }
                onSheetSlide(bottomSheet, slideOffset)
            }
        })
    }

    /**
     * alpha runs the opposite way to color alpha: 1 gives a transparent status bar and 0 gives
     * statusBarColor fully opaque. Needs the dialog and its window to exist.
     */
    private fun applyStatusBarScrim(alpha: Float) {
        var endColor = android.graphics.Color.argb((255f - (255f * alpha)).toInt(),
            android.graphics.Color.red(statusBarColor),
            android.graphics.Color.green(statusBarColor),
            android.graphics.Color.blue(statusBarColor))
        dialog!!.window!!.setStatusBarColor(endColor)
    }

    /**
     * Handles back in this order: pushed child screens first, then the remaining entries of the
     * builder's fragment stack, then dismissing the sheet.
     */
    fun handleBack() {
        // A sheet that is not visible is dismissed at once, without notifying any child.
        if (!isVisible) {
            dialog?.dismiss()
            return
        }
        val fm = childFragmentManager
        if (fm.backStackEntryCount > 0) {
            val fragments = fm.fragments
            // The last entry in the fragment list is treated as the top screen. It is told about
            // the dismissal before it is popped.
            val fragment = fragments[fragments.size - 1]
            if (fragment is BaseFragment<*>) {
                fragment.onDismiss()
            }
            fm.popBackStack()
        } else {
            // The next stored screen replaces the current one. Only an exit animation is used, so
            // the new screen appears without sliding in.
            if (builder != null && builder?.fragmentStack != null &&
                !builder?.fragmentStack!!.isEmpty()) {
                val ft = fm.beginTransaction()
                val fragment = builder!!.fragmentStack!!.pop().getFragment(context!!)
                if (fragment is ViewCachingFragment<*>) {
                    fragment.clickListener = (object : View.OnClickListener {
                        override fun onClick(v: View) {
                            handleBack()
                        }
                    })
                }
                val fragments = fm.fragments
                val topFragment = fragments[fragments.size - 1]
                if (topFragment is BaseFragment<*>) {
                    topFragment.onDismiss()
                }
                // replace the only child fragment with new fragment
                ft.setCustomAnimations(0, R.anim.slide_out_up,
                    0, R.anim.slide_out_up)
                ft.replace(R.id.root, fragment)
                ft.commit()
            } else {
                // Only a single remaining child is notified. A sheet that is not cancelable calls
                // finish on it, and otherwise onDismiss.
                if (fm.fragments.size == 1) {
                    val fragment = fm.fragments[0]
                    if (fragment is BaseFragment<*>) {
                        if (cancelable == false) {
                            fragment.finish()
                        } else {
                            fragment.onDismiss()
                        }
                    }
                }
                dialog?.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // the screen under the sheet shows again
        (activity as? BaseActivity<*>)?.onBottomSheetDismissed()
    }

    override fun onCancel(dialog: DialogInterface) {
        // notify the first child fragment that the sheet was cancelled
        super.onCancel(dialog)
        // Covers cancels from dragging to hidden or touching outside, where handleBack did not
        // notify the child.
        val fm = childFragmentManager
        if (fm.fragments.size > 0) {
            val mainFragment = fm.fragments[0]
            if (mainFragment is BaseFragment<*>) {
                mainFragment.onDismiss()
            }
        }
    }

    /**
     * A peek height set in the builder wins and is not clamped. Otherwise the saved peek, or the
     * default dimension when none was saved, is raised to minPeekHeight. For example, a default of
     * 400 with a minimum of 875 gives 875.
     */
    private fun computePeekHeight(): Int {
        val peekHeight = builder?.peekHeight
        if (peekHeight != null) return peekHeight

        return Math.max(if (savedPeekHeight == 0) resources.getDimensionPixelSize(R.dimen.sheet_default_peek_height) else savedPeekHeight,
            minPeekHeight)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Reads the behavior, so this relies on onStart having run.
        savedPeekHeight = behavior.peekHeight
        outState.putInt("peekHeight",
            behavior.peekHeight)
        // Only rootFragmentInfo and the remaining fragmentStack survive in the parcel. All other
        // builder options come back null and fall back to their defaults.
        outState.putParcelable("builder", builder)
        if (peekSizeFirstFragment != null) {
            outState.putInt("peekSizeFirstFragment", peekSizeFirstFragment!!)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // The presenter is dropped so that onResume builds a new one for the current dialog view.
        mAlertManager.unsubscribe(alertView)
        alertView = null
    }

    override fun onResume() {
        super.onResume()
        // The presenter is created only if the dialog layout has an alert_container. The activity
        // is notified only when a presenter exists.
        val alertViewContainer = dialog?.findViewById<View>(R.id.alert_container)
        if (alertView == null && alertViewContainer != null) {
            alertView = AlertContainerPresenter(alertViewContainer as AlertContainerView)
            mAlertManager.subscribe(alertView)
        }
        if (activity is BaseActivity<*> && alertView != null) {
            (activity as (BaseActivity<*>)).onBottomSheetResume()
        }
    }

    /**
     * Gives child screens the sheet's own message queue, so alerts appear inside the dialog.
     */
    fun getAlertManager(): MessageQueue {
        return mAlertManager
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Steps back in the sheet when a fragment shown in it asks to be dismissed.
     */
    class DismissClickListener(private val sheet: AppBottomSheet) : View.OnClickListener {
        override fun onClick(v: View?) {
            sheet.handleBack()
        }
    }

    /**
     * Options of an [AppBottomSheet]; parcelable so that the sheet can restore them.
     */
    class Builder() : Parcelable {

        var title: CharSequence? = null

        var peekOffset: Int? = null

        /**
         * When set, this peek height replaces the computed one in computePeekHeight.
         */
        var peekHeight: Int? = null

        /**
         * A fragment to show as the root screen. The peek it reaches is remembered and restored
         * after pushed screens pop.
         */
        var rootFragmentInfo: FragmentInfo? = null

        /**
         * Screens shown one at a time. The top entry is shown first, and each back press replaces
         * it with the next entry.
         */
        var fragmentStack: Stack<FragmentInfo>? = null

        /**
         * Supplies the content view and back button when no fragment source is set.
         */
        var toolbar: ContentHost? = null

        var dimAmount: Float? = null

        var cancelable: Boolean? = null

        var draggable: Boolean? = null

        var overlayVisible: Boolean? = null

        var canceledOnTouchOutside: Boolean? = null

        var backgroundColor: Int? = null

        var scrimOnSlide: Boolean? = null

        /**
         * Receives every state change and slide of the sheet, with this fragment's root view.
         */
        var stateCallback: BottomSheetBehavior.BottomSheetCallback? = null

        var statusBarColor: Int? = null

        var cornerRadius: Float? = null

        /**
         * Shown as a full-sheet screen at the display height.
         */
        var contentFragment: BaseFragment2<*>? = null

        var dialogTheme: Boolean? = null

        var fullScreen: Boolean? = null

        /**
         * Restores only the root info and the fragment stack. Every other option stays null.
         */
        constructor(parcel: Parcel) : this() {
            rootFragmentInfo = parcel.readParcelable(javaClass.classLoader)
            // Entries are added in array order, so the last element ends up on top, matching the
            // order writeToParcel uses.
            var fragmentInfos = parcel.createTypedArray(FragmentInfo.CREATOR)
            if (fragmentInfos != null) {
                fragmentStack = Stack()
                for (info in fragmentInfos) {
                    fragmentStack?.add(info)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(rootFragmentInfo, flags)
            // Copies the stack from bottom (index 0) to top, so reading it back keeps the same top
            // entry. A null stack is written as an empty array.
            val array = arrayOfNulls<FragmentInfo>(fragmentStack?.size ?: 0)
            for (i in 0 until (fragmentStack?.size ?: 0)) {
                array[i] = fragmentStack?.get(i)
            }
            parcel.writeTypedArray(array, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks for a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = object : Parcelable.Creator<Builder> {
                override fun createFromParcel(parcel: Parcel): Builder {
                    return Builder(parcel)
                }

                override fun newArray(size: Int): Array<Builder?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
