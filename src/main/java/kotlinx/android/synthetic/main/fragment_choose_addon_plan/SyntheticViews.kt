// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/fragment_choose_addon_plan.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.fragment_choose_addon_plan

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import com.meldalio.oneapp.core.widgets.AppButton

inline val Fragment.button_change_plan: AppButton get() = requireView().findViewById<AppButton>(R.id.button_change_plan)!!
inline val Fragment.list_options: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.list_options)!!
inline val Fragment.progress_bar: View get() = requireView().findViewById<View>(R.id.progress_bar)!!
inline val Fragment.toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
