// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/activity_base_service.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.activity_base_service

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import app.ui.R
import com.meldalio.oneapp.core.widgets.ContactDisplayView

/**
 * Each read runs a new findViewById over the activity's window, so nothing is cached and repeated
 * reads repeat the search; the result is cast to ContactDisplayView, so a different view class
 * under this id throws ClassCastException.
 */
inline val Activity.contact_image_view: ContactDisplayView get() = findViewById<ContactDisplayView>(R.id.contact_image_view)!!
inline val Activity.contact_text_view: ContactDisplayView get() = findViewById<ContactDisplayView>(R.id.contact_text_view)!!
inline val Activity.container_hgw_icon: View get() = findViewById<View>(R.id.container_hgw_icon)!!
/**
 * Typed as ViewGroup so children can be added or removed; a read before setContentView, or on an
 * activity whose layout lacks this id, throws NullPointerException.
 */
inline val Activity.contentContainer: ViewGroup get() = findViewById<ViewGroup>(R.id.contentContainer)!!
inline val Activity.contentRootContainer: View get() = findViewById<View>(R.id.contentRootContainer)!!
inline val Activity.icView: ImageView get() = findViewById<ImageView>(R.id.icView)!!
inline val Activity.lin_toolbar: View get() = findViewById<View>(R.id.lin_toolbar)!!
inline val Activity.shadow: View get() = findViewById<View>(R.id.shadow)!!
inline val Activity.sv_content: NestedScrollView get() = findViewById<NestedScrollView>(R.id.sv_content)!!
/**
 * Several layout packages in this program declare an Activity.toolbar with this same name, so a
 * file that imports two of them must alias one.
 */
inline val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
inline val Activity.tvContactName: TextView get() = findViewById<TextView>(R.id.tvContactName)!!
inline val Activity.txt_service_label: TextView get() = findViewById<TextView>(R.id.txt_service_label)!!
