// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/activity_benefits_details.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.activity_benefits_details

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.R
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.AppProgressBar

/**
 * Each access searches the window's current content again; a read before setContentView throws
 * NullPointerException.
 */
inline val Activity.btn_claim_benefit: AppButton get() = findViewById<AppButton>(R.id.btn_claim_benefit)!!
/**
 * This lookup is not scoped: findViewById checks a view before its children, so if an enclosing
 * layout also uses content_container, that outer view is returned instead of this layout's.
 */
inline val Activity.content_container: View get() = findViewById<View>(R.id.content_container)!!
inline val Activity.content_view: WebView get() = findViewById<WebView>(R.id.content_view)!!
inline val Activity.cta_container: View get() = findViewById<View>(R.id.cta_container)!!
inline val Activity.img_benefit_details_back: ImageView get() = findViewById<ImageView>(R.id.img_benefit_details_back)!!
/**
 * loader and progress_bar are looked up separately; only loader is cast to AppProgressBar, and a
 * different class under its id throws ClassCastException when read.
 */
inline val Activity.loader: AppProgressBar get() = findViewById<AppProgressBar>(R.id.loader)!!
inline val Activity.progress_bar: View get() = findViewById<View>(R.id.progress_bar)!!
inline val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
inline val Activity.txt_content: TextView get() = findViewById<TextView>(R.id.txt_content)!!
inline val Activity.txt_subtitle: TextView get() = findViewById<TextView>(R.id.txt_subtitle)!!
