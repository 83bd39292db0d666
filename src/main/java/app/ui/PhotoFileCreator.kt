/*
 * Ignoring its input, creates an internal image file, stores it as the presenter's tempImageFile,
 * and passes its FileProvider content URI to uriView.uploadUri.
 */
package app.ui

import androidx.core.content.FileProvider
import com.meldalio.oneapp.commons.oachat.utils.StorageUtils
import io.reactivex.functions.Consumer

class PhotoFileCreator(private val presenter: ChatPresenter) : Consumer<Any> {
    override fun accept(t: Any?) {
        val file = StorageUtils.createInternalFileForImage(this.presenter.mView.getViewContext())
        this.presenter.tempImageFile = file
        // The authority is appId plus ".fileprovider", which must match the provider declared in
        // the manifest.
        val fileUri = FileProvider.getUriForFile(this.presenter.mView.getViewContext(), this.presenter.environment.appId + ".fileprovider", file)
        if (fileUri != null) {
            this.presenter.uriView.uploadUri(fileUri)
        }
    }
}
