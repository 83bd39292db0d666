// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/activity_tariff_confirm_pending.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.activity_tariff_confirm_pending

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.SubmitButton

/**
 * Each read finds and casts the view again; a null result throws NullPointerException, and a view
 * of another class under this id throws ClassCastException.
 */
inline val Activity.confirm_button: AppButton get() = findViewById<AppButton>(R.id.confirm_button)!!
inline val Activity.footer_container: View get() = findViewById<View>(R.id.footer_container)!!
inline val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
/**
 * Typed as the shimmer library's ShimmerFrameLayout, so its shimmer calls can be reached without a
 * cast.
 */
inline val Activity.shimmer_layout: ShimmerFrameLayout get() = findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)!!
/**
 * The two buttons have different widget types, so each id must match its declared class in the
 * layout.
 */
inline val Activity.submit_button: SubmitButton get() = findViewById<SubmitButton>(R.id.submit_button)!!
inline val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
