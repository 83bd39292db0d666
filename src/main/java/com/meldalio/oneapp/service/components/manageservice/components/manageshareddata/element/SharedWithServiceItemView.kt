/*
 * Builds one row of a shared-with-service list, with its title, subtitle, category icon, contact
 * displays, an enable checkbox and a discrete slider over a list of range entries. The constructor
 * inflates the layout, has the component attach itself and registers the row with the service
 * builder. setPresenter and setChangeListener must run before bindService, because bindService,
 * the checkbox listener and the slider callback use those lateinit fields. bindService fills the
 * views from one SharedWithService, and isActive and limit later read the user's choice back from
 * the checkbox and slider. Every child view is found through findViewCached, which keeps each one
 * after its first lookup.
 */
package com.meldalio.oneapp.service.components.manageservice.components.manageshareddata.element

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.ui.AnimationFactory
import app.ui.ComponentProvider
import app.ui.ContactSelectionListener
import app.ui.EmailEntryView
import javax.inject.Inject
import app.ui.LifecycleStep
import io.reactivex.Observable
import app.ui.ResourceIds10.ColorIds
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.StringIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.SharedServiceContracts
import app.ui.StringUtils2
import app.ui.Translator
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.core.widgets.DiscreteSeekbar
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.service.data.entities.manageshareddata.Range
import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedWithService
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

