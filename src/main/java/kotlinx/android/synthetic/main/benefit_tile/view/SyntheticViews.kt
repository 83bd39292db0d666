// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/benefit_tile.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.benefit_tile.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.R
import com.meldalio.oneapp.core.widgets.AppProgressBar

inline val View.container: FrameLayout get() = findViewById<FrameLayout>(R.id.container)!!
inline val View.img_benefit: ImageView get() = findViewById<ImageView>(R.id.img_benefit)!!
inline val View.loader: AppProgressBar get() = findViewById<AppProgressBar>(R.id.loader)!!
