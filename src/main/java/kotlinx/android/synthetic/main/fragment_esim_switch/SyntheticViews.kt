// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/fragment_esim_switch.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.fragment_esim_switch

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.R
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.SubmitButton

/**
 * Each read calls requireView() and searches the fragment's view tree again; outside the view's
 * lifetime it throws IllegalStateException, and a missing id throws NullPointerException.
 */
inline val Fragment.alert_container: AlertContainerView get() = requireView().findViewById<AlertContainerView>(R.id.alert_container)!!
/**
 * btn_get_esim is a SubmitButton and esim_switch_step2 is an AppButton; swapping them in the
 * layout fails the cast on read.
 */
inline val Fragment.btn_get_esim: SubmitButton get() = requireView().findViewById<SubmitButton>(R.id.btn_get_esim)!!
inline val Fragment.esim_switch_step2: AppButton get() = requireView().findViewById<AppButton>(R.id.esim_switch_step2)!!
/**
 * Each access returns the view, not its text, and repeats the lookup.
 */
inline val Fragment.iccid_input_field: AppEditText get() = requireView().findViewById<AppEditText>(R.id.iccid_input_field)!!
inline val Fragment.toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
inline val Fragment.tv_find_iccid_text: TextView get() = requireView().findViewById<TextView>(R.id.tv_find_iccid_text)!!
