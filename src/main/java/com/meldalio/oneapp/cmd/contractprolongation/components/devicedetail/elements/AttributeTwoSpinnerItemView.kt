/*
 * Binds attribute selectors that each show either as a dropdown or, when only one option exists,
 * as a static key/value row. The caller passes the spinner's view id along with the static row's
 * container and text views. That id also keys selectionFlags, so each spinner skips its own
 * initial selection callback on its own. Chosen options go to the device detail presenter, which
 * setPresenter must supply first, and keys and labels are translated from the option's attribute
 * name.
 */
package com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail.elements

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.core.widgets.AppSpinner

import app.ui.CmdComponent
import app.ui.ComponentProvider
import app.ui.DeviceDetailContract
import app.ui.Injected
import app.ui.OptionValue
import app.ui.R
import app.ui.TranslationKeys
import app.ui.Translator

class AttributeTwoSpinnerItemView : LinearLayout {

    /**
     * Holds the options for both selectors; bindSpinner takes one SpinnerOptions at a time.
     */
    class SpinnerPair(val first: SpinnerOptions, val second: SpinnerOptions, private val title: String?)
    class SpinnerOptions(val optionValueList: List<OptionValue>, val selectedValue: String?)

    @Injected
    lateinit var mLanguageService: Translator
    /**
     * Keyed by spinner view id; true means the next selection callback for that spinner is the
     * initial one and gets ignored.
     */
    private val selectionFlags: HashMap<Int, Boolean> = HashMap()
    private lateinit var mPresenter: DeviceDetailContract.Presenter

    constructor(mContext: Context) : super(mContext) {
        View.inflate(context, R.layout.item_attribute_two_spinner, this)
        (ComponentProvider.getComponent() as CmdComponent).injectAttributeTwoSpinnerItemView(this)
    }

    fun bindSpinner(m: SpinnerOptions?, ids: Int, container: LinearLayout, key: TextView, value: TextView) {
        // Reset on every bind, so the first callback after a rebind is skipped again; the entry
        // must also exist before the listener's !! lookup.
        selectionFlags[ids] = true
        // Resolved on first use, against the id passed by the caller.
        val spinner: AppSpinner<*> by lazy { findViewById<AppSpinner<*>>(ids) }
        if (m?.optionValueList != null) {
            // Two or more options show the spinner. Exactly one shows the static key/value row. An
            // empty list leaves both the spinner and the static row untouched.
            if (m.optionValueList.size > 1) {
                container.visibility = View.GONE
                spinner.visibility = View.VISIBLE
                // constructing items
                var selectedPos = -1
                val items = mutableListOf<Pair<String, String>>()
                // Each option needs a non-null value and label, since !! throws otherwise; when
                // values repeat, the last match sets selectedPos.
                m.optionValueList.forEachIndexed { index, it ->
                    items.add(Pair(it.value!!, it.label!!))
                    if (it.value == m.selectedValue) {
                        selectedPos = index
                    }
                }

                spinner.setItems(items.toList())
                if (selectedPos != -1) {
                    spinner.setSelection(selectedPos)
                }

                spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        //onItemSelected is always called when adapter is created, this is to prevent duplicated calls
                        if (!selectionFlags[ids]!!) {
                            // Maps the chosen pair back to its option by value, and every option
                            // with an equal value is reported.
                            val selectedItem = adapterView?.selectedItem as Pair<*, *>
                            val first = selectedItem.first as String?
                            m.optionValueList.forEach {
                                if (it.value.equals(first)) {
                                    mPresenter.onValueSelected(it)
                                }
                            }
                        }
                        // Cleared after any callback, so from the second callback on, every change
                        // reaches the presenter.
                        selectionFlags[ids] = false
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                })

                // Only the first option's name is used for the label, so a list that mixes names
                // is labelled after its first entry.
                spinner.setLabel(mLanguageService.translate(TranslationKeys.attributeKey(m.optionValueList[0].name)))

            } else if (m.optionValueList.isNotEmpty()) {
                container.visibility = View.VISIBLE
                spinner.visibility = View.GONE
                // With one option the static row shows the translated attribute key as the key and
                // the option's label as the value, e.g. a single option labelled Black puts Black
                // in the value view.
                key.text = mLanguageService.translate(TranslationKeys.attributeKey(m.optionValueList[0].name))
                value.text = m.optionValueList[0].label
            }
        }

    }

    /**
     * Must run before any user selection reaches the listener, or reading the lateinit mPresenter
     * throws.
     */
    fun setPresenter(u: DeviceDetailContract.Presenter) {
        mPresenter = u
    }
}
