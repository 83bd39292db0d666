// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/fragment_taurus_freeze.xml
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.fragment_taurus_freeze

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.R
import com.meldalio.oneapp.core.widgets.AppButton

inline val Fragment.messageTextView: TextView get() = requireView().findViewById<TextView>(R.id.messageTextView)!!
inline val Fragment.primaryButton: AppButton get() = requireView().findViewById<AppButton>(R.id.primaryButton)!!
inline val Fragment.toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
