/*
 * Implements the view side of the data-transfer host contract as an activity, reading its inputs
 * from intent extras and filling the sender and receiver header, a stack of cards and the bottom
 * bar buttons. Button clicks and back presses go straight to the presenter, which then drives the
 * screen through these overrides: enabling buttons, adding, hiding or removing cards and starting
 * transitions. Every view is looked up through find, which caches results by id. onCreate must run
 * before any transition method, because it builds the shared listener that scrolls to the bottom
 * once a transition ends, and hideProgress stores the header height that getStepIndex returns.
 */
package com.meldalio.oneapp.service.components.transferdata.edittransfer

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionSet
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.AppButtonContainer
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.serviceinterface.data.Bucket
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.DataUnit
import com.meldalio.oneapp.serviceinterface.data.IDataTransferCard
import com.meldalio.oneapp.serviceinterface.data.Recipient
import app.ui.ComponentProvider
import app.ui.ContactSelectionListener
import app.ui.DataTransferHostContract
import app.ui.DataUnitFormatter
import app.ui.EmailEntryView
import app.ui.ScreenFactory2
import javax.inject.Inject
import app.ui.Logger
import app.ui.PhoneNumberHelper
import app.ui.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponent
import app.ui.ServiceDialog
import app.ui.TransitionHelper
import java.io.Serializable

class DataTransferHostActivity : BaseActivity<DataTransferHostContract.Presenter>(), DataTransferHostContract.View {
    /**
     * Formats phone numbers for the sender and receiver views and for the start confirmation
     * dialog.
     */
    @Inject
    lateinit var mPhoneNumberTool: PhoneNumberHelper
    /**
     * initPresenter casts this to ServiceBuilder, so an object of any other type throws
     * ClassCastException there.
     */
    @Inject
    lateinit var mServiceBuilder: ScreenFactory2

    /**
     * Milliseconds used by every transition and animator here; the scroll after a transition ends
     * uses this plus twice this, so 300 + 600 = 900 ms.
     */
    private val ANIMATION_DURATION = 300

    /**
     * Stays 0 until hideProgress measures the header; getStepIndex returns this value.
     */
    private var headerHeight = 0

    /**
     * Built in onCreate; swapCards, initCardLoadedAnimation and initCompleteTransition dereference
     * it with !!, so calling them before onCreate throws NullPointerException.
     */
    private var scrollToBottomTransitionListener: Transition.TransitionListener? = null

    /**
     * Created lazily on the first find call; maps a view id to the view it resolved to.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Both casts throw ClassCastException if the global component or the injected factory has
     * another runtime type.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponent).attach(this)
        (mServiceBuilder as ServiceBuilder).inject(this)
    }

    override fun alertContainerView(): AlertContainerView = find(R.id.alert_container_view)

    override fun setView() {
        setContentView(R.layout.activity_data_transfer_host)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each button only forwards to a presenter callback: continue to onStart, edit to onStop,
        // delete to onResume.
        find<AppButton>(R.id.btn_continue).setOnClickListener { mPresenter.onStart() }
        find<AppButton>(R.id.btn_edit).setOnClickListener { mPresenter.onStop() }
        find<AppButton>(R.id.btn_delete).setOnClickListener { mPresenter.onResume() }
        scrollToBottomTransitionListener = object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {
                // Scrolls to the bottom over 900 ms once the transition settles, so a card that
                // just grew or appeared ends up in view.
                animateScrollY(this@DataTransferHostActivity, ANIMATION_DURATION * 2)
            }

            override fun onTransitionCancel(transition: Transition) {}

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionResume(transition: Transition) {}
        }
        find<LinearLayout>(R.id.container_bottom_bar).let {
            // Converts 4 dp to whole pixels with the system density, e.g. 2.75 × 4 = 11.0 becomes
            // 11 px; toInt truncates, so 2.625 × 4 = 10.5 gives 10 px.
            val dps = 4
            val r: Resources = Resources.getSystem()
            val px = (r.displayMetrics.density * dps).toInt()
            it.elevation = px.toFloat()
        }
        // Clips the bar's children to its outline so content follows the same shape that casts the
        // elevation shadow.
        find<LinearLayout>(R.id.container_bottom_bar).clipToOutline = true

    }

    override fun setActivityTitle(description: CharSequence) {
        supportActionBar?.title = description
    }

    override fun setMenuItemTitle(title: CharSequence) {
        find<AppButton>(R.id.btn_edit).text = title
    }

    override fun setMessage(message: CharSequence) {
        find<AppButton>(R.id.btn_delete).text = message
    }

    override fun setSwitchChecked(checked: Boolean) {
        // True disables edit and delete and leaves continue unchanged; false disables only
        // continue. Nothing here re-enables a button; setLoading and setButtonEnabled do that.
        if (checked) {
            find<AppButton>(R.id.btn_edit).isEnabled = false
            find<AppButton>(R.id.btn_delete).isEnabled = false
        } else find<AppButton>(R.id.btn_continue).isEnabled = false

    }

    override fun setButtonEnabled(enabled: Boolean) {
        find<AppButton>(R.id.btn_edit).isEnabled = enabled
    }

    override fun setLabel(label: CharSequence) {
        find<AppButton>(R.id.btn_continue).text = label
    }

    override fun setLoading(loading: Boolean) {
        // Mirrors setSwitchChecked with enabling: true enables edit and delete, false enables only
        // continue.
        if (loading) {
            find<AppButton>(R.id.btn_edit).isEnabled = true
            find<AppButton>(R.id.btn_delete).isEnabled = true
        } else find<AppButton>(R.id.btn_continue).isEnabled = true


    }

    override fun onBackPressed() {
        // super is not called, so back never finishes the activity by itself; the presenter
        // decides what happens.
        mPresenter.onInit()
    }


    /**
     * The non-null return type makes a missing SelectedProduct extra throw at the cast, so callers
     * can rely on a value.
     */
    override fun getProduct(): Product = intent.getSerializableExtra("DataTransferHostContract.SelectedProduct") as Product

