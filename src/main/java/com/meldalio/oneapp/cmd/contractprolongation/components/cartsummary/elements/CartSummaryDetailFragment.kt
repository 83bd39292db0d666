/*
 * Builds, in code, a vertical list that holds the price breakdown summary of the tariff option
 * passed in the fragment arguments. Missing arguments, or a missing option, breakdown or summary,
 * leave the list empty, because addLine drops null and blank text.
 */
package com.meldalio.oneapp.cmd.contractprolongation.components.cartsummary.elements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.PasscodeScreenView
import app.ui.ViewCachingFragment
import app.ui.TariffOption

/**
 * The cart summary of the contract prolongation: the price breakdown of the chosen tariff option.
 */
class CartSummaryDetailFragment : ViewCachingFragment<PasscodeScreenView>() {

    private lateinit var content: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        content = LinearLayout(inflater.context)
        content.orientation = LinearLayout.VERTICAL
        val args = arguments ?: Bundle()
        // The cast is nullable, so an absent entry gives null, but a value of another type throws
        // ClassCastException.
        val product = args.getSerializable("CartSummaryDetailFragment.product") as TariffOption?
        addLine(product?.priceBreakDown?.summary)
        return content
    }

    private fun addLine(text: CharSequence?) {
        if (text.isNullOrBlank()) {
            return
        }
        val line = TextView(content.context)
        line.text = text
        content.addView(line)
    }

    /** The whole sheet closes on the listener's tap. */
    override fun bindClickListener(clickListener: View.OnClickListener) {
        content.setOnClickListener(clickListener)
    }

    /**
     * There is no presenter to create; the sheet shows only what the arguments carry.
     */
    override fun initPresenter() {
    }
}
