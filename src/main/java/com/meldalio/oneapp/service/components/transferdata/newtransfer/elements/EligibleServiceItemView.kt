/*
 * Renders one recipient row with a radio button, a title, a phone number line and two contact
 * views. The view injects its translator and phone helper while being built, and bind then fills
 * the row from a Recipient. The radio is not clickable, so taps reach the row's own listener,
 * which the owning adapter sets. That adapter flips the radio through setRadioButtonCheck. The
 * phone number line is hidden on each bind and is shown only while the contact selection view
 * reports a selected contact.
 */
package com.meldalio.oneapp.service.components.transferdata.newtransfer.elements

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.CardItem
import app.ui.ComponentProvider
import app.ui.ContactSelectionListener
import javax.inject.Inject
import app.ui.ListItemView2
import app.ui.PhoneNumberHelper
import app.ui.R
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.serviceinterface.data.Recipient

class EligibleServiceItemView(context: Context) : LinearLayout(context), ListItemView2, ContactSelectionListener {

    @Inject
    lateinit var mLanguageService: Translator

    @Inject
    lateinit var mPhoneNumberTool: PhoneNumberHelper

    init {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
        inflate(context, R.layout.eligible_service_item, this)
        // Registers this view so onSelectionChanged can show or hide the phone number.
        findViewById<ContactDisplayView>(R.id.contact_selection).setListener(this)
    }

    override fun getViewType(): Int = 0

    override fun bind(item: Any?) {
        val data = item as Recipient?
        findViewById<AppRadioButton>(R.id.radio_button).apply { isClickable = false }
        // Checked only for a non-null recipient whose selected flag is true; a null item shows
        // unchecked.
        findViewById<AppRadioButton>(R.id.radio_button).isChecked = data != null && data.selected
        // Rows without a name clear the title, number and contact views.
        if (data?.name != null) {
            // The recipient's name is formatted as an international number and used for both the
            // title and the phone line.
            setTextOrHide(findViewById(R.id.title), mPhoneNumberTool.formatInternational(data.name, null, null))
            setTextOrHide(findViewById(R.id.phoneNumber), mPhoneNumberTool.formatInternational(data.name, null, null))
            // Hidden right after setting its text, so the number appears only once the contact
            // selection callback turns it on.
            findViewById<TextView>(R.id.phoneNumber).visibility = View.GONE
            findViewById<ContactDisplayView>(R.id.contact_display).bind(ContactDisplayView.NamedContact(data.name), null)
            findViewById<ContactDisplayView>(R.id.contact_selection).bind(ContactDisplayView.NamedContact(data.name), null)
        } else {
            setTextOrHide(findViewById(R.id.title), null)
            setTextOrHide(findViewById(R.id.phoneNumber), null)
            findViewById<ContactDisplayView>(R.id.contact_display).bind(ContactDisplayView.NamedContact(""), null)
            findViewById<ContactDisplayView>(R.id.contact_selection).bind(ContactDisplayView.NamedContact(""), null)
        }
    }

    fun setRadioButtonCheck(isCheck: Boolean) {
        findViewById<AppRadioButton>(R.id.radio_button).isChecked = isCheck
    }

    override fun setContentPadding(start: Int, top: Int, end: Int, bottom: Int) {
        findViewById<LinearLayout>(R.id.content_container).setPadding(start, top, end, bottom)
    }

    override fun onLayoutFinished(position: CardItem.CardPosition) {}

    private fun setTextOrHide(textView: TextView, text: String?) =
        textView.apply {
            // Null or empty text hides the view; otherwise it is shown with the text.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            setText(text)
        }

    override fun onSelectionChanged(contactDetails: ContactDisplayView.Entry?, isContactSelected: Boolean) {
        // Shows the phone number only while a contact is selected and hides it otherwise.
        findViewById<TextView>(R.id.phoneNumber).visibility = if (isContactSelected) View.VISIBLE else View.GONE
    }
}
