// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/company_services_search.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.company_services_search

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.R

inline val Activity.empty_group: View get() = findViewById<View>(R.id.empty_group)!!
inline val Activity.list: RecyclerView get() = findViewById<RecyclerView>(R.id.list)!!
inline val Activity.noServiceFoundHeader: TextView get() = findViewById<TextView>(R.id.noServiceFoundHeader)!!
inline val Activity.progress_bar: View get() = findViewById<View>(R.id.progress_bar)!!
inline val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
