/*
 * Documents are fetched on an IO thread and handed to the presenter on the main thread; a failed
 * fetch is only logged, so the presenter then gets no list. A download is queued with the system's
 * DownloadManager. The fetch's subscription is kept in mCompositeDisposable.
 */
package app.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.meldalio.oneapp.service.data.entities.downloadattachments.Attachment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads a service's documents and hands a document's file to the system's download manager, whose
 * end the plan information reports.
 */
class AttachmentsInteractorImpl(
    private val context: Context,
    private val useCase: CallListUseCase
) : BasePresenter2<AttachmentsContract.AttachmentsPresenterContract>(), AttachmentsContract.AttachmentsInteractor {

    override fun loadAttachments(productId: String) {
        mCompositeDisposable.add(useCase.getDocuments(productId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mPresenter.showAttachments(it.attachments) }, { Logger2.logException(it) }))
    }

    override fun downloadAttachment(attachment: Attachment) {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val url = attachment.url
        // A missing DownloadManager, or an attachment whose url is null or empty, only logs the
        // attachment's description and queues nothing.
        if (manager == null || url.isNullOrEmpty()) {
            Logger2.logError("No download for attachment %s", attachment.description)
            return
        }
        // The file goes to the app's external Downloads folder, named by the url's last path
        // segment: a url ending in "/docs/plan.pdf" saves "plan.pdf". The notification stays after
        // the download completes.
        manager.enqueue(DownloadManager.Request(Uri.parse(url))
            .setTitle(attachment.description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).lastPathSegment))
    }
}
