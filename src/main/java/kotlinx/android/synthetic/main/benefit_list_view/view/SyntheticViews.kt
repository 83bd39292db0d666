// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/benefit_list_view.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.benefit_list_view.view

import android.view.View
import android.widget.LinearLayout
import app.ui.R

inline val View.benefitsContainer: LinearLayout get() = findViewById<LinearLayout>(R.id.benefitsContainer)!!
