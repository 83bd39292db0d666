// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/recurring_data_transfer_item.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.recurring_data_transfer_item.view

import android.view.View
import android.widget.TextView
import app.ui.R
import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView
import com.meldalio.oneapp.core.widgets.ContactDisplayView

inline val View.contactNameView: ContactDisplayView get() = findViewById<ContactDisplayView>(R.id.contactNameView)!!
inline val View.contactView: ContactDisplayView get() = findViewById<ContactDisplayView>(R.id.contactView)!!
inline val View.contentContainer: View get() = findViewById<View>(R.id.contentContainer)!!
inline val View.phoneNumber: SingleLineTextView get() = findViewById<SingleLineTextView>(R.id.phoneNumber)!!
inline val View.title: SingleLineTextView get() = findViewById<SingleLineTextView>(R.id.title)!!
inline val View.txt_data_value: TextView get() = findViewById<TextView>(R.id.txt_data_value)!!
