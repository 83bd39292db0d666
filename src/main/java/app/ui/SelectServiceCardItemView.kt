/*
 * Shows one manageable asset as a vertical row with its label as the title and its name as the
 * description, and lets the list check or uncheck its radio button.
 */
package app.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

/**
 * A service the coupon can be used for, as a radio row: its label and name.
 */
class SelectServiceCardItemView(context: Context) : LinearLayout(context), ListItemView2 {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.card_manageable_asset_item, this)
    }

    override fun bindItem(data: Any?) {
        // Data that is not a ManageableAsset clears both texts.
        val asset = data as? ManageableAsset
        findViewById<TextView>(R.id.title).text = asset?.label
        findViewById<TextView>(R.id.description).text = asset?.name
    }

    fun setChecked(checked: Boolean) {
        findViewById<AppRadioButton>(R.id.rbSelected).isChecked = checked
    }
}
