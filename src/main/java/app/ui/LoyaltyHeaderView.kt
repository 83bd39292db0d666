/*
 * Shows a loyalty card header inside a LinearLayout, with the loyalty-card layout inflated into
 * itself when it is built. Binding sums the point balances, formats the total and shows or hides
 * the history icon. The item listener does nothing, and content padding is applied to the inner
 * content view.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.oneapp.loyaltyinterface.data.Loyalty

class LoyaltyHeaderView(context: Context) : LinearLayout(context), ListItemView2 {

    init {
        inflate(context, LayoutIds.loyalty_card, this)
    }

    /**
     * A null item leaves the view unchanged, while a non-null item of another type makes the cast
     * throw.
     */
    override fun bind(item: Any?) {
        (item as Loyalty?)?.let {
            val txtPoints = findViewById<TextView>(ViewIds.txt_points)
            // Only balances whose unit is "points" are counted, across all accounts. For example,
            // point balances of 100 and 50 plus one balance in another unit give 150, and no
            // matching balances give 0.
            val balance =
                it.accounts.map { it.balances.filter { it.quantity.unit == "points" } }.flatten()
                    .map { it.quantity.balance }.sum()
            txtPoints.text = PointsFormatter.format(balance)
            val historyButton = findViewById<ImageView>(ViewIds.history_icon)
            historyButton.visibility = if (it.isHistoryAvailable) View.VISIBLE else View.GONE
        }
    }

    override fun setItemListener(listener: CardItem.CardPosition?) {}

    /**
     * The layout is inflated in init, so this reports no layout id.
     */
    override fun getLayoutId(): Int = 0

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        findViewById<ConstraintLayout>(ViewIds.content).setPadding(left, top, right, bottom)
    }

}
