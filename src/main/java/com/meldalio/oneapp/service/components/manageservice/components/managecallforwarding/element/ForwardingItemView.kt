/*
 * Shows one call-forwarding service as a row: an on/off switch, a details panel with a
 * phone-number field and contact-picker button, an optional seconds field, a voicemail checkbox
 * and a description. The view is passive. Construction inflates the layout, injects dependencies
 * and passes the view to the service builder. User actions go to the presenter, and the presenter
 * calls the set… methods back to change what is shown. setPresenter must run before bindService or
 * any delegating method, because those read the lateinit mPresenter. Child views are looked up
 * through a per-instance cache.
 */
package com.meldalio.oneapp.service.components.manageservice.components.managecallforwarding.element

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ActivityResult
import app.ui.CharacteristicValue2
import app.ui.ComponentProvider
import app.ui.ContactPickerContract
import app.ui.EmailEntryView
import javax.inject.Inject
import app.ui.LifecycleStep
import io.reactivex.Observable
import com.tbruyelle.rxpermissions2.RxPermissions
import app.ui.PhoneNumberHelper
import app.ui.ResourceIds10
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceBuilder
import app.ui.ServiceComponent
import app.ui.Translator
import app.ui.ValidationResultListener
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.AppSwitch
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

/**
 * Element view for call forwarding.
 */
class ForwardingItemView : FrameLayout, ContactPickerContract.View, EmailEntryView {

    /**
     * Filled by the bind(this) call in init, so these are usable only after construction finishes.
     */
    @Inject
    lateinit var mPhoneNumberTool: PhoneNumberHelper
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder
    @Inject
    lateinit var mLanguageService: Translator

    /**
     * Assigned only in setPresenter; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mPresenter: ContactPickerContract.Presenter

    private val vasId: String
    private var service: VasService? = null
    private var validationResultListener: ValidationResultListener? = null
    private var itemSelectionChangeListener: ContactPickerContract.ItemSelectionChangeListener? = null
    /**
     * The presenter may call setVoiceMail and setPhoneNumberField many times; these flags keep the
     * checkbox listener and the text watcher from being added more than once.
     */
    private var voiceMailListenerAdded = false
    private var phoneTextWatcherAdded = false

    constructor(context: Context, vasId: String) : super(context) {
        this.vasId = vasId
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated children hang directly under this FrameLayout,
        // which findViewById in findCachedView relies on; injection must come next, before
        // mServiceBuilder is read.
        LayoutInflater.from(context).inflate(LayoutIds.view_forwarding_item, this, true)
        (ComponentProvider.getComponent() as ServiceComponent).bind(this)
        // An RxPermissions is built only when the context resolves to a BaseActivity. Otherwise
        // the builder receives null.
        mServiceBuilder.bindView(this, if (BaseActivity.fromContext(viewContext) != null) {
            // Repeats the lookup that the condition just found non-null.
            RxPermissions(BaseActivity.fromContext(viewContext)!!)
        } else {
            null
        })
    }

