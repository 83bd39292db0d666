/*
 * List row that inflates item_manageable_asset into itself and fills it from a ManageableAsset. It
 * shows the name, icon and label, both contact displays, and a radio button for selection. bind
 * ignores a null model, and the layout, padding and listener hooks of ListItemView2 do nothing
 * here.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

class ManageableAssetView(context: Context) : ConstraintLayout(context), ListItemView2 {

    init {
        // Inflating with this as the root attaches the layout's views, so the findViewById calls
        // in bind can find them.
        View.inflate(context, ResourceIds10.LayoutIds.item_manageable_asset, this)
    }

    override fun bind(model: Any?) {
        // A null model returns early and leaves the previous content in place, while a model of
        // any other type throws ClassCastException.
        val asset = model as ManageableAsset? ?: return
        findViewById<TextView>(ResourceIds10.ViewIds.sub_heading).text = asset.name
        // A null iconResId becomes 0, which leaves the image empty.
        findViewById<ImageView>(ResourceIds10.ViewIds.icon).setImageResource(asset.iconResId ?: 0)
        findViewById<TextView>(ResourceIds10.ViewIds.name).text = asset.label
        // The asset is cast to ContactInfo for both displays, so an asset that does not implement
        // it throws here.
        findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_display_primary).setContact(asset as ContactDisplayView.ContactInfo, null)
        findViewById<ContactDisplayView>(ResourceIds10.ViewIds.contact_display_secondary).setContact(asset as ContactDisplayView.ContactInfo, null)
        setChecked(asset.isSelected)
    }

    fun setChecked(checked: Boolean) {
        findViewById<AppRadioButton>(ResourceIds10.ViewIds.radio_button).setChecked(checked)
    }

    /**
     * Returns 0 because the layout is inflated in init instead.
     */
    override fun getLayoutResId() = 0

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit

    override fun setListener(CardPosition: CardPosition?) = Unit
}
