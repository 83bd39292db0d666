/*
 * Shows one list card with a translated description of how many assets the bound model holds, and
 * can cover itself with a white overlay. The init block has dependencies injected before the
 * layout is inflated, so the translator is ready by the time bindItem runs. bindItem reads the
 * model's selected flag, passes it to updateOverlay, and feeds the asset count into the translated
 * text. A caller supplies the click handler for the device button separately through
 * setHWDeviceClickListener.
 */
package com.meldalio.oneapp.service.components.devicesadapter.elements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.AssetListItem
import app.ui.CardBackgroundUtils
import app.ui.CardItem
import app.ui.ClickDebouncer
import app.ui.ComponentProvider
import app.ui.EmailEntryView
import javax.inject.Inject
import app.ui.LifecycleStep
import app.ui.ListItemView2
import io.reactivex.Observable
import app.ui.OverlayState
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.StringIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import app.ui.TransitionConstraintLayout

class BillingDevicesCardItemView(context: Context) : TransitionConstraintLayout(context), ListItemView2, EmailEntryView
{

    @Inject
    lateinit var mLanguageService: Translator

    init
    {
        (ComponentProvider.get() as ServiceComponentVisitor).attach(this)
        LayoutInflater.from(context).inflate(LayoutIds.billingDevicesCard, this, true)
    }

    override fun bindItem(model: Any?)
    {
        // A null model is accepted and counts as unselected with zero assets, but a non-null model
        // of any other type throws ClassCastException here.
        model as AssetListItem.AssetListModel?
        val dataMap = HashMap<String, Any>()
        updateOverlay(OverlayState(model?.selected ?: false))
        // The count goes to the translator under the "noOfInstallments" key; three assets give 3,
        // while a null model or a null asset list give 0.
        dataMap["noOfInstallments"] = model?.assets?.size ?: 0
        findViewById<TextView>(ViewIds.deviceDescription).text = mLanguageService.getTranslation(StringIds.billingDevicesDescription, dataMap)
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int)
    {
        // The four arguments are ignored, so the card always has zero padding whatever the list
        // asks for.
        setPadding(0, 0, 0, 0)
    }

    override fun getItemViewType(): Int = 0
    override fun setViewStyle(position: CardItem.CardPosition) = Unit
    fun setHWDeviceClickListener(clickListener: OnClickListener?)
    {
        // The listener is wrapped in ClickDebouncer before it is set, so the button never receives
        // the raw listener.
        findViewById<FrameLayout>(ViewIds.hwDeviceButton).setOnClickListener(ClickDebouncer(clickListener))
    }

    fun updateOverlay(state: OverlayState)
    {
        // The overlay view is shown when the state is visible and removed from layout (GONE)
        // otherwise.
        findViewById<View>(ViewIds.overlayContainer).visibility = if (state.visible) View.VISIBLE else View.GONE
        findViewById<View>(ViewIds.overlayContainer).isClickable = !state.visible

        if (state.visible)
            // A visible overlay gets a white, single-position card background; a hidden one has
            // its background cleared.
            CardBackgroundUtils.applyBackground(context, CardItem.CardBackground.WHITE, CardItem.CardPosition.SINGLE, findViewById(ViewIds.overlayContainer))
        else
            findViewById<View>(ViewIds.overlayContainer).background = null
    }

    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) = Unit
}
