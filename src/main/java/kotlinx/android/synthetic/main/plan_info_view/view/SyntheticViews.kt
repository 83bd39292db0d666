// Stand-in for the Kotlin Android Extensions synthetic properties of res/layout/plan_info_view.xml (views looked up inside an inflated view)
// (KAE gave platform types; android-all 35 marks findViewById @Nullable, hence the !!)
@file:Suppress("unused")
package kotlinx.android.synthetic.main.plan_info_view.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.service.components.manageservice.components.planinformation.elements.PlanInfoItem

/**
 * These extend any View and search the receiver and its descendants, the receiver first, so call
 * them on the inflated plan_info_view root or an ancestor; a missing id throws
 * NullPointerException, and a different class under the id throws ClassCastException.
 */
inline val View.actual_spending: PlanInfoItem get() = findViewById<PlanInfoItem>(R.id.actual_spending)!!
inline val View.btn_extend_contract: AppButton get() = findViewById<AppButton>(R.id.btn_extend_contract)!!
inline val View.btn_see_offers: AppButton get() = findViewById<AppButton>(R.id.btn_see_offers)!!
/**
 * Generic names such as content and type are visible on every View in a file that imports this
 * package, so they can clash with extensions of the same name imported from other packages.
 */
inline val View.content: View get() = findViewById<View>(R.id.content)!!
inline val View.contract_details: TextView get() = findViewById<TextView>(R.id.contract_details)!!
inline val View.description: TextView get() = findViewById<TextView>(R.id.description)!!
inline val View.documents: PlanInfoItem get() = findViewById<PlanInfoItem>(R.id.documents)!!
inline val View.heading_plan_name: TextView get() = findViewById<TextView>(R.id.heading_plan_name)!!
inline val View.monthly_fee: PlanInfoItem get() = findViewById<PlanInfoItem>(R.id.monthly_fee)!!
/**
 * ShimmerFrameLayout is the shimmer library's container; holding it in a local variable avoids
 * repeating the search on each use.
 */
inline val View.shimmer: ShimmerFrameLayout get() = findViewById<ShimmerFrameLayout>(R.id.shimmer)!!
inline val View.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
inline val View.type: PlanInfoItem get() = findViewById<PlanInfoItem>(R.id.type)!!
