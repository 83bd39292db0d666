/*
 * A FrameLayout card that lets the user pick an amount of data to transfer on a discrete seekbar
 * and shows how much of a data pack remains. The constructors inflate the layout and inject
 * services. The caller must then set the presenter and the host before setViewContent or any
 * button call runs, because both are lateinit. setViewContent builds the seekbar from the
 * DataRange values and sends every position change to the presenter. The overridden
 * DataProgressView methods update the labels, the error line and two bar widths, each a fraction
 * of a measured width, optionally animated over REFRESH_INTERVAL_MILLIS.
 */
package com.meldalio.oneapp.service.components.transferdata.edittransfer.components.selectdata

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.AppSuperscriptTextView
import com.meldalio.oneapp.core.widgets.CommonErrorView
import com.meldalio.oneapp.core.widgets.DiscreteSeekbar
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.DataUnit
import com.meldalio.oneapp.serviceinterface.data.IDataTransferCard
import com.meldalio.oneapp.serviceinterface.data.IDataTransferHost

import app.ui.ComponentProvider
import app.ui.DataProgressContract
import app.ui.EmailEntryView
import app.ui.LifecycleStep
import app.ui.ResourceIds10
import app.ui.ResourceIds10.ViewIds
import app.ui.RoundedOutlineProvider
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceUtil
import app.ui.Translator
import io.reactivex.Observable
import javax.inject.Inject

class SelectDataToTransferView : FrameLayout, EmailEntryView, IDataTransferCard, DataProgressContract.DataProgressView {

    /**
     * Set only through setPresenter. setViewContent, bindToLifecycle and getValue throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var mPresenter: DataProgressContract.DataProgressPresenter
    /**
     * These four stay null with the one-argument constructor. Only the second constructor fills
     * them, and the getters return them unchanged.
     */
    private var dataRange: DataRange? = null
    private var dataPack: DataPack? = null
    private var selectedDataUnit: DataUnit? = null
    private var dataTransferBucketId: String? = null

    @Inject
    lateinit var mLanguageService: Translator
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    /**
     * Must be set through setHost before setPrimaryButtonEnabled runs, and so before
     * showOverLimitError or showActions.
     */
    private lateinit var mHostView: IDataTransferHost

    companion object {
        /**
         * Posts the work so the container has been measured. The line width is floor(progress ×
         * container width), for example 0.25 × 400 px gives 100 px.
         */
        private fun postProgress(view: SelectDataToTransferView, progress: Float) {
            view.post {
                val containerProgress = view.findViewById<RelativeLayout>(ViewIds.CONTAINER_PROGRESS_LINE)
                val newProgress = Math.floor(progress.times(containerProgress.measuredWidth).toDouble()).toInt()

                if (true) {
                    // Animates from the line's current layout width to the new width, so repeated
                    // calls move the bar on from where it stands.
                    val animation = ValueAnimator.ofInt(view.findViewById<View>(ViewIds.VIEW_PROGRESS_LINE).layoutParams.width, newProgress)
                    animation.duration = DataProgressContract.REFRESH_INTERVAL_MILLIS.toLong()
                    animation.interpolator = AccelerateDecelerateInterpolator()
                    animation.addUpdateListener {
                        val layoutParams = view.findViewById<View>(ViewIds.VIEW_PROGRESS_LINE).layoutParams
                        // Each frame writes the width and requests a layout on the container,
                        // since changing layoutParams alone does not relayout.
                        layoutParams.width = (it.animatedValue as Int)
                        view.findViewById<RelativeLayout>(ViewIds.CONTAINER_PROGRESS_LINE).requestLayout()
                    }
                    animation.start()
                } else {
                    val layoutParams = view.findViewById<View>(ViewIds.VIEW_PROGRESS_LINE).layoutParams
                    layoutParams.width = newProgress
                    view.findViewById<RelativeLayout>(ViewIds.CONTAINER_PROGRESS_LINE).requestLayout()
                }
            }
        }
    }


    /**
     * Inflation comes before any findViewById call. The data fields stay null here, so
     * setViewContent must get its data from the caller.
     */
    constructor(context: Context) : super(context) {
        (ComponentProvider.get() as ServiceComponentVisitor).attach(this)
        View.inflate(context, ResourceIds10.LayoutIds.VIEW_SELECT_DATA_TO_TRANSFER, this)
        ServiceBuilder.inject(this)
    }

