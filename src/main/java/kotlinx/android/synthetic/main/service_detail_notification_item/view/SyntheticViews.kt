// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/service_detail_notification_item.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.service_detail_notification_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.R

inline val View.backgroundLayout: View get() = findViewById<View>(R.id.backgroundLayout)!!
inline val View.bottom_left_btn: TextView get() = findViewById<TextView>(R.id.bottom_left_btn)!!
inline val View.itemClickIcon: View get() = findViewById<View>(R.id.itemClickIcon)!!
inline val View.left_sub_txt: TextView get() = findViewById<TextView>(R.id.left_sub_txt)!!
inline val View.left_txt: TextView get() = findViewById<TextView>(R.id.left_txt)!!
inline val View.left_txt_title: TextView get() = findViewById<TextView>(R.id.left_txt_title)!!
inline val View.notificationImage: ImageView get() = findViewById<ImageView>(R.id.notificationImage)!!
inline val View.rightIcon: ImageView get() = findViewById<ImageView>(R.id.rightIcon)!!
