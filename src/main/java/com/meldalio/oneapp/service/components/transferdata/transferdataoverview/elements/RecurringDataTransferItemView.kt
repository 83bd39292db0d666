/*
 * Renders one recurring data transfer row from a Triple of buckets. Only the first bucket is used:
 * its name supplies the number shown in the title and in the contact views, and its
 * dataTransferred supplies the formatted amount. The view injects its helpers and inflates its
 * layout on construction. It registers itself as the contactView listener, so selecting the
 * contact reveals the phone number line that setData hides.
 */
package com.meldalio.oneapp.service.components.transferdata.transferdataoverview.elements

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.CardItem
import app.ui.ComponentProvider
import app.ui.ContactSelectionListener
import app.ui.DataUnitFormatter
import javax.inject.Inject
import app.ui.ListItemView
import app.ui.PhoneNumberHelper
import app.ui.R
import app.ui.ServiceComponent
import app.ui.Translator
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.serviceinterface.data.Bucket
import kotlinx.android.synthetic.main.recurring_data_transfer_item.view.*

class RecurringDataTransferItemView(context: Context) : LinearLayout(context), ListItemView, ContactSelectionListener {
    @Inject
    lateinit var mLanguageService: Translator

    @Inject
    lateinit var mPhoneNumberTool: PhoneNumberHelper

    // Injection has to come before setData can run, because setData uses mPhoneNumberTool.
    // Inflating into this LinearLayout creates the child views that the synthetic references
    // resolve to.
    init {
        (ComponentProvider.getComponent() as ServiceComponent).inject(this)
        inflate(context, R.layout.recurring_data_transfer_item, this)

        contactView.setListener(this)
    }

    override fun setData(item: Any?) {
        // If the item, the first bucket or its name is null, the method returns early and leaves
        // the row's views unchanged.
        val data = item as Triple<Bucket, Bucket, Bucket>? ?: return
        val bucket = data.first ?: return
        val msisdn = bucket.name ?: return

        // The title and the phone number receive the same formatted number; setTextOrHide hides
        // either view when the result is null or empty.
        title.setTextOrHide(mPhoneNumberTool.formatInternational(msisdn, null, null))
        phoneNumber.setTextOrHide(mPhoneNumberTool.formatInternational(msisdn, null, null))

        // The phone number line stays hidden after its text is set, and only onSelectionChanged
        // shows it again.
        phoneNumber.visibility = View.GONE

        contactNameView.setContact(ContactDisplayView.NameContact(msisdn), null)
        contactView.setContact(ContactDisplayView.NameContact(msisdn), null)

        txt_data_value.text = DataUnitFormatter.format(bucket.dataTransferred)
    }

    override fun setPosition(pos: CardItem.CardPosition) {

    }

    override fun setContentPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        contentContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    private fun TextView.setTextOrHide(charSequence: CharSequence?) {
        // A null or empty value hides the view; any other text makes it visible.
        visibility = if (charSequence.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = charSequence
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun onSelectionChanged(u: ContactDisplayView.Entry?, isSelected: Boolean) {
        // When the contact is selected, the number shows; when it is deselected, the number is
        // hidden again.
        phoneNumber.visibility = if (isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
