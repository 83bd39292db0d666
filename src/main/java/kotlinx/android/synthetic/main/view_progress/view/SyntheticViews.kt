// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/view_progress.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.view_progress.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.R

inline val View.cl_progress_wrapper: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_progress_wrapper)!!
inline val View.container_progress_line: FrameLayout get() = findViewById<FrameLayout>(R.id.container_progress_line)!!
inline val View.view_progress_line: View get() = findViewById<View>(R.id.view_progress_line)!!
inline val View.view_secondary_progress: View get() = findViewById<View>(R.id.view_secondary_progress)!!
inline val View.tv_progress_indicator: TextView get() = findViewById<TextView>(R.id.tv_progress_indicator)!!
