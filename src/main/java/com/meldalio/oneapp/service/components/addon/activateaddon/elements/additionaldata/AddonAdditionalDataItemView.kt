/*
 * Renders one additional-data input for an addon activation, showing at most one of three edit
 * fields (free text, email or phone number), chosen by the value type of the bound characteristic.
 * Data arrives through setData or updateCharacteristics, which store the characteristic and copy
 * typed text into its resultValue. setListener must come after that, because it reads the stored
 * characteristic to decide which field to reveal and then hands that field to the listener.
 * Validation errors arrive on a subject keyed by characteristic type and are shown on the matching
 * field, and that subscription is disposed when the view detaches.
 */
package com.meldalio.oneapp.service.components.addon.activateaddon.elements.additionaldata

import android.content.Context
import android.text.Editable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ActivityResult
import app.ui.AddonContract
import app.ui.CardItem
import app.ui.CharacteristicValue2
import app.ui.ComponentProvider
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import app.ui.ListItemView2
import io.reactivex.Observable
import app.ui.PhoneNumberHelper
import app.ui.ResourceIds10.ColorIds
import app.ui.ResourceIds10.Drawable2
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import io.reactivex.subjects.Subject
import app.ui.TextChangeListener
import app.ui.Translator
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.service.data.entities.service.CharacteristicType
import com.meldalio.oneapp.service.data.entities.service.Characteristics
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.subjects.PublishSubject

/**
 * When withPadding is true, each updateCharacteristics call gives the container horizontal
 * padding; otherwise the layout's own padding is kept.
 */
class AddonAdditionalDataItemView @JvmOverloads constructor(context: Context, private val withPadding: Boolean = false) : ConstraintLayout(context), ListItemView2, AddonContract.View {

    @Inject lateinit var mBuilder: ServiceBuilder
    @Inject lateinit var mLanguageService: Translator
    @Inject lateinit var mPhoneNumberTool: PhoneNumberHelper

    private var presenter: AddonContract.Presenter? = null
    var characteristics: Characteristics? = null
    private var listener: AddonDataListener? = null
    private var validationDisposable: Disposable? = null
    private var phoneWatcherAdded = false

    /**
     * The layout is inflated before injection and the builder call, so the child views already
     * exist when the injected collaborators first see this view.
     */
    init {
        View.inflate(context, LayoutIds.ADDITIONAL_DATA_ITEM, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).visit(this)
        mBuilder.build(this)
    }

    interface AddonDataListener {
        fun onFieldReady(view: CharacteristicValue2, type: CharacteristicType)
    }

    /**
     * The list adapter passes untyped data; a value that is neither null nor a Characteristics
     * throws ClassCastException here.
     */
    override fun setData(data: Any?) {
        updateCharacteristics(data as Characteristics?)

    }

    /**
     * The padding is applied before the null check, so a null characteristic still gets it, but no
     * text listener is attached.
     */
    fun updateCharacteristics(characteristics: Characteristics?) {
        this.characteristics = characteristics
        // Left and right use the same dimension resource, and top and bottom are zero.
        if (withPadding) {
            findViewById<ConstraintLayout>(ViewIds.CONTAINER).setPadding(resources.getDimensionPixelOffset(ColorIds.PADDING), 0, resources.getDimensionPixelOffset(ColorIds.PADDING), 0)
        }

        if (characteristics == null) return
        when (characteristics.valueType) {
            // Each listener writes to the characteristic stored on the view when the text changes,
            // not the one passed in, so a later updateCharacteristics redirects input from the
            // same field to the new object.
            CharacteristicType.TEXT -> findViewById<AppEditText>(ViewIds.ET_ADDITIONAL_INFO).addTextChangeListener(object : TextChangeListener {
                override fun afterTextChanged(editable: Editable) {
                    this@AddonAdditionalDataItemView.characteristics?.resultValue = editable.toString()
                }
            })
            CharacteristicType.EMAIL -> findViewById<AppEditText>(ViewIds.ET_EMAIL).addTextChangeListener(object : TextChangeListener {
                override fun afterTextChanged(editable: Editable) {
                    this@AddonAdditionalDataItemView.characteristics?.resultValue = editable.toString()
                }
            })
            CharacteristicType.MSISDN -> findViewById<AppEditText>(ViewIds.ET_PHONE_NUMBER).addTextChangeListener(object : TextChangeListener {
                override fun afterTextChanged(editable: Editable) {
                    this@AddonAdditionalDataItemView.characteristics?.resultValue = editable.toString()
                }
            })
            else -> {
            }
        }
    }