    /**
     * A missing extra throws here as well, because a null platform String is returned as non-null
     * String.
     */
    override fun getDataName(): String = intent.getStringExtra("DataTransferHostContract.DataTransferBucketId")

    /**
     * Nullable getters return null when their extra is absent; the cast still throws if the extra
     * holds another type.
     */
    override fun getBucket(): Bucket? = intent.getSerializableExtra("DataTransferHostContract.SelectedBucket") as Bucket?

    override fun getDataRange(): DataRange? = intent.getSerializableExtra("DataTransferHostContract.Range") as DataRange?

    override fun getDataPack(): DataPack? = intent.getSerializableExtra("DataTransferHostContract.DataPack") as DataPack?

    override fun getRecipient(): Recipient? = intent.getSerializableExtra("DataTransferHostContract.SelectedRecipient") as Recipient?

    override fun getRecurrence(): Serializable = intent.getSerializableExtra("DataTransferHostContract.ConsumptionParam")

    /**
     * Like getRecurrence, this has a non-null return type, so an absent extra throws instead of
     * returning null.
     */
    override fun getTransferData(): Serializable = intent.getSerializableExtra("DataTransferHostContract.ConsumptionGroupType")

    override fun getOverview(): Serializable = intent.getSerializableExtra("DataTransferHostContract.Privilege")


    override fun setBottomBarVisibility(push: Boolean) {
        // The two button containers are exclusive: true shows the card container and hides the
        // main one, false does the reverse.
        find<AppButtonContainer>(R.id.button_container).visibility = if (push) View.GONE else View.VISIBLE
        find<AppButtonContainer>(R.id.card_button_container).visibility = if (push) View.VISIBLE else View.GONE

    }

    override fun hideProgress() {
        // Each line reads the product extra again rather than reusing one value; all four bindings
        // show the same product.
        setTextHideIfEmpty(find<TextView>(R.id.sender_title), (intent.getSerializableExtra("DataTransferHostContract.SelectedProduct") as Product).label)
        setTextHideIfEmpty(find<TextView>(R.id.sender_contact_phone_number), (intent.getSerializableExtra("DataTransferHostContract.SelectedProduct") as Product).getFormattedName(mPhoneNumberTool))
        find<ContactDisplayView>(R.id.sender_contact_view).bind((intent.getSerializableExtra("DataTransferHostContract.SelectedProduct") as Product), null)
        find<ContactDisplayView>(R.id.sender_contact_info_view).bind((intent.getSerializableExtra("DataTransferHostContract.SelectedProduct") as Product), null)
        find<ContactDisplayView>(R.id.sender_contact_info_view).setListener(object : ContactSelectionListener {
            override fun onSelectionChanged(item: ContactDisplayView.Entry?, isShowRequested: Boolean) {
                var noValue = true
                // The entry's name fills the title only when it is empty and no show was
                // requested. The phone line stays visible unless that fill took place, so a
                // product that already has a label keeps showing its number.
                if (!isShowRequested && find<TextView>(R.id.sender_title).text.isNullOrEmpty() && item != null) {
                    setTextHideIfEmpty(find<TextView>(R.id.sender_title), item.getFormattedName(mPhoneNumberTool))
                    noValue = false
                }
                find<TextView>(R.id.sender_contact_phone_number).visibility = if (noValue) View.VISIBLE else View.GONE
            }
        })
        // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the header's natural height
        // whatever the parent allows; it is only valid after the sender views above are filled.
        find<LinearLayout>(R.id.header_container).measure(0, 0)
        headerHeight = find<LinearLayout>(R.id.header_container).measuredHeight
    }

