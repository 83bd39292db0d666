// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/retry_button_item.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.retry_button_item.view

import android.view.View
import app.ui.R
import com.meldalio.oneapp.core.widgets.AppButton

inline val View.actionButton: AppButton get() = findViewById<AppButton>(R.id.actionButton)!!
