// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/activity_home.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.R
import com.meldalio.oneapp.core.utils.alert.AlertContainerView

/**
 * Each property here runs a whole-window findViewById on every read, unlike content_container,
 * which first narrows the search to the coordinator; the result is cast to the declared type, so a
 * class change in the layout shows up as a ClassCastException at the read.
 */
inline val Activity.alert_container_view: AlertContainerView get() = findViewById<AlertContainerView>(R.id.alert_container_view)!!
inline val Activity.cancel_button: View get() = findViewById<View>(R.id.cancel_button)!!
// the shell's own container, not base_activity's of the same id that holds the shell
inline val Activity.content_container: View get() = findViewById<View>(R.id.coordinator)!!.findViewById<View>(R.id.content_container)!!
inline val Activity.header_toolbar_salutation: TextView get() = findViewById<TextView>(R.id.header_toolbar_salutation)!!
inline val Activity.header_toolbar_title: TextView get() = findViewById<TextView>(R.id.header_toolbar_title)!!
/**
 * Typed as ViewGroup, so callers can add or clear child views without a cast.
 */
inline val Activity.help_container: ViewGroup get() = findViewById<ViewGroup>(R.id.help_container)!!
inline val Activity.img_action: ImageView get() = findViewById<ImageView>(R.id.img_action)!!
inline val Activity.img_gift: ImageView get() = findViewById<ImageView>(R.id.img_gift)!!
inline val Activity.img_menu: ImageView get() = findViewById<ImageView>(R.id.img_menu)!!
inline val Activity.lin_toolbar_bg: View get() = findViewById<View>(R.id.lin_toolbar_bg)!!
inline val Activity.logout_layout: View get() = findViewById<View>(R.id.logout_layout)!!
/**
 * The four animation views are typed only as View, so only View methods such as visibility are
 * available without a cast; each is found separately and they share no state.
 */
inline val Activity.lottie_animation: View get() = findViewById<View>(R.id.lottie_animation)!!
inline val Activity.lottie_animation_dark: View get() = findViewById<View>(R.id.lottie_animation_dark)!!
inline val Activity.lottie_animation_holidays: View get() = findViewById<View>(R.id.lottie_animation_holidays)!!
inline val Activity.lottie_animation_holidays_dark: View get() = findViewById<View>(R.id.lottie_animation_holidays_dark)!!
inline val Activity.menu_container: ViewGroup get() = findViewById<ViewGroup>(R.id.menu_container)!!
/**
 * Other layout packages in this program declare the same name, so importing two of them into one
 * file makes toolbar ambiguous unless one import is aliased.
 */
inline val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
