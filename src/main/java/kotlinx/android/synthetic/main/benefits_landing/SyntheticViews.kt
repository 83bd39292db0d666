// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/benefits_landing.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.benefits_landing

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import app.ui.R

inline val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
