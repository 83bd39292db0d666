/*
 * A card item that wraps one WhitelistDeviceState and sets its view type to the whitelist device
 * layout.
 */
package app.ui

public class WhitelistDeviceItem(deviceState: WhitelistDeviceView.WhitelistDeviceState) : CardItem<WhitelistDeviceView.WhitelistDeviceState>(deviceState, false) {
    init {
        setViewType(LayoutRes.whitelistDevice)
    }
}
