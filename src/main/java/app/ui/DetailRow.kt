/*
 * Renders one bill-summary line as a row inflated from item_detail into itself. setData fills
 * name, amount, date and units, hiding each one that is empty, and shows the description as styled
 * HTML. setPosition toggles the bottom divider from the row's place in its card. Padding requests
 * are ignored and the top offset is always zero.
 */
package app.ui

import android.content.Context
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.nightwhistler.htmlspanner.HtmlSpanner
import app.ui.BillSummaryItem.ViewModel as BillSummaryViewModel
import app.ui.CardItem.CardPosition

class DetailRow(context: Context?) : LinearLayout(context), ListItemView2 {

    /**
     * Stores the last position passed to setPosition.
     */
    @JvmField
    var position: CardPosition? = null

    init {
        // attachToRoot is true, so the layout's children become this row's children and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_detail, this, true)
    }

    override fun setData(data: Any?) {
        (data as BillSummaryViewModel?)?.run {
            val tvName = findViewById<TextView>(R.id.tvName)
            if (StringUtils2.isEmpty(name)) {
                tvName.visibility = View.GONE
            } else {
                tvName.visibility = View.VISIBLE
                tvName.text = name
            }

            val tvAmount = findViewById<TextView>(R.id.tvAmount)
            if (StringUtils2.isEmpty(amount)) {
                tvAmount.visibility = View.GONE
            } else {
                tvAmount.visibility = View.VISIBLE
                tvAmount.text = amount
            }

            val tvDate = findViewById<TextView>(R.id.tvDate)
            if (StringUtils2.isEmpty(date)) {
                tvDate.visibility = View.GONE
            } else {
                tvDate.visibility = View.VISIBLE
                tvDate.text = date
            }

            val tvUnits = findViewById<TextView>(R.id.tvUnits)
            if (StringUtils2.isEmpty(units)) {
                tvUnits.visibility = View.GONE
            } else {
                tvUnits.visibility = View.VISIBLE
                tvUnits.text = units
            }

            val tvDescription = findViewById<TextView>(R.id.tvDescription)
            // Before parsing, <strong> and <em> are rewritten to <b> and <i> for HtmlSpanner, e.g.
            // "<strong>Tax</strong>" parses as "<b>Tax</b>"; a null description passes an empty
            // SpannedString instead.
            ViewUtils.setTextOrHide(
                tvDescription, (description?.replace("<strong>", "<b>")
                    ?.replace("</strong>", "</b>")?.replace("<em>", "<i>")?.replace("</em>", "</i>")
                    ?.let { HtmlSpanner().fromHtml(it) } as CharSequence?) ?: SpannedString("")
            )
        }
    }

    override fun setPosition(position: CardPosition) {
        this.position = position
        // The divider shows under every row except the LAST one in the card.
        findViewById<View>(R.id.viewDivider).visibility =
            if (position != CardPosition.LAST) View.VISIBLE else View.GONE
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // do nothing
    }

    override fun getTopOffset(): Int = 0
}