    override fun setCategory(category: String) {
        // The category string is used as a phone number: it is formatted for the name line and
        // wrapped in NumberContact for both contact views.
        setTextHideIfEmpty(find<TextView>(R.id.receiver_product_name), mPhoneNumberTool.formatInternational(category, null, null))
        find<ContactDisplayView>(R.id.receiver_contact_view).bind(ContactDisplayView.NumberContact(category), null)
        find<ContactDisplayView>(R.id.receiver_contact_container_name_view).bind(ContactDisplayView.NumberContact(category), null)
        find<ContactDisplayView>(R.id.receiver_contact_container_name_view).setListener(object : ContactSelectionListener {
            override fun onSelectionChanged(item: ContactDisplayView.Entry?, isShowRequested: Boolean) {
                var noValue = true
                // If an entry is resolved and no show was requested, the formatted number goes on
                // the name line and the separate number line is hidden; otherwise the number line
                // is shown and filled with the same text.
                if (!isShowRequested && item != null) {
                    setTextHideIfEmpty(find<TextView>(R.id.receiver_product_name), mPhoneNumberTool.formatInternational(category, null, null))
                    noValue = false
                }
                find<TextView>(R.id.receiver_contact_phone_number).visibility = if (noValue) View.VISIBLE else View.GONE
                if (noValue) {
                    setTextHideIfEmpty(find<TextView>(R.id.receiver_contact_phone_number), mPhoneNumberTool.formatInternational(category, null, null))
                }
            }

        })

    }

    override fun getSummaryText(): String? {
        // Returns the phone number only while the receiver view holds a NumberContact, as bound in
        // setCategory; any other contact type or none gives null.
        val contact = find<ContactDisplayView>(R.id.receiver_contact_container_name_view).contact
        return (contact as? ContactDisplayView.NumberContact)?.phoneNumber
    }

    override fun setDataUnit(dataPrice: DataUnit) {
        find<LinearLayout>(R.id.cnt_data_amount).visibility = View.VISIBLE
        // Reveals the amount row, which showNextCard hides again, before showing the formatted
        // unit.
        find<TextView>(R.id.txt_data_transferred).apply { text = DataUnitFormatter.format(dataPrice) }
    }

    override fun setChecked(checked: Boolean) {
        find<LinearLayout>(R.id.cnt_occurance).visibility = View.VISIBLE
        find<TextView>(R.id.txt_occurance).apply {
            // true selects the recurring label and false the one-time label; clearSelection hides
            // the row again.
            text = if (checked) mLanguageService.getFormattedTranslation(R.string.occurrence_recurring) else mLanguageService.getFormattedTranslation(R.string.occurrence_once)
        }
    }

    override fun clearSelection() {
        find<LinearLayout>(R.id.cnt_occurance).visibility = View.GONE
    }

    override fun showNextCard() {
        find<LinearLayout>(R.id.cnt_data_amount).visibility = View.GONE
    }

    override fun getSelectedPosition(): Int {
        // Returns the row's natural height in pixels, measured without constraints, not an index.
        find<LinearLayout>(R.id.cnt_occurance).measure(0, 0)
        return find<LinearLayout>(R.id.cnt_occurance).measuredHeight
    }

    override fun getCardCount(): Int {
        // Also a measured pixel height: the natural height of the amount row.
        find<LinearLayout>(R.id.cnt_data_amount).measure(0, 0)
        return find<LinearLayout>(R.id.cnt_data_amount).measuredHeight
    }

    override fun getStepIndex(): Int {
        return headerHeight

    }

    override fun addCard(next: View) {
        find<LinearLayout>(R.id.card_cnt).addView(next)
        // An EmailEntryView also gets the activity lifecycle, so it can react to lifecycle events
        // while it stays in the stack.
        if (next is EmailEntryView) next.bindToLifecycle(getLifecycleObservable())
    }