    /**
     * Stores the service, shows its name and hands it with its list index to the presenter; needs
     * the presenter already set.
     */
    fun bindService(service: VasService, index: Int) {
        this.service = service
        (findCachedView(ViewIds.title) as TextView).text = service.name
        mPresenter.bindService(service, index)
        (findCachedView(ViewIds.radio) as AppSwitch)
                .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                        // Routes the switch change through setRadioSelected, which writes the same
                        // state back, notifies the presenter and shows or hides the details panel.
                        setRadioSelected(isChecked)
                    }
                })
    }

    /**
     * A checked voicemail replaces the phone target. For example, with check=true the phone field
     * is disabled and reset, and both the field and the divider become GONE. With check=false all
     * of these are shown and enabled again.
     */
    override fun setVoiceMail(show: Boolean, titleNumber: CharSequence?, check: Boolean) {
        (findCachedView(ViewIds.layout_voicemail) as LinearLayout).visibility =
                if (show) VISIBLE else GONE
        (findCachedView(ViewIds.checkbox_voicemail) as AppCheckbox).isChecked =
                check
        setPhoneNumberEnabled(!check)
        (findCachedView(ViewIds.phone_number) as AppEditText).visibility =
                if (!check) VISIBLE else GONE
        findCachedView(ViewIds.divider).visibility =
                if (!check) VISIBLE else GONE

        // A null titleNumber keeps the previous label text and typeface.
        if (titleNumber != null) {
            (findCachedView(ViewIds.text_voicemail) as TextView).text =
                    mLanguageService.getFormattedTranslation(ResourceIds10.StringIds.forwarding_voicemail, titleNumber)
            (findCachedView(ViewIds.text_voicemail) as TextView).typeface =
                    if ((findCachedView(ViewIds.checkbox_voicemail) as AppCheckbox).mChecked) Typeface.create("sans-serif-medium", Typeface.NORMAL) else Typeface.DEFAULT
        }

        // Registered once, in addition to any listeners already on the checkbox
        if (!voiceMailListenerAdded) {
        (findCachedView(ViewIds.checkbox_voicemail) as AppCheckbox)
                .checkedChangeListeners.add(object : CompoundButton.OnCheckedChangeListener {
                    // Keeps the label weight in step with the checkbox on every later toggle, then
                    // tells the presenter.
                    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                        (findCachedView(ViewIds.text_voicemail) as TextView).typeface = if ((findCachedView(ViewIds.checkbox_voicemail) as AppCheckbox).mChecked)
                            Typeface.create("sans-serif-medium", Typeface.NORMAL) else Typeface.DEFAULT
                        mPresenter.onVoiceMailChecked(isChecked)
                    }
                })
            voiceMailListenerAdded = true
        }
        (findCachedView(ViewIds.text_voicemail) as TextView).setOnClickListener { (findCachedView(ViewIds.checkbox_voicemail) as AppCheckbox).isChecked = !(findCachedView(ViewIds.checkbox_voicemail) as AppCheckbox).mChecked }
    }

    /**
     * Only the seconds field's visibility follows show. The IME action is set to Next when it is
     * shown, so the keyboard moves from phone to seconds, and it is left unchanged when hidden.
     */
    override fun setForwardingSeconds(show: Boolean, seconds: Int?) {
        (findCachedView(ViewIds.forwarding_seconds) as AppEditText).visibility =
                if (show) VISIBLE else GONE
        if (show)
            (findCachedView(ViewIds.phone_number) as AppEditText).imeOptions = EditorInfo.IME_ACTION_NEXT
        // A null value keeps whatever text the field already holds.
        if (seconds != null)
            (findCachedView(ViewIds.forwarding_seconds) as AppEditText).setText(seconds.toString())
    }

    override fun setDescription(showDescription: Boolean, description: String?) {
        (findCachedView(ViewIds.text_description) as TextView).visibility =
                if (showDescription) VISIBLE else GONE
        if (description != null) {
            (findCachedView(ViewIds.text_description) as TextView).text = description
        }
    }

    override fun setDividerVisible(visible: Boolean) {
        findCachedView(ViewIds.divider).visibility =
                if (visible) VISIBLE else GONE
    }

    /**
     * Non-null hintNumber is written as actual field text, not as a hint.
     */
    override fun setPhoneNumberField(show: Boolean, hintNumber: String?) {
        (findCachedView(ViewIds.phone_number) as AppEditText).visibility =
                if (show) VISIBLE else GONE
        if (hintNumber != null) {
            (findCachedView(ViewIds.phone_number) as AppEditText).setText(hintNumber)
        }
        // Attached at most once so repeated calls don't stack formatting watchers on the same
        // field.
        if (!phoneTextWatcherAdded) {
            (findCachedView(ViewIds.phone_number) as AppEditText)
                    .addTextWatcher(mPhoneNumberTool.createPhoneTextWatcher())
            phoneTextWatcherAdded = true
        }
        (findCachedView(ViewIds.phone_number) as AppEditText)
                .setActionButton(ResourceIds10.Drawable2.ic_contact_picker, object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The contact-picker button does nothing while voicemail is checked,
                        // matching the disabled phone field.
                        if (!(findCachedView(ViewIds.checkbox_voicemail) as AppCheckbox).mChecked)
                            mPresenter.onPhoneNumberActionClick()
                    }
                })
    }

    fun isPresenterValid(): Boolean {
        return mPresenter.isValid()
    }

    /**
     * The flag is passed through unchanged; how it alters validation is decided by the presenter.
     */
    fun validateForwarding(calledFromPresenter: Boolean): Boolean {
        return mPresenter.validateForwarding(calledFromPresenter)
    }

    /**
     * Notifies the presenter before toggling the details panel, so the presenter sees the new
     * switch state but the old panel visibility.
     */
    override fun setRadioSelected(selected: Boolean) {
        (findCachedView(ViewIds.radio) as AppSwitch).isChecked = selected
        mPresenter.onRadioSelected()
        (findCachedView(ViewIds.layout_details) as LinearLayout).visibility = if (selected) View.VISIBLE else View.GONE
    }

    override fun isRadioSelected(): Boolean {
        return (findCachedView(ViewIds.radio) as AppSwitch).isChecked
    }

    fun getService(): VasService = mPresenter.getService()

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Lazily creates the map, then resolves each id through findViewById once and serves later
     * calls from the map. For example, the first phone_number lookup searches the view tree, and
     * every later one is a map hit. An id with no matching child stores null, and the final !!
     * then throws.
     */
    fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap<Int, View>()
        }
        var view = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view!!
    }

    /**
     * Binds validation result listener
     */
    fun setValidationResultListener(validationResultListener: ValidationResultListener?) {
        this.validationResultListener = validationResultListener
    }

    fun setItemSelectionChangeListener(
            itemSelectionChangeListener: ContactPickerContract.ItemSelectionChangeListener?) {
        this.itemSelectionChangeListener = itemSelectionChangeListener
    }

    /**
     * The AppEditText itself is returned as the presenter's value source, so the presenter reads
     * live field contents.
     */
    override fun getPhoneNumberInput(): CharacteristicValue2 {
        return (findCachedView(ViewIds.phone_number) as AppEditText)
    }

    override fun getSecondsInput(): CharacteristicValue2 {
        return (findCachedView(ViewIds.forwarding_seconds) as AppEditText)
    }

    /**
     * A null presenter throws a NullPointerException here instead of being stored.
     */
    override fun setPresenter(presenter: ContactPickerContract.Presenter?) {
        this.mPresenter = presenter!!
    }

    override fun getViewContext(): Context {
        return context
    }

    override fun bindToLifecycle(observable: Observable<LifecycleStep>) {
        mPresenter.bindToLifecycle(observable)
    }

    /**
     * Requires the context to resolve to a BaseActivity, or the !! throws; unlike init, there is
     * no null fallback.
     */
    override fun getActivityResultObservable(): Observable<ActivityResult> {
        return BaseActivity.fromContext(viewContext)!!.getActivityResultObservable()
    }

    override fun setPhoneNumber(newNumber: String?) {
        (findCachedView(ViewIds.phone_number) as AppEditText).setText(newNumber)
    }

    /**
     * Disabling also calls reset on the field, so a later re-enable starts from the reset state,
     * not the old number.
     */
    override fun setPhoneNumberEnabled(enabled: Boolean) {
        findCachedView(ViewIds.phone_number).isEnabled = enabled
        if (!enabled) {
            (findCachedView(ViewIds.phone_number) as AppEditText).reset()
        }
    }

    override fun setPhoneNumberVisible(visible: Boolean) {
        (findCachedView(ViewIds.phone_number) as AppEditText).visibility =
                if (visible) VISIBLE else GONE
    }

    override fun isPhoneNumberVisible(): Boolean {
        // INVISIBLE and GONE both count as not visible.
        return findCachedView(ViewIds.phone_number).visibility == View.VISIBLE
    }

    override fun isSecondsVisible(): Boolean {
        return findCachedView(ViewIds.forwarding_seconds).visibility == View.VISIBLE
    }

    override fun isVoiceMailChecked(): Boolean {
        // Reads the checkbox's mChecked field, as the other voicemail checks in this class do.
        return (findCachedView(ViewIds.checkbox_voicemail) as AppCheckbox).mChecked
    }

    override fun getValidationResultListener(): ValidationResultListener? {
        return this.validationResultListener
    }

    override fun getItemSelectionChangeListener(): ContactPickerContract.ItemSelectionChangeListener? {
        return itemSelectionChangeListener
    }

    /**
     * Delegates the save decision entirely to the presenter.
     */
    fun canSave(): Boolean {
        return mPresenter.canSave()
    }
}
