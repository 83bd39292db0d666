/*
 * Renders one bill separator setting as a list row with a label, a state text and two switch
 * frames. The row is bound through the list's setData or directly through bindItem. bindItem
 * stores the item and then chooses the loading or the done presentation. The done path branches
 * again on the setting's type: one switch shows the on or off background, while the other only
 * tints its icon. setBillSwitchClickListener reads the stored item, so it must be called after
 * bindItem to act on the current state.
 */
package com.meldalio.oneapp.service.components.billseperatordetail.elements

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.CardItem
import app.ui.ColorUtils
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ListItemView2
import app.ui.ResourceIds10.Color2
import app.ui.ResourceIds10.Drawable2
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.StringIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceComponentVisitor
import app.ui.TextViewUtils
import app.ui.Translator
import com.meldalio.oneapp.serviceinterface.data.entities.service.BillSeparatorSetting

class BillSeparatorListItemView(context: Context) : LinearLayout(context), ListItemView2 {
    /**
     * Set by the component's process call in init, so it is ready before any bind translates the
     * state text.
     */
    @Inject
    lateinit var mLanguageService: Translator

    /**
     * The last item given to bindItem, which setBillSwitchClickListener reads later; binding null
     * leaves the previous item in place.
     */
    private var item: BillSeparatorItem? = null

    init {
        View.inflate(context, LayoutIds.billSeparatorListItem, this)
        // The cast throws ClassCastException if the provider returns another component type;
        // injection has to run here so later binds can translate text.
        val component = ComponentProvider.getComponent() as ServiceComponentVisitor
        component.process(this)
    }

    override fun setData(data: Any?) {
        // The cast is unchecked: data of any other type throws, while null is passed on and
        // ignored by bindItem.
        bindItem(data as BillSeparatorItem?)
    }

    fun bindItem(item: BillSeparatorItem?) {
        if (item == null) return
        this.item = item
        // Only the first row hides its divider, so a list of three rows shows two dividers.
        findViewById<View>(ViewIds.separator).visibility = if (item.isFirst) View.GONE else View.VISIBLE
        when (item.state) {
            BillSeparatorItem.LoadState.LOADING -> showLoadingState(item)
            BillSeparatorItem.LoadState.DONE -> showDoneState(item)
        }
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        findViewById<LinearLayout>(ViewIds.contentContainer).setPadding(left, top, right, bottom)
    }

    private fun showLoadingState(item: BillSeparatorItem) {
        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
        TextViewUtils.setText(findViewById<TextView>(ViewIds.name), item.setting.label)
        // While loading, the text is chosen from item.type, not setting.type, and item.type is
        // BUSINESS unless the caller changes it.
        findViewById<TextView>(ViewIds.bill_state).text = mLanguageService.getTranslationString((if (item.type == BillSeparatorSetting.Type.BUSINESS) StringIds.businessType else StringIds.privateType))
        // Both switches lose their background and both icons turn grey, so neither choice looks
        // active until loading ends.
        findViewById<FrameLayout>(ViewIds.firstSwitch).setBackgroundResource(0)
        findViewById<ImageView>(ViewIds.firstSwitchIcon).setColorFilter(ColorUtils.getColor(context, Color2.iconGrey), PorterDuff.Mode.SRC_IN)
        findViewById<FrameLayout>(ViewIds.secondSwitch).setBackgroundResource(0)
        findViewById<ImageView>(ViewIds.secondSwitchIcon).setColorFilter(ColorUtils.getColor(context, Color2.iconGrey), PorterDuff.Mode.SRC_IN)
    }

    private fun showDoneState(item: BillSeparatorItem) {
        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
        TextViewUtils.setText(findViewById<TextView>(ViewIds.name), item.setting.label)
        when (item.setting.type) {
            BillSeparatorSetting.Type.BUSINESS -> showBusinessState(item)
            BillSeparatorSetting.Type.PRIVATE -> showPrivateState(item)
        }
    }

    private fun showBusinessState(item: BillSeparatorItem) {
        findViewById<TextView>(ViewIds.bill_state).text = mLanguageService.getTranslationString(StringIds.businessState)
        // Enabled is compared with true, so any other value shows the switch as off; the second
        // switch keeps no background, and its icon turns active only when enabled.
        findViewById<FrameLayout>(ViewIds.firstSwitch).setBackgroundResource(if (item.setting.enabled == true) Drawable2.switchOn else Drawable2.switchOff)
        findViewById<ImageView>(ViewIds.firstSwitchIcon).setColorFilter(ColorUtils.getColor(context, Color2.iconNeutral), PorterDuff.Mode.SRC_IN)
        findViewById<FrameLayout>(ViewIds.secondSwitch).setBackgroundResource(0)
        findViewById<ImageView>(ViewIds.secondSwitchIcon).setColorFilter(ColorUtils.getColor(context, if (item.setting.enabled == true) Color2.iconActive else Color2.iconGrey), PorterDuff.Mode.SRC_IN)
    }

    private fun showPrivateState(item: BillSeparatorItem) {
        findViewById<TextView>(ViewIds.bill_state).text = mLanguageService.getTranslationString(StringIds.privateState)
        // Mirrors showBusinessState with the roles of the first and second switch swapped.
        findViewById<FrameLayout>(ViewIds.secondSwitch).setBackgroundResource(if (item.setting.enabled == true) Drawable2.switchOn else Drawable2.switchOff)
        findViewById<ImageView>(ViewIds.secondSwitchIcon).setColorFilter(ColorUtils.getColor(context, Color2.iconNeutral), PorterDuff.Mode.SRC_IN)
        findViewById<FrameLayout>(ViewIds.firstSwitch).setBackgroundResource(0)
        findViewById<ImageView>(ViewIds.firstSwitchIcon).setColorFilter(ColorUtils.getColor(context, if (item.setting.enabled == true) Color2.iconActive else Color2.iconGrey), PorterDuff.Mode.SRC_IN)
    }

    override fun getViewType(): Int {
        return 0
    }

    // Only the switch that is not currently selected reacts to clicks, and only for a loaded, enabled setting.
    fun setBillSwitchClickListener(listener: OnClickListener) {
        // Both listeners are cleared first, so a reused row that was bound to a loading, disabled
        // or other-type item keeps no stale click target.
        findViewById<FrameLayout>(ViewIds.secondSwitch).setOnClickListener(null)
        findViewById<FrameLayout>(ViewIds.firstSwitch).setOnClickListener(null)
        if ((item?.state == BillSeparatorItem.LoadState.DONE) && (item?.setting?.enabled == true)) {
            item?.setting?.let { setting ->
                if (setting.type == BillSeparatorSetting.Type.BUSINESS) {
                    // For a BUSINESS setting the second switch gets the listener, and for any
                    // other type the first switch gets it.
                    findViewById<FrameLayout>(ViewIds.secondSwitch).setOnClickListener(listener)
                } else {
                    findViewById<FrameLayout>(ViewIds.firstSwitch).setOnClickListener(listener)
                }
            }
        }
    }

    /**
     * The card position is ignored; the row looks the same wherever it sits in the card.
     */
    override fun setPosition(position: CardItem.CardPosition?) {

    }

    /**
     * position is stored but never read by this view.
     */
    class BillSeparatorItem(val position: Int, val setting: BillSeparatorSetting, val isFirst: Boolean) {

        enum class LoadState {
            LOADING,
            DONE
        }

        /**
         * With these defaults a new item renders in the done state, and type is only read by the
         * loading presentation.
         */
        var state: LoadState = LoadState.DONE
        var type: BillSeparatorSetting.Type = BillSeparatorSetting.Type.BUSINESS
    }
}