    constructor(context: Context, dataTransferBucketId: String, dataRange: DataRange, dataPack: DataPack, selectedDataUnit: DataUnit?)
            : super(context) {
        (ComponentProvider.get() as ServiceComponentVisitor).attach(this)
        View.inflate(context, ResourceIds10.LayoutIds.VIEW_SELECT_DATA_TO_TRANSFER, this)
        ServiceBuilder.inject(this)
        this.dataRange = dataRange
        this.dataPack = dataPack
        this.selectedDataUnit = selectedDataUnit
        this.dataTransferBucketId = dataTransferBucketId
    }

    override fun setPresenter(presenter: DataProgressContract.DataProgressPresenter?) {
        // A null presenter throws a NullPointerException here instead of leaving the field unset.
        mPresenter = presenter!!
    }

    override fun getViewContext(): Context {
        return context
    }

    override fun setViewContent(dataRange: DataRange, dataPack: DataPack, selectedDataUnit: DataUnit?) {
        findViewById<LinearLayout>(ViewIds.CONTENT_LAYOUT).visibility = View.VISIBLE
        findViewById<CommonErrorView>(ViewIds.ERROR_VIEW).visibility = View.GONE
        // Each seekbar position maps to one entry of values. With five values the seekbar runs
        // from 0 to 4.
        findViewById<DiscreteSeekbar>(ViewIds.SEEKBAR).max = dataRange.values.size - 1

        // The preset index is used only if the range unit equals the selected unit and some value,
        // truncated to Int, equals the selected value; otherwise it is 0. For values [1, 2, 5] and
        // a selected 2 in the same unit, the index is 1.
        val indexOfSelectedDataUnit =
                if (selectedDataUnit != null
                    && dataRange.values.any { dataRange.unit == selectedDataUnit.unit && it.toInt().toFloat() == selectedDataUnit.value })
                    dataRange.values.indexOfFirst { it.toInt().toFloat() == selectedDataUnit.value }
                else
                    0

        // Progress is set before the listener is attached, so the explicit presenter call below is
        // the only initial report.
        findViewById<DiscreteSeekbar>(ViewIds.SEEKBAR).progress = indexOfSelectedDataUnit
        // Disables the Seekbar in case the range has no available elements hence it cannot be set
        if (!ServiceUtil.isWithinRange(dataRange, dataPack.available)) {
            findViewById<DiscreteSeekbar>(ViewIds.SEEKBAR).isEnabled = false
        }
        // getOrElse falls back to 0 if the index is past the end of values.
        mPresenter.onProgressChanged(
                dataRange.values.getOrElse(indexOfSelectedDataUnit) { 0 },
                dataRange.unit,
                dataPack.available
        )
        // fromUser is ignored, so programmatic and touch changes are reported the same way.
        findViewById<DiscreteSeekbar>(ViewIds.SEEKBAR).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mPresenter.onProgressChanged(
                        dataRange.values.getOrElse(progress) { 0 },
                        dataRange.unit,
                        dataPack.available)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // set values and texts of the UI elements
        findViewById<TextView>(ViewIds.TXT_START_SLIDER).text = ServiceUtil.formatDataUnit(DataUnit(dataRange.values[0].toInt(), dataRange.unit))
        findViewById<TextView>(ViewIds.TXT_END_SLIDER).text = ServiceUtil.formatDataUnit(DataUnit(dataRange.values[dataRange.values.size - 1].toInt(), dataRange.unit))
        // The maximum label shows the pack's total, while the slider labels show the first and
        // last range values.
        findViewById<TextView>(ViewIds.TXT_MAX_VALUE).text = ServiceUtil.formatDataUnit(dataPack.total)

        // The fraction is computed now but applied only at the first pre-draw, when the container
        // has a measured width.
        val progress = mPresenter.computeProgress(dataPack.available, dataPack.total)
        // scale the progress line accordingly
        val treeObserver = viewTreeObserver
        if (treeObserver.isAlive) {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener first makes the bar scale once per setViewContent
                    // call, not on every frame.
                    viewTreeObserver.removeOnPreDrawListener(this)

                    postProgress(this@SelectDataToTransferView, progress)

                    // Returning true lets this frame draw normally.
                    return true
                }
            })
        }

        findViewById<RelativeLayout>(ViewIds.CONTAINER_PROGRESS_LINE).apply {
            // Rounds the container's corners and clips both progress lines to that shape.
            outlineProvider = RoundedOutlineProvider(12.0f)
            clipToOutline = true
            invalidate()
        }
    }

    override fun setRemainingData(dataUnit: DataUnit) {
        // Zero and negative values are shown as 0, so -0.3 displays as 0.
        val dataValue = if(dataUnit.value <= 0L) 0.0f else dataUnit.value
        findViewById<AppSuperscriptTextView>(ViewIds.TXT_REMAINING_VALUE).setValueAndUnit(
                ServiceUtil.presentableFloat(dataValue),
                ServiceUtil.extension(dataUnit.unit))
    }

    override fun showOverLimitError() {
        // Disables the host's primary button and shows the translated error text under the
        // content.
        setPrimaryButtonEnabled(false)
        findViewById<TextView>(ViewIds.TEXT_ERROR).text = mLanguageService.getTranslationString(ResourceIds10.StringIds.ERROR_MESSAGE)
        findViewById<TextView>(ViewIds.TEXT_ERROR).visibility = View.VISIBLE
    }

    override fun hideActions() {
        // Only the loading container is hidden, and the button and error state are left as they
        // are.
        findViewById<View>(ViewIds.LOADING_CONTAINER).visibility = View.GONE
    }

    override fun showActions() {
        // Undoes showOverLimitError by re-enabling the button and hiding the error text, then
        // shows the loading container.
        setPrimaryButtonEnabled(true)
        findViewById<TextView>(ViewIds.TEXT_ERROR).visibility = View.GONE
        findViewById<View>(ViewIds.LOADING_CONTAINER).visibility = View.VISIBLE
    }

    override fun setPrimaryButtonEnabled(enabled: Boolean) {
        mHostView.setPrimaryButtonEnabled(enabled)
    }

    override fun showNoData() {
        // Replaces the content with the error view and hides the progress bar.
        findViewById<LinearLayout>(ViewIds.CONTENT_LAYOUT).visibility  = View.GONE
        findViewById<CommonErrorView>(ViewIds.ERROR_VIEW).visibility = View.VISIBLE
        findViewById<AppProgressBar>(ViewIds.PROGRESS_BAR).visibility = View.GONE

        findViewById<CommonErrorView>(ViewIds.ERROR_VIEW).showError(
                mLanguageService.getTranslationString(ResourceIds10.StringIds.ERROR_TITLE),
                mLanguageService.getTranslationString(ResourceIds10.StringIds.RETRY_BUTTON),
                null
        )

        // The retry button is shown but disabled, so the error view offers no retry action.
        findViewById<CommonErrorView>(ViewIds.ERROR_VIEW).mRetryBtn.isEnabled = false
    }

    override fun setSelectedDataUnit(dataUnit: DataUnit) {
        findViewById<TextView>(ViewIds.TXT_SELECTED_DATA).text = ServiceUtil.formatDataUnit(dataUnit)
    }

    override fun bindToLifecycle(lifecycleStep: Observable<LifecycleStep>) {
        mPresenter.bindToLifecycle(lifecycleStep)
    }

    override fun destroyView() {
    }

    override fun setHost(host: IDataTransferHost) {
        this.mHostView = host
    }

    override fun getDataRange(): DataRange? {
        return dataRange
    }

    override fun getDataPack(): DataPack? {
        return dataPack
    }

    override fun getSelectedDataUnit(): DataUnit? {
        return selectedDataUnit
    }

    override fun setSecondaryProgress(progress: Float, animate: Boolean) {
        post {
            // Width is floor(progress × measured width of the primary progress line), so the
            // secondary bar is a fraction of the primary bar, not of the container. With a 100 px
            // primary line and 0.5, it is 50 px.
            val newProgress = Math.floor(progress.times(findViewById<View>(ViewIds.VIEW_PROGRESS_LINE).measuredWidth).toDouble()).toInt()

            // animate picks between a tween from the current width and an immediate jump.
            if (animate) {
                val animation = ValueAnimator.ofInt(findViewById<LinearLayout>(ViewIds.VIEW_SECONDARY_PROGRESS).layoutParams.width, newProgress)
                animation.duration = DataProgressContract.REFRESH_INTERVAL_MILLIS.toLong()
                animation.interpolator = AccelerateDecelerateInterpolator()
                animation.addUpdateListener {
                    val layoutParams = findViewById<LinearLayout>(ViewIds.VIEW_SECONDARY_PROGRESS).layoutParams
                    layoutParams.width = (it.animatedValue as Int)
                    findViewById<RelativeLayout>(ViewIds.CONTAINER_PROGRESS_LINE).requestLayout()
                }
                animation.start()
            } else {
                val layoutParams = findViewById<LinearLayout>(ViewIds.VIEW_SECONDARY_PROGRESS).layoutParams
                layoutParams.width = newProgress
                findViewById<RelativeLayout>(ViewIds.CONTAINER_PROGRESS_LINE).requestLayout()
            }
        }
    }

    override fun getValue(): Any? {
        // Returns the presenter's current data unit, not the selectedDataUnit field passed to the
        // constructor.
        return mPresenter.getCurrentDataUnit()
    }
}
