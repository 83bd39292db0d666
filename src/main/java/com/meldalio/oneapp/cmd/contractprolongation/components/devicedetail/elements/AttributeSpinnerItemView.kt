/*
 * Shows one product attribute as a dropdown and reports the option the user picks to the device
 * detail presenter. bindSpinner fills the spinner with value/label pairs, preselects the option
 * matching selectedValue, and hides the spinner when there are fewer than two options.
 * setPresenter must run before the user changes the selection, since the listener calls the
 * lateinit presenter directly.
 */
package com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail.elements

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.core.widgets.AppSpinner

import app.ui.CmdComponent
import app.ui.ComponentProvider
import app.ui.DeviceDetailContract
import app.ui.Injected
import app.ui.OptionValue
import app.ui.R
import app.ui.Translator

class AttributeSpinnerItemView : LinearLayout {

    /**
     * Input to bindSpinner: the options to list and the value to preselect.
     */
    class SpinnerModel(val optionValueList: List<OptionValue>, val selectedValue: String?, private val variantId: String?)

    @Injected
    lateinit var mLanguageService: Translator
    private lateinit var mPresenter: DeviceDetailContract.Presenter
    private val mContext: Context = context
    /**
     * Set to false after the first selection callback and never set back, so only the first
     * callback this view instance receives is ignored.
     */
    private var firstSelection = true

    constructor(mContext: Context) : super(mContext) {
        View.inflate(context, R.layout.item_attribute_spinner, this)
        (ComponentProvider.getComponent() as CmdComponent).injectAttributeSpinnerItemView(this)
    }

    fun bindSpinner(m: SpinnerModel?) {
        // The lazy delegate looks up the spinner on its first use within this call.
        val spinner: AppSpinner<*> by lazy { findViewById<AppSpinner<*>>(R.id.spAttribute) }
        // Needs at least two options; a null model, a null list or a single option hides the
        // spinner instead.
        if (m?.optionValueList != null && m.optionValueList.size > 1) {

            // constructing items
            var selectedPos = -1
            val items = mutableListOf<Pair<String, String>>()
            // Each option needs a non-null value and label, since !! throws otherwise; when
            // several share the selected value the last index wins, e.g. values [a, b, b] with
            // selectedValue b give selectedPos 2.
            m.optionValueList.forEachIndexed { index, it ->
                items.add(Pair(it.value!!, it.label!!))
                if (it.value == m.selectedValue) {
                    selectedPos = index
                }
            }

            spinner.setItems(items.toList())

            // With no match, the spinner stays at whatever position setItems leaves it.
            if(selectedPos!=-1) {
                spinner.setSelection(selectedPos)
            }

            spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    //onItemSelected is always called when adapter is created, this is to prevent duplicated calls
                    if (!firstSelection) {
                        // Maps the chosen pair back to its option through the pair's first
                        // element, which holds the option value.
                        val selectedItem = adapterView?.selectedItem as Pair<*, *>
                        val first = selectedItem.first as String?
                        m.optionValueList.forEach {
                            if (it.value.equals(first)) {
                                mPresenter.onValueSelected(it)
                            }
                        }
                    }
                    firstSelection = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })
        } else {
            spinner.visibility = View.GONE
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
