package com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.elements

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ListItemView2
import app.ui.PlanItem

/**
 * A plan row of the device bundle card: the offer's name and its tariff/variant line; the best
 * offer (layout item_plan) is set apart from the others (item_plan_secondary) by its view type.
 */
class PlanItemView(context: Context, private val type: Int) : LinearLayout(context), ListItemView2 {

    private val title = TextView(context)
    private val subtitle = TextView(context)

    init {
        orientation = VERTICAL
        isClickable = true
        addView(title)
        addView(subtitle)
    }

    override fun getViewType(): Int = type

    override fun bind(data: Any?) {
        val model = data as? PlanItem.ViewModel ?: return
        title.text = model.title
        subtitle.text = model.subtitle
    }
}
