// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/default_payment_method_card.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.default_payment_method_card.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.R

inline val View.containerLayout: ViewGroup get() = findViewById<ViewGroup>(R.id.containerLayout)!!
inline val View.default_payment_description: TextView get() = findViewById<TextView>(R.id.default_payment_description)!!
inline val View.progressBar: View get() = findViewById<View>(R.id.progressBar)!!
