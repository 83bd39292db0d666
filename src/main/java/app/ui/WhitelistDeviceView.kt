/*
 * A list row view that shows one device: its name or its MAC, an icon, a switch that is on when
 * the device has a whitelist rule, and an optional spinning loader. bind() draws all of these from
 * a WhitelistDeviceState. setView() later changes only the loader and the switch's enabled state
 * and opacity. Views are looked up by id on every call rather than kept in fields.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.AppSwitch
import com.meldalio.oneapp.homegatewayinterface.data.response.Device

public class WhitelistDeviceView(ctx: Context) : LinearLayout(ctx), ListItemView2 {
    /**
     * Mutable per-row state. loading decides whether bind() shows the spinner, and it starts as
     * false.
     */
    public class WhitelistDeviceState(device: Device) {
        var device: Device = device
        var loading: Boolean = false
    }
    init {
        inflate(getContext(), LayoutRes.whitelistDevice, this)
        ComponentProvider.inject()
    }
    override fun setContentPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        (findViewById<RelativeLayout>(IdRes.itemContainer) as RelativeLayout).setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
    override fun bind(item: Any?) {
        // A null item leaves the row as it was. An item of any other type makes the cast throw.
        val deviceState = item as WhitelistDeviceState?
        if (deviceState != null) {
            val deviceName = deviceState.device.name
            val deviceRuleId = deviceState.device.whitelistRuleId
            val devicemac = deviceState.device.mac
            val showLoading = deviceState.loading
            (findViewById<TextView>(IdRes.deviceName) as TextView).setVisibility(View.VISIBLE)
            // A device without a name is labelled by its MAC instead.
            if (deviceName != null) {
                (findViewById<TextView>(IdRes.deviceName) as TextView).setText(deviceName)
            } else {
                (findViewById<TextView>(IdRes.deviceName) as TextView).setText(devicemac)
            }
            val activateswitch = (findViewById<AppSwitch>(IdRes.activate_switch) as AppSwitch)
            // Checked exactly when a whitelist rule id exists.
            activateswitch.setChecked(deviceRuleId != null)
            // Each time the loader is shown, a fresh rotate animation starts. Hiding the loader
            // also clears the animation, so it stops spinning.
            if (showLoading) {
                (findViewById<AppProgressBar>(IdRes.loader) as AppProgressBar).setVisibility(View.VISIBLE)
                (findViewById<AppProgressBar>(IdRes.loader) as AppProgressBar).spinner?.startAnimation(AnimationFactory.createRotateAnimation())
            } else {
                (findViewById<AppProgressBar>(IdRes.loader) as AppProgressBar).setVisibility(View.GONE)
                (findViewById<AppProgressBar>(IdRes.loader) as AppProgressBar).spinner?.clearAnimation()
            }
            val iconRes = getIconFor(deviceState.device)
            (findViewById<ImageView>(IdRes.deviceIcon) as ImageView).setImageResource(iconRes)
            (findViewById<ImageView>(IdRes.deviceIcon) as ImageView).setVisibility(View.VISIBLE)
            (findViewById<AppSwitch>(IdRes.activate_switch) as AppSwitch).setPreventDefaultStateChange(false)
        }
    }
    /**
     * Unlike bind(), this ignores the device state and touches only the loader and the switch. A
     * disabled switch is drawn at half opacity.
     */
    fun setView(isLoderShowing: Boolean, isSwitchEnabled: Boolean) {
        if (isLoderShowing) {
            (findViewById<AppProgressBar>(IdRes.loader) as AppProgressBar).setVisibility(View.VISIBLE)
            (findViewById<AppProgressBar>(IdRes.loader) as AppProgressBar).spinner?.startAnimation(AnimationFactory.createRotateAnimation())
        } else {
            (findViewById<AppProgressBar>(IdRes.loader) as AppProgressBar).setVisibility(View.GONE)
            (findViewById<AppProgressBar>(IdRes.loader) as AppProgressBar).spinner?.clearAnimation()
        }
        val activateswitch = (findViewById<AppSwitch>(IdRes.activate_switch) as AppSwitch)
        activateswitch.setEnabled(isSwitchEnabled)
        activateswitch.setAlpha(if (isSwitchEnabled) 1.0f else 0.5f)
    }
    override fun onEvent(event: CardItem.ContentPaddingInfo) {
    }
    override fun getType(): Int {
        // Every instance reports type 0.
        return 0
    }
}
