/*
 * Shows a contact row on the second-number screen and defines the model that feeds it. bindItem
 * hands the wrapped inner contact model to the base ContactListItemView, hides contact_label, and
 * shows the item's labelText in active_number_label. LabeledContactModel pairs a contact model
 * with a label text, a business flag and a label-visibility flag. It passes only the phone number
 * through to the wrapped model and returns fixed values for the rest.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.TextView

import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.core.widgets.adapters.cardlist.ContactListItemView

class SecondNumberContactItemView(context: Context) : ContactListItemView(context){
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {

    }

    override fun getLayoutId(): Int {
        return R.layout.contact_item
    }

    fun bindItem(item: LabeledContactModel?) {
        super.setContact(item?.model)
        findViewById<TextView>(R.id.contact_label).visibility = View.GONE
        findViewById<TextView>(R.id.active_number_label).text = item?.labelText
        // The label is shown when labelVisible is true or the item is null; only an explicit false
        // hides it.
        findViewById<TextView>(R.id.active_number_label).visibility = if(item?.labelVisible != false) View.VISIBLE else View.GONE
    }

    override fun bindContact(contact: ContactDisplayView.ContactModel, showContactLabel: Boolean) {
        super.bindContact(contact, showContactLabel)
        findViewById<TextView>(R.id.contact_label).visibility = if(showContactLabel) View.VISIBLE else View.GONE
    }


    class LabeledContactModel(val model: ContactDisplayView.ContactModel,
                              val labelText: String,
                              val business: Boolean,
                              val labelVisible: Boolean) : ContactDisplayView.ContactModel{


        override fun getIconResId(): Int? {
            return 0
        }

        override fun getBundleResId(): Int? {
            return 0
        }

        override fun getCategoryIconResId(): Int? {
            return null
        }

        override fun getLabel(): String {
            return ""
        }

        override fun hideContactBookInformation(): Boolean {
            return false
        }

        override fun getPhoneNumber(): String {
            return model.phoneNumber
        }

        /**
         * Returns the raw phone number and ignores the formatter, so this model never shows a
         * formatted name.
         */
        override fun getFormattedName(phoneNumberTool: PhoneNumberHelper?): String {
            return phoneNumber
        }
    }
}
