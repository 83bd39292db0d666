// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/consumption_detail_item.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.consumption_detail_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.R
import com.meldalio.oneapp.core.widgets.AppSeekBar
import com.meldalio.oneapp.core.widgets.InfoView

inline val View.infoIcon: ImageView get() = findViewById<ImageView>(R.id.infoIcon)!!
inline val View.infoView: InfoView get() = findViewById<InfoView>(R.id.infoView)!!
inline val View.seekbarConsumption: AppSeekBar get() = findViewById<AppSeekBar>(R.id.seekbarConsumption)!!
inline val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
inline val View.tvTotalUsage: TextView get() = findViewById<TextView>(R.id.tvTotalUsage)!!
inline val View.tvUnlimited: TextView get() = findViewById<TextView>(R.id.tvUnlimited)!!
inline val View.tvUsage: TextView get() = findViewById<TextView>(R.id.tvUsage)!!
