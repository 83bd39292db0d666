package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of a company's services (asset_item): the service's label and number or name, its pin
 * icon pins or unpins the service, its navigate icon opens it. The pin icon shows the pinned
 * state and is held while a pin change is under way.
 */
class AssetView(context: Context) : LinearLayout(context), ListItemView2 {

    init {
        orientation = VERTICAL
        inflate(context, ResourceIds10.LayoutIds.ASSET_ITEM, this)
    }

    fun findCachedView(id: Int): View = findViewById(id)

    override fun bindItem(data: Any?) {
        val item = data as? AssetItem2.AssetItemData ?: return
        findViewById<TextView>(R.id.title).text = item.asset.label
        findViewById<TextView>(R.id.description).text = item.asset.phoneNumber ?: item.asset.name
        updatePinState(item.state, item.asset.isPinned)
    }

    /** A click on the pin marks the pin busy until updatePinState tells the outcome. */
    fun setPinClickListener(listener: View.OnClickListener) {
        findCachedView(ResourceIds10.ViewIds.PIN_ICON).setOnClickListener { view ->
            view.isEnabled = false
            listener.onClick(view)
        }
    }

    fun setPinClickListenerWithoutLoading(listener: View.OnClickListener) {
        findCachedView(ResourceIds10.ViewIds.PIN_ICON).setOnClickListener(listener)
    }

    fun setNavigateClickListener(listener: View.OnClickListener) {
        findCachedView(R.id.navigate_icon).setOnClickListener(listener)
        setOnClickListener(listener)
    }

    fun updatePinState(state: AssetItem2.AssetItemData.LoadState?, pinned: Boolean) {
        val pin = findCachedView(ResourceIds10.ViewIds.PIN_ICON)
        pin.isActivated = pinned
        pin.isSelected = pinned
        pin.isEnabled = state != AssetItem2.AssetItemData.LoadState.LOADING
    }
}
