/*
 * Builds the screen for a provisioned eSIM. If the device supports eSIM and the settings allow
 * installation, it shows an install button; otherwise it shows a container with the code text and
 * a QR image. Copy, cancel, install and instructions taps all pass to ESimActionListener. When the
 * code is not empty, the QR bitmap is built on the io scheduler and set on the main thread through
 * setQrBitmap. The subscription is held in a CompositeDisposable that is disposed when the view is
 * detached. The cancel button's label depends on whether the status is PROVISIONED_NOT_ACTIVE.
 */
package com.meldalio.oneapp.service.components.manageservice.components.esimInfo.components

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.BarcodeBitmapEncoder
import com.google.zxing.BarcodeFormat
import app.ui.ColorUtils
import app.ui.ComponentProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.ui.ESimActionListener
import app.ui.EsimSupport
import javax.inject.Inject
import app.ui.Logger2
import app.ui.ResourceIds
import io.reactivex.schedulers.Schedulers
import app.ui.ServiceComponentVisitor
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import app.ui.Translator
import com.google.android.material.imageview.ShapeableImageView
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.service.data.entities.service.SimInfo
import com.meldalio.oneapp.service.data.entities.service.SimState
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings

class EsimProvisionedView : ConstraintLayout {
    private val simInfo: SimInfo
    private val settings: IServiceCmsSettings
    internal val actions: ESimActionListener

    @Inject lateinit var mLanguageService: Translator

    constructor(context: Context, simInfo: SimInfo, settings: IServiceCmsSettings, action: ESimActionListener) : super(context) {
        this.simInfo = simInfo
        this.settings = settings
        this.actions = action

        val inflater = LayoutInflater.from(context)
        inflater.inflate(ResourceIds.LayoutIds.view_esim_provisioned, this, true)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).attach(this)

        // A missing eSimInfo turns both flags off. With installation off, the code container is
        // shown.
        val isESimInstallationAllowed = this.settings.eSimInfo?.isESimInstallationEnabled ?: false
        val isESimCancelAllowed = this.settings.eSimInfo?.isESimCancelEnabled ?: false
        // The code container is shown whenever the profile cannot be installed directly
        this.getCachedView(ResourceIds.ViewIds.container_esim_code).visibility =
                if (!(EsimSupport.isSupported(this.context) && isESimInstallationAllowed)) View.VISIBLE else View.GONE
        // This uses the same condition as the container, but reversed, so exactly one of the two
        // is visible. For example, supported but not allowed shows the container and hides the
        // install button.
        this.getCachedView(ResourceIds.ViewIds.btn_install_esim_profile).visibility =
                if (EsimSupport.isSupported(this.context) && isESimInstallationAllowed) View.VISIBLE else View.GONE
        this.getCachedView(ResourceIds.ViewIds.btn_cancel_esim).visibility = if (isESimCancelAllowed) View.VISIBLE else View.GONE
        (this.getCachedView(ResourceIds.ViewIds.btn_cancel_esim) as AppButton).setRightIcon(ResourceIds.Drawable2.ic_esim_cancel)
        (this.getCachedView(ResourceIds.ViewIds.btn_cancel_esim) as AppButton).setTextColor(ColorUtils.getColor(this.context, ResourceIds.Color2.esim_cancel_text))
        // Clips the QR image to its view outline, so the bitmap follows the image view's shape.
        this.getCachedView(ResourceIds.ViewIds.iv_esim_code).clipToOutline = true

        (this.getCachedView(ResourceIds.ViewIds.tv_esim_code) as TextView).text = simInfo.eSimInformation.eSimCode
        (this.getCachedView(ResourceIds.ViewIds.btn_copy_esim_code) as AppButton).setLeftIcon(ResourceIds.Drawable2.ic_copy)

        // These listeners are set whether or not the code is empty. They read eSimCode when tapped
        // and pass it on as stored.
        this.getCachedView(ResourceIds.ViewIds.btn_copy_esim_code).setOnClickListener {
            this.actions.onCopyCode(simInfo.eSimInformation.eSimCode)
        }

        this.getCachedView(ResourceIds.ViewIds.btn_cancel_esim).setOnClickListener {
            this.actions.onCancelEsim()
        }

        this.getCachedView(ResourceIds.ViewIds.btn_install_esim_profile).setOnClickListener {
            this.actions.onInstallProfile(simInfo.eSimInformation.eSimCode)
        }

        this.getCachedView(ResourceIds.ViewIds.btn_qr_code_instructions).setOnClickListener {
            this.actions.onShowInstructions()
        }

        // A null code and an empty code both skip QR encoding, so iv_esim_code keeps whatever the
        // layout gives it.
        if (simInfo.eSimInformation.eSimCode?.isNotEmpty() == true) {
            // The QR content must carry the LPA prefix
            val qrContentString = if (!simInfo.eSimInformation.eSimCode.contains(lpaPrefix, true)) {
                "$lpaPrefix${simInfo.eSimInformation.eSimCode}"
            } else {
                // The check is contains, not startsWith, and ignores case. So "ABC" becomes
                // "LPA:ABC", while any code already containing "lpa:" anywhere is used unchanged.
                simInfo.eSimInformation.eSimCode
            }
            // subscriptions and lpaPrefix are declared below, but Kotlin runs property
            // initializers before this constructor body, so both are ready here.
            subscriptions.add(Single.create(SingleOnSubscribe<Bitmap> { emitter ->
                BarcodeBitmapEncoder()
                // Encoding and bitmap rendering both run inside the Single, so they happen on the
                // io thread chosen by subscribeOn.
                val qrBitmap = BarcodeBitmapEncoder.createBitmap(BarcodeBitmapEncoder.encode(qrContentString, BarcodeFormat.QR_CODE))
                emitter.onSuccess(qrBitmap)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Bitmap> {
                    // This runs on the main thread because of observeOn, which is needed because
                    // setImageBitmap touches the view.
                    setQrBitmap(this, it)
                }, Consumer<Throwable> {
                    // If encoding fails, the error is only logged and the image is left as it was.
                    Logger2.logError(it)
                })
            )
        } else {
            // This message is logged for an empty code as well as a null one.
            Logger2.logMessage("ESim  code is null")
        }

        (this.getCachedView(ResourceIds.ViewIds.btn_cancel_esim) as AppButton).text = if (simInfo.eSimInformation.status == SimState.PROVISIONED_NOT_ACTIVE)
            // Only PROVISIONED_NOT_ACTIVE uses the esim_cancel_not_active label; every other
            // status uses esim_cancel.
            this.mLanguageService.getFormattedTranslation(ResourceIds.StringIds.esim_cancel_not_active).toString()
        else
            this.mLanguageService.getFormattedTranslation(ResourceIds.StringIds.esim_cancel).toString()

    }

    private var viewCache: HashMap<Int, View>? = null
    private fun getCachedView(id: Int): View = (viewCache
        ?: HashMap<Int, View>().apply { viewCache = this }).getOrPut(id) { findViewById<View>(id)!! }

    private val subscriptions = CompositeDisposable()
    /**
     * Disposing on detach drops a QR result that is still being encoded. The encoding starts only
     * in the constructor, so reattaching the view does not start it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once disposed, a CompositeDisposable also disposes anything added to it later.
        if (subscriptions.isDisposed.not()) subscriptions.dispose()
    }

    private val lpaPrefix = "LPA:"

    companion object {
        @JvmStatic
        fun setQrBitmap(view: EsimProvisionedView, result: Bitmap?) {
            if (result != null) (view.getCachedView(ResourceIds.ViewIds.iv_esim_code) as ShapeableImageView).setImageBitmap(result)
        }
    }
}
