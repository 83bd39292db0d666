/*
 * Drives the attachments screen from the product held by the view. On create, it either shows the
 * product's own attachments or, when the CMS flag isDisableDocumentManagement is true, asks the
 * interactor to load them by product id. Interactor results come back through showAttachments. A
 * download first submits an analytics event built from the product and then asks the interactor to
 * download. An attachment action shows an alert whose OK button starts the same download.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.downloadattachments.Attachment
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings

class AttachmentsPresenter(
        view: AttachmentsContract.AttachmentsView,
        interactor: AttachmentsContract.AttachmentsInteractor,
        private val languageService: Translator,
        private val analyticsTracker: EventTracker,
        private val sidSource: CryptoHelper,
        private val sidHashProvider: Sha256Hasher,
        private val cmsSettings: IServiceCmsSettings
) : BasePresenter3<AttachmentsContract.AttachmentsView, NavigationRouter, AttachmentsContract.AttachmentsInteractor>(view, null, interactor),
        AttachmentsContract.AttachmentsPresenterContract {

    override fun onCreate() {
        super.onCreate()

        // If the view has no product, nothing is shown or loaded.
        mView.product?.let {
            if (cmsSettings.isDisableDocumentManagement) {
                mInteractor.loadAttachments(it.id)
            } else {
                mView.showAttachments(it.attachments)
            }
        }
    }

    override fun showAttachments(attachments: MutableList<Attachment>?) {
        mView.showAttachments(attachments)
    }

    override fun onCloseClicked() {
        mView.close()
    }

    override fun onDownloadClicked(attachment: Attachment) {
        // Analytics
        val product: DetailedProduct? = mView.product
        // The event is built and submitted before the download is requested, so it is recorded
        // whatever the download's outcome. Every field is read from a product that may be null.
        val event = AnalyticsEvent.create()
                .put("sid", CryptoSafe.encryptSafe(sidSource, product?.id, true))
                .put("sid_hash", Sha256Hasher.hashSha256(product?.id))
                .put("service", ProfileMapper.toProductTypeName(product?.category))
                .put("segment", product?.segment)
                .put("plan_name", product?.description)
        analyticsTracker.submit("download_service_document", event)

        mInteractor.downloadAttachment(attachment)
    }

    override fun onAttachmentAction(actionId: Int, attachment: Attachment) {
        // actionId is used as a translation key for the alert message. The Runnable bound to the
        // OK button calls downloadAttachment with the same attachment.
        mView.showAlert(languageService.getFormattedTranslation(actionId),
                languageService.getFormattedTranslation(StringIds.OK_BUTTON),
                Runnable { mInteractor.downloadAttachment(attachment) })
    }
}
