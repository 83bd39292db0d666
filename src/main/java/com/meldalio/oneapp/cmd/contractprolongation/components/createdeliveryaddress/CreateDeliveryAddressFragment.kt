package com.meldalio.oneapp.cmd.contractprolongation.components.createdeliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.PasscodeScreenView
import app.ui.ViewCachingFragment

/**
 * Adds a delivery address for the order of a contract prolongation bundle ("extra.cpBundle"); the
 * service and the count of the addresses kept so far come with it.
 */
class CreateDeliveryAddressFragment : ViewCachingFragment<PasscodeScreenView>() {

    private lateinit var content: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        content = LinearLayout(inflater.context)
        content.orientation = LinearLayout.VERTICAL
        val args = arguments ?: Bundle()
        addLine(args.getString("extra.serviceId"))
        addLine(args.getInt("extra.addressesCount").toString())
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

    override fun initPresenter() {
    }
}
