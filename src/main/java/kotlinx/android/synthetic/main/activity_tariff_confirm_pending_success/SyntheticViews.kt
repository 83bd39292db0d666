// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/activity_tariff_confirm_pending_success.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.activity_tariff_confirm_pending_success

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.ui.R

inline val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
