// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/fragment_contact_exception.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.fragment_contact_exception

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.R
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.SubmitButton

/**
 * Every lookup here goes through requireView(), so a read before the fragment's view is created,
 * or after it is destroyed, throws IllegalStateException; the search covers only the fragment's
 * own view tree.
 */
inline val Fragment.alertContainer: AlertContainerView get() = requireView().findViewById<AlertContainerView>(R.id.alertContainer)!!
inline val Fragment.buttonSubmit: SubmitButton get() = requireView().findViewById<SubmitButton>(R.id.buttonSubmit)!!
inline val Fragment.button_delete: SubmitButton get() = requireView().findViewById<SubmitButton>(R.id.button_delete)!!
inline val Fragment.contentContainer: View get() = requireView().findViewById<View>(R.id.contentContainer)!!
inline val Fragment.infoText: TextView get() = requireView().findViewById<TextView>(R.id.infoText)!!
inline val Fragment.itemContainer: ViewGroup get() = requireView().findViewById<ViewGroup>(R.id.itemContainer)!!
/**
 * Typed as AppEditText, so a plain EditText under this id fails the cast when read.
 */
inline val Fragment.phone_number: AppEditText get() = requireView().findViewById<AppEditText>(R.id.phone_number)!!
/**
 * Because the search is scoped to the fragment's view, this finds the layout's own toolbar even
 * when the host activity has one with the same id.
 */
inline val Fragment.toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