class SharedWithServiceItemView(
    context: Context,
    private val mServiceId: String
) : FrameLayout(context), SharedServiceContracts.SharedServiceView, EmailEntryView, SeekBar.OnSeekBarChangeListener, ContactSelectionListener {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sharedWithServiceItem, this, true)
        (ComponentProvider.get() as ServiceComponentVisitor).attach(this)
        // register reads the @Inject field mServiceBuilder, so it has to come after attach.
        mServiceBuilder.register(this)
    }

    @Inject
    lateinit var mLanguageService: Translator

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    /**
     * Created lazily by findViewCached and keyed by view id.
     */
    private var mViewCache: HashMap<Int, View>? = null
    private var mService: SharedWithService? = null
    private lateinit var mRangeList: List<Range>
    protected lateinit var mPresenter: SharedServiceContracts.SharedServicePresenter
    var mBitmapUtil: AnimationFactory
    private var mSelected: Boolean = false
    private var mContactListener: ContactDisplayView.Contact? = null
    private lateinit var mChangeListener: SharedServiceContracts.Callback

    init {
        mBitmapUtil = AnimationFactory.from(viewContext)
    }

    fun bindService(service: SharedWithService, ranges: List<Range>, isFirst: Boolean, isLast: Boolean) {
        mService = service
        mRangeList = ranges

        val contentLayout = findViewCached<LinearLayout>(ViewIds.contentLayout)

        val paddingTop = context.resources.getDimensionPixelSize(ColorIds.paddingTop)
        val paddingTopSmall = context.resources.getDimensionPixelSize(ColorIds.paddingTopSmall)
        val paddingBottom = context.resources.getDimensionPixelSize(ColorIds.paddingBottom)

        // Padding by row position: a middle row gets full top padding only, a first row gets full
        // top plus bottom padding, and a last row or a single row gets the small top padding with
        // no bottom.
        when {
            isLast && !isFirst -> {
                contentLayout.setPadding(0, paddingTopSmall, 0, 0)
            }
            isFirst && !isLast -> {
                contentLayout.setPadding(0, paddingTop, 0, paddingBottom)
            }
            (isFirst && isLast) -> {
                contentLayout.setPadding(0, paddingTopSmall, 0, 0)
            }
            else -> {
                contentLayout.setPadding(0, paddingTop, 0, 0)
            }

        }

        // The first row has no separator above it.
        findViewCached<View>(ViewIds.separator).visibility = if (isFirst) GONE else VISIBLE

        val categoryIcon = findViewCached<ImageView>(ViewIds.icon)
        categoryIcon.setImageResource(service.category.iconResId)

        val serviceLabel = service.label
        // With no label, the name becomes the title and the subtitle is set from an empty literal.
        if (serviceLabel.isNullOrEmpty()) {
            val txtTitle = findViewCached<TextView>(ViewIds.title)
            txtTitle.text = service.name

            val txtSubtitle = findViewCached<TextView>(ViewIds.subtitle)
            val subtitle: CharSequence = ""
            if (StringUtils2.isEmpty(subtitle)) {
                txtSubtitle.visibility = View.GONE
            } else {
                txtSubtitle.visibility = View.VISIBLE
                txtSubtitle.text = subtitle
            }
        } else {
            // With a label, the label is the title and the name moves to the subtitle, which is
            // hidden when empty.
            val txtTitle = findViewCached<TextView>(ViewIds.title)
            txtTitle.text = service.label

            val txtSubtitle = findViewCached<TextView>(ViewIds.subtitle)
            val subtitle = service.name
            if (StringUtils2.isEmpty(subtitle)) {
                txtSubtitle.visibility = View.GONE
            } else {
                txtSubtitle.visibility = View.VISIBLE
                txtSubtitle.text = subtitle
            }
        }

        val contactDisplayView = findViewCached<ContactDisplayView>(ViewIds.contactDisplay)
        // This is the view whose selection callbacks arrive in onSelectionChanged.
        contactDisplayView.setListener(this)

        val contactView = findViewCached<ContactDisplayView>(ViewIds.contactView)
        contactView.setData(ContactDisplayView.Model(service.name), null)

        val contactDisplay = findViewCached<ContactDisplayView>(ViewIds.contactDisplay)
        val name = service.name
        contactDisplay.setData(ContactDisplayView.Model(name), null)

        // This throws if setPresenter has not been called yet, since mPresenter is lateinit.
        mPresenter.setSharedWithService(service)

        val isCheckboxChecked = service.isActive
        // The initial state is set before the listener is added, so binding does not trigger
        // onDone.
        setCheckSelected(isCheckboxChecked)

        val checkBox = findViewCached<AppCheckbox>(ViewIds.checkbox)
        // A user toggle notifies the change listener, then shows or hides the selected container
        // to match.
        checkBox.checkedChangeListeners.add(CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            mChangeListener.onDone()
            setCheckSelected(isChecked)
        })

        // With no ranges, the slider gets no max, no listener and no end labels, and limit then
        // returns null through getOrNull.
        if (mRangeList.isNullOrEmpty()) {
            return
        }
        val rangeSeekBar = findViewCached<DiscreteSeekbar>(ViewIds.range)
        // Slider positions 0 to size-1 map straight to list indices; for example, four ranges give
        // max 3.
        rangeSeekBar.max = ranges.size - 1

        setRangeValue(mRangeList[0].value)
        // For example, with range values "5", "10" and "-1" and a limit of "10", the index is 1,
        // so the slider moves to position 1 and shows "10". A limit not in the list leaves the
        // first value shown.
        service.limit?.let { limit ->
            // Move the slider to the range entry matching the current limit, if there is one
            val sliderPosition = mRangeList.indexOfFirst { it.value == limit }
            if (sliderPosition != -1) {
                val seekbar = findViewCached<DiscreteSeekbar>(ViewIds.range)
                // Progress is set before the listener is registered below, so this move does not
                // call onDone.
                seekbar.progress = sliderPosition
                setRangeValue(mRangeList[sliderPosition].value)
            }
        }

        val seekbar = findViewCached<DiscreteSeekbar>(ViewIds.range)
        seekbar.setOnSeekBarChangeListener(this)

        val txtStartSlider = findViewCached<TextView>(ViewIds.txtStartSlider)
        // The end labels show the raw first and last values; only setRangeValue turns "-1" into
        // the translated text.
        txtStartSlider.text = mRangeList[0].value

        val txtEndSlider = findViewCached<TextView>(ViewIds.txtEndSlider)
        txtEndSlider.text = mRangeList[mRangeList.size - 1].value


    }

    /**
     * Keeps the checkbox and the selected container in step, so the container is visible only
     * while checked.
     */
    fun setCheckSelected(isSelected: Boolean) {
        val checkBox = findViewCached<AppCheckbox>(ViewIds.checkbox)
        checkBox.setChecked(isSelected)
        val selectedContainer = findViewCached<LinearLayout>(ViewIds.selectedContainer)
        selectedContainer.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    fun setChangeListener(changeListener: SharedServiceContracts.Callback) {
        mChangeListener = changeListener
    }

    fun setRangeValue(valueId: String?) {
        // "-1" stands for an unlimited range
        if (valueId == "-1") {
            findViewCached<TextView>(ViewIds.rangeValue).setText(mLanguageService.getTranslationString(StringIds.unlimited))
        } else {
            // Any other value, including null, is shown as given.
            findViewCached<TextView>(ViewIds.rangeValue).setText(valueId)
        }
    }

    override val isActive: Boolean
        get() {
            // Reads the checkbox live rather than service.isActive, so it reflects the user's
            // edits after binding.
            val checkbox = findViewCached<AppCheckbox>(ViewIds.checkbox)
            return checkbox.isChecked
        }

    /**
     * This is null while unchecked. Otherwise it is the range value at the slider position, or null
     * when there are no ranges.
     */
    override val limit: String?
        get() {
            val checkbox = findViewCached<AppCheckbox>(ViewIds.checkbox)
            return if (checkbox.isChecked) {
                mRangeList.getOrNull(findViewCached<DiscreteSeekbar>(ViewIds.range).progress)?.value
            } else null
        }

    fun getVasService(): VasService? {
        // Builds the result from the service the presenter received in bindService.
        return mPresenter.toVasService()
    }

    override fun getViewContext(): Context = context

    override fun setPresenter(presenter: SharedServiceContracts.SharedServicePresenter?) {
        // A null presenter fails here with a NullPointerException.
        mPresenter = presenter!!
    }

    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) {
        mPresenter.bindToLifecycle(lifecycle)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Any progress change after the listener is registered, whether from the user or from
        // code, notifies the listener. The index stays in bounds because max is the list size
        // minus one.
        mChangeListener.onDone()
        setRangeValue(mRangeList[progress].value)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /**
     * Remembers the selection and the entry. When selected, the subtitle shows the service name,
     * or is hidden if there is none, and a deselection leaves the subtitle as it was.
     */
    override fun onSelectionChanged(contact: ContactDisplayView.Entry?, isSelected: Boolean) {
        mSelected = isSelected
        mContactListener = contact
        if (mSelected) {
            val subtitle = findViewCached<TextView>(ViewIds.subtitle)
            val subtitleString = mService?.name
            if (StringUtils2.isEmpty(subtitleString)) {
                subtitle.visibility = View.GONE
            } else {
                subtitle.visibility = View.VISIBLE
                subtitle.text = subtitleString
            }

        }

    }

    // Looks up a child view once and keeps it for later calls
    private fun <V : View> findViewCached(viewId: Int): V {
        // The map is created on the first lookup. A hit skips findViewById, and a view not found
        // is stored as null and then fails at the final non-null assertion.
        if (mViewCache == null) {
            mViewCache = HashMap()
        }
        var view: V? = mViewCache!![viewId] as V?
        if (view == null) {
            view = findViewById(viewId)
            mViewCache!![viewId] = view
        }
        return view!!
    }
}