    override fun hideCard(previous: View) {
        // Only a direct child of card_cnt equal to the argument is hidden; a view that isn't a
        // child leaves everything unchanged.
        for (i in 0 until find<LinearLayout>(R.id.card_cnt).childCount) {
            val view = find<LinearLayout>(R.id.card_cnt).getChildAt(i)
            if (view == previous) view.visibility = View.GONE
        }


    }

    override fun showCard(next: View) {
        for (i in 0 until find<LinearLayout>(R.id.card_cnt).childCount) {
            val view = find<LinearLayout>(R.id.card_cnt).getChildAt(i)
            if (view == next) view.visibility = View.VISIBLE

        }

    }

    override fun removeCard(view: View) {
        find<LinearLayout>(R.id.card_cnt).removeView(view)
        // The card is detached first and then given destroyView, but only if it implements
        // IDataTransferCard.
        if (view is IDataTransferCard) {
            view.destroyView()
        }
    }

    override fun showConfirmation() {
        val mBuilder = ServiceDialog.Builder(viewContext).apply {
            title = mLanguageService.getFormattedTranslation(R.string.data_transfer_delete_title)
            message = mLanguageService.getFormattedTranslation(R.string.data_transfer_delete_content)
            positiveText = mLanguageService.getFormattedTranslation(R.string.data_transfer_delete_positive_button)
            negativeText = mLanguageService.getFormattedTranslation(R.string.data_transfer_delete_negative_button)
            clickListener = View.OnClickListener {
                // The dialog's click listener only forwards to the presenter's onPause.
                mPresenter.onPause()

            }

        }

        mBuilder.build().show()

    }

    override fun showStartRequestConfirmation() {
        val mBuilder = ServiceDialog.Builder(viewContext).apply {
            title = mLanguageService.getFormattedTranslation(R.string.dialog_data_transfer_title)
            // The message combines the presenter's button text with the receiver formatted
            // internationally; the subtitle repeats the same number.
            message = mLanguageService.getFormattedTranslation(R.string.data_transfer_confirmation_message,
                    mPresenter.getButtonText(),
                    mPhoneNumberTool.formatInternational(mPresenter.receiver(), null, null))
            subtitle = mPhoneNumberTool.formatInternational(mPresenter.receiver(), null, null)
            label = mPresenter.getRequestId()
            positiveText = mLanguageService.getFormattedTranslation(R.string.data_transfer_positive_button)
            negativeText = mLanguageService.getFormattedTranslation(R.string.data_transfer_negative_button)
            clickListener = View.OnClickListener {

                mPresenter.onRetry()

            }

        }
        mBuilder.build().show()
    }

    override fun showErrorPage(errorText: CharSequence?) {
        mAlertManager?.showPersistent(errorText)
    }

    override fun finishWithCanceledResult() {
        // Custom result codes, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
        // can tell these two endings apart.
        setResult(-2)
        finish()

    }

    override fun finishWithUpdate() {
        setResult(-3)
        finish()
    }

    override fun showInfo(title: CharSequence) {
        // Shows the title with a retry action bound to the presenter's retryDataTransfer;
        // showError below binds retryUpdate instead.
        mAlertManager?.show(title,
                mLanguageService.getFormattedTranslation(R.string.retry),
                mPresenter::retryDataTransfer)

    }

    override fun showError(title: CharSequence) {
        mAlertManager?.show(title, mLanguageService.getFormattedTranslation(R.string.retry), mPresenter::retryUpdate)
    }

    override fun swapCards(current: View, next: View) {
        // Runs in sequence: current slides out toward the end, then next slides in from the start
        // while bounds change together. setDuration on the outer set gives each child 300 ms,
        // about 600 ms in all, and the scroll listener fires when the inner set ends.
        val outTransition = TransitionSet()
                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                .addTransition(Slide(Gravity.END).addTarget(current))

        val inTransition = TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(Slide(Gravity.START).addTarget(next))
                .addTransition(ChangeBounds())
                .excludeTarget(find<LinearLayout>(R.id.container_bottom_bar), true)
                .addListener(scrollToBottomTransitionListener!!)

        val set = outTransition.addTransition(inTransition)
                .setDuration(ANIMATION_DURATION.toLong())
        TransitionHelper.applyTransition(find<LinearLayout>(R.id.screen_cnt), set)

    }