    /**
     * A null subject leaves any existing subscription in place.
     */
    fun setValidationErrorObservable(validationErrorObservable: Subject<Pair<CharacteristicType, String>>?) {
        if (validationErrorObservable == null) return
        val subject = PublishSubject.create<Pair<CharacteristicType, String>>()
        ObjectHelper.requireNonNull(validationErrorObservable, "other is null")
        // Each emitted error is shown on the input field of its characteristic type
        validationDisposable?.dispose()
        // The merged stream forwards every item the given subject emits, and each Pair is split
        // into its type and message for showFieldError.
        validationDisposable = Observable.merge(subject, validationErrorObservable).subscribe(
                Consumer<Pair<CharacteristicType, String>> { showFieldError(it.first, it.second) },
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }

    /**
     * Types other than TEXT, EMAIL and MSISDN are ignored, so their errors are not shown anywhere.
     */
    private fun showFieldError(type: CharacteristicType, message: String) {
        when (type) {
            CharacteristicType.TEXT -> findViewById<AppEditText>(ViewIds.ET_ADDITIONAL_INFO).setError(message)
            CharacteristicType.EMAIL -> findViewById<AppEditText>(ViewIds.ET_EMAIL).setError(message)
            CharacteristicType.MSISDN -> findViewById<AppEditText>(ViewIds.ET_PHONE_NUMBER).setError(message)
            else -> {
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The reference is cleared only after a successful dispose; a subscription that is already
        // disposed is left as it is.
        if (validationDisposable != null && validationDisposable?.isDisposed() == false) {
            validationDisposable?.dispose()
            validationDisposable = null
        }
        super.onDetachedFromWindow()
    }

    /**
     * Every instance reports view type 0 to the list.
     */
    override fun getViewType(): Int = 0

    fun setMPresenter(presenter: AddonContract.Presenter?) {
        this.presenter = presenter
    }

    /**
     * This replaces the stored disposable without disposing the old one; the new value is the one
     * onDetachedFromWindow disposes.
     */
    fun setMValidationErrorObservable(validationDisposable: Disposable?) {
        this.validationDisposable = validationDisposable
    }

    /**
     * Unlike setListener, this only stores the listener and changes no field visibility.
     */
    fun setAddonAdditionalDataListener(listener: AddonDataListener?) {
        this.listener = listener
    }

    /**
     * All three fields are hidden first, so a missing characteristic or value type leaves none of
     * them visible.
     */
    fun setListener(listener: AddonDataListener?) {
        this.listener = listener
        findViewById<AppEditText>(ViewIds.ET_ADDITIONAL_INFO).visibility = View.GONE
        findViewById<AppEditText>(ViewIds.ET_EMAIL).visibility = View.GONE
        findViewById<AppEditText>(ViewIds.ET_PHONE_NUMBER).visibility = View.GONE
        val characteristics = characteristics ?: return

        when (characteristics.valueType ?: return) {
            CharacteristicType.TEXT -> {
                findViewById<AppEditText>(ViewIds.ET_ADDITIONAL_INFO).visibility = View.VISIBLE
                // The listener passed in is notified, not the stored field, although both hold the
                // same reference here.
                listener?.onFieldReady(findViewById<AppEditText>(ViewIds.ET_ADDITIONAL_INFO), CharacteristicType.TEXT)
            }
            CharacteristicType.EMAIL -> {
                findViewById<AppEditText>(ViewIds.ET_EMAIL).visibility = View.VISIBLE
                listener?.onFieldReady(findViewById<AppEditText>(ViewIds.ET_EMAIL), CharacteristicType.EMAIL)
            }
            CharacteristicType.MSISDN -> {
                findViewById<AppEditText>(ViewIds.ET_PHONE_NUMBER).visibility = View.VISIBLE
                presenter?.onPhoneNumberInputShown()

                // The flag makes sure the phone-formatting watcher is attached only once, even if
                // setListener runs again for the same view.
                if (!phoneWatcherAdded) findViewById<AppEditText>(ViewIds.ET_PHONE_NUMBER).addTextWatcher(mPhoneNumberTool.createPhoneTextWatcher())
                phoneWatcherAdded = true
                // The action button and the enabled state are set again on every call, which
                // restores them after each rebind.
                findViewById<AppEditText>(ViewIds.ET_PHONE_NUMBER).setActionButton(Drawable2.ACTION_BUTTON, View.OnClickListener {  presenter?.onActionButtonClick() })
                findViewById<AppEditText>(ViewIds.ET_PHONE_NUMBER).isEnabled = true

                listener?.onFieldReady(findViewById<AppEditText>(ViewIds.ET_PHONE_NUMBER), CharacteristicType.MSISDN)

            }
            else -> {
            }
        }
    }

    fun setPresenter(presenter: AddonContract.Presenter?) {
        this.presenter = presenter
    }

    override fun getViewContext(): Context = context

    /**
     * Throws if this view's context does not resolve to a BaseActivity, because of the non-null
     * assertion.
     */
    override fun getActivityResultObservable(): Observable<ActivityResult> {
        return BaseActivity.fromContext(viewContext)!!.activityResultObservable
    }

    /**
     * Setting the text also runs the text listeners on the phone field, so the phone formatting
     * watcher and the resultValue listener see the new number.
     */
    override fun setPhoneNumber(phoneNo: String) {
        findViewById<AppEditText>(ViewIds.ET_PHONE_NUMBER).setText(phoneNo)
    }

    /**
     * The card position has no effect on this view.
     */
    override fun setPosition(position: CardItem.CardPosition) {

    }

    /**
     * Content padding requests are ignored; only withPadding changes the container padding.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {

    }
}
