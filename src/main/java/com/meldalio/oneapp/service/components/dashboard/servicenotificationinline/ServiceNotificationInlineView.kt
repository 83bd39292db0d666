/*
 * Inflates an inline notification layout, has its dependencies injected, registers itself with the
 * service builder, and then renders what a presenter decides. bind stores the asset, computes the
 * notification index and hands one notification to the presenter, preferring a paused
 * HgwHomeResponse over the first notification, or hides the view when there is none. The
 * NotificationContract view methods then fill the description, chip, onboarding steps, action
 * text, title, icon and more-count row. setPresenter must run before bind, touch handling or
 * bindToLifecycle, and whichever of showNotification, setTitle and setExtraText runs last decides
 * whether the footer, title and icon show.
 */
package com.meldalio.oneapp.service.components.dashboard.servicenotificationinline

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ColorUtils
import app.ui.ComponentProvider
import app.ui.EmailEntryView
import app.ui.ImageLoader
import javax.inject.Inject
import app.ui.LifecycleStep
import app.ui.NotificationContract
import io.reactivex.Observable
import app.ui.Tracer
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.StringUtils2
import app.ui.TextViewUtils
import app.ui.Translator
import app.ui.ResourceIds10.Color2
import app.ui.ResourceIds10.ColorIds
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.StringIds
import app.ui.ResourceIds10.ViewIds
import com.meldalio.oneapp.core.data.entity.StepsViewModel
import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView
import com.meldalio.oneapp.core.widgets.AppStepsView
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwStatus
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset
import com.meldalio.oneapp.service.data.entities.service.ServiceOnboarding
import com.meldalio.oneapp.serviceinterface.data.HgwServiceMeta
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import java.util.HashMap

/**
 * Besides the injected services and the presenter, it keeps the bound asset, the device id and the
 * notification index between calls.
 */
class ServiceNotificationInlineView : LinearLayout, NotificationContract.NotificationView, EmailEntryView {

    /**
     * Expected to be set by the process(this) call in initialize, which runs just before register
     * reads it.
     */
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    @Inject
    lateinit var mLanguageService: Translator

    /**
     * Not injected; setPresenter has to run before any method that reaches the presenter.
     */
    lateinit var mPresenter: NotificationContract.NotificationPresenterContract
    /**
     * Overwritten on each bind, even with null; getManageableAsset then throws until a bind passes
     * an asset.
     */
    private var manageableAsset: ManageableAsset? = null

    private var hgwDeviceId: String? = null

    /**
     * Icon index plus one when a device notification was passed to bind; showNotification removes
     * bottom padding only when it is 1.
     */
    private var notificationIndex: Int = 0

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    override fun setPresenter(presenter: NotificationContract.NotificationPresenterContract?) {
        this.mPresenter = presenter!!
    }

