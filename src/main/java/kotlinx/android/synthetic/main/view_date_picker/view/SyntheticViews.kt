// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/view_date_picker.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.view_date_picker.view

import android.view.View
import android.widget.LinearLayout
import app.ui.R
import com.meldalio.oneapp.core.widgets.AppEditText

inline val View.datePickerContainer: View get() = findViewById<View>(R.id.datePickerContainer)!!
inline val View.datePickerView: AppEditText get() = findViewById<AppEditText>(R.id.datePickerView)!!
inline val View.ll_date_left: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_date_left)!!