    override fun initOutTransition(current: View) {
        val out = TransitionSet()
                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                .addTransition(Slide(Gravity.END)
                        .addTarget(current))
                .setDuration(ANIMATION_DURATION.toLong())

        // Excluding the bottom bar keeps it from sliding or resizing with the cards.
        out.excludeTarget(find<LinearLayout>(R.id.container_bottom_bar), true)

        TransitionHelper.applyTransition(find<LinearLayout>(R.id.screen_cnt), out)

    }

    override fun initInTransition(next: View) {
        val `in` = TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(Slide(Gravity.START).addTarget(next))
                .setDuration(ANIMATION_DURATION.toLong())
        `in`.excludeTarget(find<LinearLayout>(R.id.container_bottom_bar), true)
        TransitionHelper.applyTransition(find<LinearLayout>(R.id.screen_cnt), `in`)

    }

    override fun initCardLoadedAnimation() {
        // The card container is prepared first so that the cards added next fade in and their
        // bounds change, followed by the scroll to the bottom.
        TransitionHelper.prepareTransition(find<LinearLayout>(R.id.card_cnt))
        val transition = TransitionSet().addTransition(ChangeBounds()).addTransition(Fade(Fade.MODE_IN)).setDuration(ANIMATION_DURATION.toLong()).addListener(scrollToBottomTransitionListener!!)
        transition.excludeTarget(find<LinearLayout>(R.id.container_bottom_bar), true)
        TransitionHelper.applyTransition(find<LinearLayout>(R.id.card_cnt), transition)

    }

    override fun initCompleteTransition() {
        Logger.log("initCompleteTransition called")

        // The outer set is sequential: the fade-and-bounds set ends and triggers the scroll
        // listener, then a slide from the bottom runs, each for 300 ms.
        val out = TransitionSet()
                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)

        val `in` = TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(Fade()).addTransition(ChangeBounds())

        val t = out.addTransition(`in`
                .addListener(scrollToBottomTransitionListener!!))
                .addTransition(Slide(Gravity.BOTTOM))
               .setDuration(ANIMATION_DURATION.toLong())

        t.excludeTarget(find<LinearLayout>(R.id.container_bottom_bar), true)

        TransitionHelper.applyTransition(find<LinearLayout>(R.id.card_cnt), t)
    }

    override fun animateCardTransition(delta: Int, listener: Animator.AnimatorListener) {

        // delta minus the content still below the visible area. Example: content 2000, viewport
        // 800, scrollY 1000 leaves 200 below; delta 500 gives 300, so scrollY animates to 700, and
        // delta 200 gives 0, so it stays at 1000.
        val scrollDelta = delta - (find<LinearLayout>(R.id.screen_cnt).measuredHeight - (find<ScrollView>(R.id.scroll_view).height + find<ScrollView>(R.id.scroll_view).scrollY))

        val animator = ObjectAnimator.ofInt(find<ScrollView>(R.id.scroll_view), "scrollY", find<ScrollView>(R.id.scroll_view).scrollY - scrollDelta)
                .setDuration(ANIMATION_DURATION.toLong())
        animator.addListener(listener)
        animator.start()
    }

    /**
     * Sets continue and edit together; delete keeps its current state.
     */
    override fun setPrimaryButtonEnabled(enabled: Boolean) {
        find<AppButton>(R.id.btn_continue).isEnabled = enabled
        find<AppButton>(R.id.btn_edit).isEnabled = enabled

    }

    // Looks a view up by id once and caches it for later calls.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(id: Int): T {
        // The map is created on first use, so ids are resolved only when a method asks for them.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A lookup that returns null is stored as null and fails this check again, so a missing id
        // is searched on every call. The unchecked cast throws ClassCastException at the caller if
        // the view has another type.
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view as T
    }

    companion object {
        private fun animateScrollY(activity: DataTransferHostActivity, additionalDuration: Int) {
            // Stops any running view animation on the scroll view before starting the new scroll.
            activity.find<ScrollView>(R.id.scroll_view).clearAnimation()
            // The target is the full content height; ScrollView clamps scrollY to its maximum, so
            // the animation ends at the bottom.
            val animator = ObjectAnimator.ofInt(activity.find<ScrollView>(R.id.scroll_view), "scrollY", activity.find<LinearLayout>(R.id.screen_cnt).measuredHeight)
                    .setDuration((activity.ANIMATION_DURATION + additionalDuration).toLong())
            animator.start()
        }

        private fun setTextHideIfEmpty(view: TextView, text: String?) {
            // Both null and "" hide the view; any other text shows it, and the text is set in
            // either case.
            view.visibility = if (text == null || text.isEmpty()) View.GONE else View.VISIBLE
            view.text = text
        }

    }
}