    override fun getViewContext(): Context = context

    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) {
        mPresenter.bindToLifecycle(lifecycle)
    }

    private fun initialize() {
        View.inflate(context, LayoutIds.SERVICE_NOTIFICATION_INLINE, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).process(this)
        // Registration follows injection because mServiceBuilder is expected to be set by the
        // process(this) call above.
        mServiceBuilder.register(this)
    }

    /**
     * Clears what a previous bind may have left: empty description, hidden chip via
     * setChipText(null, 0), hidden steps and hidden action text; title, icon, footer, padding and
     * the more-count row stay as they are.
     */
    fun reset() {
        val notificationDescription = findViewById(ViewIds.SERVICE_NOTIFICATION_DESCRIPTION) as TextView
        notificationDescription.text = ""
        setChipText(null, 0)
        val appStepsView = findViewById(ViewIds.APP_STEP_VIEW) as AppStepsView
        appStepsView.visibility = View.GONE
        val internetResumeTextView = findViewById(ViewIds.TEXT_CHIP_ACTION) as TextView
        internetResumeTextView.visibility = View.GONE
    }

    /**
     * Example: icon index 0 with a device notification gives index 1, and without one gives 0. A
     * PAUSED HgwHomeResponse is shown with meta and loaded; otherwise firstNotification is passed
     * with nulls, and with neither the view is hidden.
     */
    fun bind(firstNotification: IServiceNotification?,
             notificationIconIndex: Int,
             manageableAsset: ManageableAsset?,
             deviceForServiceNotification: IServiceNotification?,
             meta: HgwServiceMeta?,
             loaded: Boolean?) {
        Tracer.beginSection("ServiceNotificationInlineView::bind")
        visibility = VISIBLE
        this.manageableAsset = manageableAsset
        notificationIndex = notificationIconIndex + if (deviceForServiceNotification != null) 1 else 0
        // A device notification that is not a paused HgwHomeResponse still raised
        // notificationIndex above but is not shown.
        if (deviceForServiceNotification is HgwHomeResponse && deviceForServiceNotification.getStatus() == HgwStatus.PAUSED) {
            mPresenter.bindNotification(deviceForServiceNotification, notificationIndex, meta, loaded)
        } else if (firstNotification != null) {
            mPresenter.bindNotification(firstNotification, notificationIndex, null, null)
        } else {
            visibility = GONE
        }
        Tracer.endSection()
    }

    /**
     * Only ACTION_UP fires the CTA, so it fires once per gesture and not when a parent scroll
     * cancels it; the event still reaches the default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            mPresenter.onCtaClicked()
        }
        // Claiming ACTION_DOWN even when the superclass declines is what keeps ACTION_UP coming to
        // this view; other events return the superclass result.
        return super.onTouchEvent(event) || event?.action == MotionEvent.ACTION_DOWN
    }

    override fun getManageableAsset(): ManageableAsset = this.manageableAsset!!

    override fun showNotification(description: CharSequence,
                                  chipText: CharSequence?,
                                  chipColor: Int,
                                  actionText: CharSequence?,
                                  resumeUrl: String?,
                                  isResumeInternet: Boolean?,
                                  serviceOnboarding: ServiceOnboarding?) {
        // Example: an empty description at notificationIndex 1 sets bottom padding to 0; reset
        // does not restore it.
        if (description.isNullOrEmpty() && notificationIndex == 1) {
            // No bottom padding for the first notification without a description
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }

        TextViewUtils.setText(findViewById(ViewIds.SERVICE_NOTIFICATION_DESCRIPTION) as TextView, description)
        val descriptionTextView = findViewById(ViewIds.SERVICE_NOTIFICATION_DESCRIPTION) as TextView
        if (StringUtils2.isEmpty(description)) {
            descriptionTextView.visibility = View.GONE
        } else {
            descriptionTextView.visibility = View.VISIBLE
            descriptionTextView.text = description
        }

        (findViewById(ViewIds.APP_STEP_VIEW) as AppStepsView).visibility = if (serviceOnboarding != null) View.VISIBLE else View.GONE

        // Runs before the onboarding block, which forces the chip container visible and recolors
        // it even when setChipText hid it.
        setChipText(chipText, chipColor)
        if (serviceOnboarding != null) {
            // A null chipText becomes the text "null" here, so the SPACER is hidden only for a
            // non-null empty chip text.
            val chipTextString = "$chipText"
            findViewById<View>(ViewIds.CHIP_CONTAINER).visibility = VISIBLE
            setChipColor(chipColor)
            // When all steps are done, the done icon shows instead of the steps; otherwise, for
            // example, 2 of 5 done gives StepsViewModel(3, 5).
            if (serviceOnboarding.doneStates == serviceOnboarding.totalStates) {
                (findViewById(ViewIds.STEPS_DONE_ICON) as ImageView).visibility = VISIBLE
                (findViewById(ViewIds.APP_STEP_VIEW) as AppStepsView).visibility = GONE
            } else {
                (findViewById(ViewIds.STEPS_DONE_ICON) as ImageView).visibility = GONE
                (findViewById(ViewIds.APP_STEP_VIEW) as AppStepsView).visibility = VISIBLE
                (findViewById(ViewIds.APP_STEP_VIEW) as AppStepsView).setCustomSteps(StepsViewModel(serviceOnboarding.doneStates + 1, serviceOnboarding.totalStates))
            }
            findViewById<View>(ViewIds.SPACER).visibility = if (chipTextString.isEmpty()) View.GONE else View.VISIBLE
        }

        (findViewById(ViewIds.TEXT_CHIP_ACTION) as TextView).visibility = if (actionText != null) View.VISIBLE else View.GONE
        // Whenever action text shows, the click listener is set or cleared, so a reused view keeps
        // no stale resume handler; a null isResumeInternet counts as false.
        if (actionText != null) {
            val isInternetResume = isResumeInternet ?: false
            TextViewUtils.setText(findViewById(ViewIds.TEXT_CHIP_ACTION) as TextView, actionText)
            if (isInternetResume) {
                (findViewById(ViewIds.TEXT_CHIP_ACTION) as TextView).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mPresenter.onResumeInternet(resumeUrl)
                    }
                })
            } else {
                (findViewById(ViewIds.TEXT_CHIP_ACTION) as TextView).setOnClickListener(null)
            }
        }

        // Leaves the footer layout with icon, arrow and title hidden; later setTitle or
        // setExtraText calls undo parts of this.
        setIconVisible(false)
        (findViewById(ViewIds.TITLE_TEXT) as TextView).visibility = View.GONE
        (findViewById<View>(ViewIds.FOOTER)).visibility = View.VISIBLE
    }

    /**
     * Shows the tinted icon and arrow. The arrow shifts by ARROW_OFFSET for a PRIMARY asset and
     * resets to 0 for other priorities; with no asset or no priority the earlier shift stays.
     */
    override fun setExtraText(extraText: String?) {
        setIconVisible(true)
        val singleLineTextView = findViewById(ViewIds.SINGLE_LINE_TEXT) as SingleLineTextView
        if (StringUtils2.isEmpty(extraText)) {
            singleLineTextView.visibility = View.GONE
        } else {
            singleLineTextView.visibility = View.VISIBLE
            singleLineTextView.text = extraText
        }

        manageableAsset?.getPriority()?.let {
            (findViewById(ViewIds.IMG_ARROW) as ImageView).translationX = if (it == IManageableAsset.Priority.PRIMARY)
                resources.getDimensionPixelOffset(ColorIds.ARROW_OFFSET).toFloat()
            else
                0f
        }
    }

    /**
     * Hiding clears the tint so a later image keeps its own colors; SRC_IN keeps the icon's shape
     * and replaces its color.
     */
    private fun setIconVisible(iconVisible: Boolean) {
        (findViewById(ViewIds.ICON) as ImageView).visibility = if (iconVisible) View.VISIBLE else View.GONE
        (findViewById(ViewIds.IMG_ARROW) as ImageView).visibility = if (iconVisible) View.VISIBLE else View.GONE
        if (iconVisible) {
            (findViewById(ViewIds.ICON) as ImageView).setColorFilter(ColorUtils.getColor(context, Color2.ICON_TINT), PorterDuff.Mode.SRC_IN)
        } else {
            (findViewById(ViewIds.ICON) as ImageView).clearColorFilter()
        }
    }

    /**
     * A null color keeps the current text color; hiding the footer undoes what showNotification
     * set.
     */
    override fun setTitle(title: String?, titleTextColor: Int?) {
        titleTextColor?.let {
            (findViewById(ViewIds.TITLE_TEXT) as TextView).setTextColor(ColorUtils.getColor(context, it))
        }
        val titleTextView = findViewById(ViewIds.TITLE_TEXT) as TextView
        if (StringUtils2.isEmpty(title)) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = title
        }
        (findViewById<View>(ViewIds.FOOTER)).visibility = View.GONE
    }

    /**
     * A null or empty URL leaves the icon as it is; otherwise ImageLoadCallback shows or hides the
     * icon by load result, which can override setIconVisible.
     */
    override fun setImageUrl(imageUrl: String?) {
        if (!imageUrl.isNullOrEmpty()) {
            val notificationIconImageView = findViewById(ViewIds.ICON) as ImageView
            ImageLoader.getInstance(context).picasso.load(imageUrl).into(notificationIconImageView, ImageLoadCallback(notificationIconImageView))
        }
    }

    /**
     * Shows the chip only for non-empty text and a non-zero color, so reset's (null, 0) hides it.
     * Text is trimmed; CHIP_4 and CHIP_5 share a text color, and unlisted colors get the neutral
     * one.
     */
    private fun setChipText(text: CharSequence?, chipColor: Int) {
        if (text.isNullOrEmpty() || chipColor == 0) {
            findViewById<View>(ViewIds.CHIP_CONTAINER).visibility = View.GONE
        } else {
            findViewById<View>(ViewIds.CHIP_CONTAINER).visibility = View.VISIBLE
            val statusTextView = findViewById(ViewIds.TEXT_CHIP) as TextView
            statusTextView.visibility = View.VISIBLE

            setChipColor(chipColor)

            statusTextView.text = text.trim()

            when {
                chipColor == Color2.CHIP_1 -> statusTextView.setTextColor(ColorUtils.getColor(context, Color2.CHIP_1_TEXT))
                chipColor == Color2.CHIP_2 -> statusTextView.setTextColor(ColorUtils.getColor(context, Color2.CHIP_2_TEXT))
                chipColor == Color2.CHIP_3 -> statusTextView.setTextColor(ColorUtils.getColor(context, Color2.CHIP_3_TEXT))
                chipColor == Color2.CHIP_4 || chipColor == Color2.CHIP_5 -> statusTextView.setTextColor(ColorUtils.getColor(context, Color2.CHIP_4_TEXT))
                else -> statusTextView.setTextColor(ColorUtils.getColor(context, Color2.CHIP_NEUTRAL_TEXT))
            }
        }
    }

    /**
     * SRC_ATOP recolors the container's background drawable but keeps its shape; the container
     * needs a background or this throws.
     */
    private fun setChipColor(chipColor: Int) {
        val chipContainer = (findViewById(ViewIds.CHIP_CONTAINER) as LinearLayout)
        chipContainer.background.setColorFilter(ColorUtils.getColor(viewContext, chipColor), PorterDuff.Mode.SRC_ATOP)
    }

    fun setHgwDeviceId(homeId: String) {
        hgwDeviceId = homeId

    }

    /**
     * True disables the action text and dims it to half alpha, and false re-enables it at full
     * alpha; visibility is unchanged.
     */
    override fun setExtraVisible(saveViewState: Boolean) {

        var internetResumeTextView = (findViewById(ViewIds.TEXT_CHIP_ACTION) as TextView)
        internetResumeTextView.isEnabled = !saveViewState
        if (!internetResumeTextView.isEnabled) {
            internetResumeTextView.alpha = 0.5f
        } else {
            internetResumeTextView.alpha = 1.0f
        }
    }

    /**
     * The count includes the shown notification, so 4 gives messages=3. With the row shown the
     * description is capped at 2 lines, otherwise 3; counts of 0 or 1 hide the row.
     */
    override fun setMoreCount(notificationsCount: Int) {
        if (notificationsCount > 1) {
            (findViewById(ViewIds.ALL_NOTIFICATIONS) as TextView).visibility = View.VISIBLE
            val map = HashMap<String, Any>()
            map["messages"] = notificationsCount - 1
            (findViewById(ViewIds.ALL_NOTIFICATIONS) as TextView).text = mLanguageService.getTranslation(StringIds.MORE_NOTIFICATIONS, map)
            (findViewById(ViewIds.SERVICE_NOTIFICATION_DESCRIPTION) as TextView).maxLines = 2
        } else {
            (findViewById(ViewIds.ALL_NOTIFICATIONS) as TextView).visibility = View.GONE
            (findViewById(ViewIds.SERVICE_NOTIFICATION_DESCRIPTION) as TextView).maxLines = 3
        }
    }
}
