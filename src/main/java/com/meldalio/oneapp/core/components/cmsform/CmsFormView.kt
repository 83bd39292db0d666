/*
 * Builds the form in code: a vertical layout holds a field container above a progress bar, and
 * init creates a CmsFormPresenterImpl over the injected CMS data manager and translator. The
 * presenter drives the view. It calls clearForm, then asks createTextField for each CMS field
 * whose key is among fieldModels and hands each result to addView. It then reports progress
 * through showState and setSubmitEnabled, which pass it on to the two listeners. Injection in init
 * has to come before the presenter is built. getValues reads the entered texts back through the
 * presenter, which keeps the created fields by key.
 */
package com.meldalio.oneapp.core.components.cmsform

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.ui.AutoCompleteField
import app.ui.CmsFormContract
import app.ui.CmsFormDataPresenter
import app.ui.CmsFormFieldFactory
import app.ui.ComponentProvider
import app.ui.CoreComponent
import app.ui.EmailEntryView
import app.ui.LifecycleStep
import app.ui.TextField
import app.ui.Translator
import com.meldalio.oneapp.cmsinterface.ICmsDataManager
import io.reactivex.Observable

/**
 * A form whose fields the CMS defines (form [formId]): it loads the form, shows its fields row by
 * row, each labelled with the CMS text for its key, and tells [toggleListener] whether the form can
 * be submitted and [stateListener] how loading goes. [fieldModels] are the fields the app knows
 * (their keys and keyboards); fields of the CMS form outside them are not shown.
 */
