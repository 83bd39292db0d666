// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/transfer_data_overview.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.transfer_data_overview

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import com.meldalio.oneapp.core.widgets.toolbar.ServiceDetailsToolbar

inline val Activity.progressBar: View get() = findViewById<View>(R.id.progressBar)!!
inline val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
inline val Activity.toolbar: ServiceDetailsToolbar get() = findViewById<ServiceDetailsToolbar>(R.id.toolbar)!!
