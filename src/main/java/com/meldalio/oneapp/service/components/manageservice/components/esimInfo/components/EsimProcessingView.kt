package com.meldalio.oneapp.service.components.manageservice.components.esimInfo.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ColorUtils
import app.ui.ComponentProvider
import app.ui.ESimActionListener
import javax.inject.Inject
import app.ui.ResourceIds
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.service.data.entities.service.SimInfo
import com.meldalio.oneapp.service.data.entities.service.SimState
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings

class EsimProcessingView : ConstraintLayout {
    private val simInfo: SimInfo
    private val settings: IServiceCmsSettings
    internal val actions: ESimActionListener

    @Inject lateinit var mLanguageService: Translator

    constructor(context: Context, simInfo: SimInfo, settings: IServiceCmsSettings, action: ESimActionListener) : super(context) {
        this.simInfo = simInfo
        this.settings = settings
        this.actions = action

        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot true makes the layout's views children of this view, so this
        // must come before any getCachedView lookup.
        inflater.inflate(ResourceIds.LayoutIds.view_esim_processing, this, true)

        (ComponentProvider.getComponent() as ServiceComponentVisitor).attach(this)
        // A missing eSimInfo or missing flag counts as disabled, which hides the cancel button.
        val isESimCancelAllowed = this.settings.eSimInfo?.isESimCancelEnabled ?: false
        (this.getCachedView(ResourceIds.ViewIds.btnRefresh) as AppButton).setRightIcon(0)
        (this.getCachedView(ResourceIds.ViewIds.btn_cancel_esim_request) as AppButton).setTextColor(ColorUtils.getColor(this.context, ResourceIds.Color2.esim_cancel_text))
        (this.getCachedView(ResourceIds.ViewIds.btn_cancel_esim_request) as AppButton).setRightIcon(ResourceIds.Drawable2.ic_esim_cancel)
        this.getCachedView(ResourceIds.ViewIds.btn_cancel_esim_request).visibility = if (isESimCancelAllowed) View.VISIBLE else View.GONE
        getCachedView(ResourceIds.ViewIds.btnRefresh).setOnClickListener {
            // The three processing views are disabled and dimmed to half opacity to show that a
            // refresh is under way.
            this.getCachedView(ResourceIds.ViewIds.iv_processing).isEnabled = false
            this.getCachedView(ResourceIds.ViewIds.tv_processing_text).isEnabled = false
            this.getCachedView(ResourceIds.ViewIds.tv_processing_subtext).isEnabled = false
            this.getCachedView(ResourceIds.ViewIds.tv_processing_subtext).alpha = 0.5f
            this.getCachedView(ResourceIds.ViewIds.tv_processing_text).alpha = 0.5f
            this.getCachedView(ResourceIds.ViewIds.iv_processing).alpha = 0.5f

            // Hiding the refresh button while the progress bar shows means this view sends at most
            // one onRefreshStatus request.
            this.getCachedView(ResourceIds.ViewIds.btnRefresh).visibility = View.GONE
            this.getCachedView(ResourceIds.ViewIds.processing_progressbar).visibility = View.VISIBLE
            this.actions.onRefreshStatus()
        }

        this.getCachedView(ResourceIds.ViewIds.btn_cancel_esim_request).setOnClickListener {
            this.actions.onCancelEsim()
        }

        (this.getCachedView(ResourceIds.ViewIds.tv_processing_text) as TextView).text = if (simInfo.eSimInformation.status == SimState.COMPLETED)
            this.mLanguageService.getFormattedTranslation(ResourceIds.StringIds.esim_processing_completed_title).toString()
        else
            this.mLanguageService.getFormattedTranslation(ResourceIds.StringIds.esim_processing_title).toString()
        (this.getCachedView(ResourceIds.ViewIds.tv_processing_subtext) as TextView).text = if (simInfo.eSimInformation.status == SimState.COMPLETED)
            this.mLanguageService.getFormattedTranslation(ResourceIds.StringIds.esim_processing_completed_subtitle).toString()
        else
            this.mLanguageService.getFormattedTranslation(ResourceIds.StringIds.esim_processing_subtitle).toString()
    }

    /**
     * This class has no primary constructor, so this initializer runs before the constructor body.
     * The constructor's first lookups therefore start from null.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * The map is created on first use. Each id is then resolved with findViewById only once and
     * served from the map afterwards.
     */
    fun getCachedView(id: Int): View = (viewCache
        ?: HashMap<Int, View>().apply { viewCache = this }).getOrPut(id) { findViewById(id) }
}