class CmsFormView(context: Context,
                  private val formId: String?,
                  private val title: String?,
                  private val toggleListener: CmsFormFieldFactory.CmsFormToggleListener?,
                  private val stateListener: CmsFormFieldFactory.CmsFormStateListener?,
                  private val fieldModels: Array<CmsFormFieldFactory.CmsFormFieldItem>?,
                  private val editable: Boolean)
    : LinearLayout(context), CmsFormContract.CmsFormView, CmsFormFieldFactory, EmailEntryView {

    /**
     * Filled by the injection in init and read when the presenter is built and when field hints
     * are translated; reading either before injection throws UninitializedPropertyAccessException.
     */
    lateinit var mLanguageService: Translator
    lateinit var mCmsDataManager: ICmsDataManager

    /**
     * Assigned at the end of init through setPresenter, so it is set before any outside caller can
     * reach the view.
     */
    lateinit var mPresenter: CmsFormContract.CmsFormPresenter

    private val progressBar = ProgressBar(context)
    /**
     * Holds the field views alone, so clearForm can empty it without touching the progress bar.
     */
    private val fieldContainer = LinearLayout(context)

    init {
        orientation = VERTICAL
        fieldContainer.orientation = VERTICAL
        // super.addView puts the container straight into this layout; the one-argument addView
        // override below is the path for field views and sends them into fieldContainer instead.
        super.addView(fieldContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Hidden until showState reports LOADING; it sits below the fields.
        progressBar.visibility = View.GONE
        super.addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        (ComponentProvider.getComponent() as CoreComponent).inject(this)
        // The line above must run first, since this presenter takes mCmsDataManager and
        // mLanguageService, which stay unset until injection.
        setPresenter(CmsFormPresenterImpl(this, CmsFormDataPresenter(mCmsDataManager), mLanguageService, formId))
    }

    override fun getViewContext(): Context = context

    override fun setPresenter(presenter: CmsFormContract.CmsFormPresenter) {
        mPresenter = presenter
    }

    /** The form loads when the screen's lifecycle starts it and stops with the screen. */
    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) {
        mPresenter.bindToLifecycle(lifecycle)
    }

    override fun getTitle(): String? = title

    /**
     * The presenter keys these by getFieldKey and shows only the CMS fields whose key is among
     * them; when this is null, no field is shown at all.
     */
    override fun getFieldModels(): Array<CmsFormFieldFactory.CmsFormFieldItem>? = fieldModels

    /** Rows of fields go below the ones already shown. */
    override fun addView(view: View) {
        // Each field the presenter creates is stacked here at full width, in the order the
        // presenter adds it.
        fieldContainer.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun showState(state: CmsFormFieldFactory.LoadState) {
        // LOADING shows the spinner, and SUCCESS and ERROR hide it; each call is passed on to the
        // listener, even a repeated state.
        progressBar.visibility = if (state == CmsFormFieldFactory.LoadState.LOADING) View.VISIBLE else View.GONE
        stateListener?.onStateChanged(state)
    }

    override fun setSubmitEnabled(enabled: Boolean?) {
        // A null flag counts as disabled.
        toggleListener?.onToggle(enabled ?: false)
    }

    override fun isEditable(): Boolean = editable

    /**
     * Keyed by CMS field key; before any form has been shown the presenter returns an empty map.
     */
    override fun getValues(): HashMap<String, String>? = mPresenter.getFieldValues()

    override fun clearForm() {
        // The presenter calls this before it rebuilds the fields, so a second load does not show
        // every field twice.
        fieldContainer.removeAllViews()
    }

    override fun createTextField(field: CmsFormFieldFactory.CmsFormFieldItem): TextField {
        // Each field gets the keyboard of its model and, as hint, the translation of its key; a
        // null key leaves the hint empty.
        val textField = FormTextField(context)
        textField.setInputType(field.getKeyboardType())
        textField.setHint(field.getFieldKey()?.let { mLanguageService.translate(it) })
        // Every field follows the editable flag given to the view.
        textField.isEnabled = editable
        return textField
    }

    override fun createAutoCompleteField(field: CmsFormFieldFactory.CmsFormFieldItem): AutoCompleteField {
        val autoCompleteField = FormAutoCompleteField(context)
        // The hint is set on the inner AutoCompleteTextView, where the text is typed, not on the
        // wrapping layout.
        autoCompleteField.autoCompleteView.hint = field.getFieldKey()?.let { mLanguageService.translate(it) }
        autoCompleteField.isEnabled = editable
        return autoCompleteField
    }

    /** A text input of the form. */
    class FormTextField(context: Context) : LinearLayout(context), TextField {

        private val editText = EditText(context)

        init {
            addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

        fun setInputType(keyboardType: CmsFormFieldFactory.KeyboardType) {
            // The when is used as a value and has no else, so every KeyboardType needs a branch
            // here.
            editText.inputType = when (keyboardType) {
                CmsFormFieldFactory.KeyboardType.PHONE_NUMBER -> InputType.TYPE_CLASS_PHONE
                // Email adds the email address variation to the plain text class.
                CmsFormFieldFactory.KeyboardType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                CmsFormFieldFactory.KeyboardType.NORMAL -> InputType.TYPE_CLASS_TEXT
            }
        }

        /** The label of the field, shown while it is empty. */
        fun setHint(hint: CharSequence?) {
            editText.hint = hint
        }

        override fun setSelection(start: Int) {
            editText.setSelection(start)
        }

        override fun setText(msg: CharSequence) {
            editText.setText(msg)
        }

        /**
         * Falls back to empty text, so callers such as the presenter's getFieldValues can call
         * toString without a null check.
         */
        override fun getText(): CharSequence = editText.text ?: ""

        override fun addTextWatcher(watcher: TextWatcher) {
            editText.addTextChangedListener(watcher)
        }

        /**
         * Disabling a layout does not disable its children, so the inner EditText is given the
         * flag as well.
         */
        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)
            editText.isEnabled = enabled
        }
    }

    /** An input that suggests values as the user types, with a button that clears it. */
    class FormAutoCompleteField(context: Context) : LinearLayout(context), AutoCompleteField {

        override val autoCompleteView: AutoCompleteTextView = AutoCompleteTextView(context)
        private val clearButton = ImageView(context)

        init {
            orientation = HORIZONTAL
            // A width of zero with weight 1 lets the input take all the room the clear button
            // leaves.
            addView(autoCompleteView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            clearButton.setOnClickListener { clearText() }
            addView(clearButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

        override fun setThreshold(threshold: Int) {
            autoCompleteView.threshold = threshold
        }

        override fun setSelection(start: Int) {
            autoCompleteView.setSelection(start)
        }

        override fun setError(msg: CharSequence) {
            autoCompleteView.error = msg
        }

        override fun setText(msg: CharSequence) {
            autoCompleteView.setText(msg)
        }

        override fun setOnItemClickListenerForItem(onClickListener: AdapterView.OnItemClickListener) {
            autoCompleteView.onItemClickListener = onClickListener
        }

        override fun clearText() {
            autoCompleteView.setText("")
        }

        override fun setHideClearButton(hide: Boolean) {
            // GONE also gives the button's space back to the input.
            clearButton.visibility = if (hide) View.GONE else View.VISIBLE
        }

        override fun setEnabled(enabled: Boolean) {
            // Both children follow the flag, so a disabled field can neither be typed into nor
            // cleared.
            super.setEnabled(enabled)
            autoCompleteView.isEnabled = enabled
            clearButton.isEnabled = enabled
        }
    }
}
