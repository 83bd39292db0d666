/*
 * Shows one image in a zoomable PhotoView, taken from a string argument that is either a URI or a
 * local file path. onViewCreated reads the argument and sends it to loadImage or loadFile. Both
 * loaders hide the photo behind the progress bar, then start an ImageRequest whose callback either
 * shows the bitmap or raises an alert with a retry action that repeats the same load.
 * initPresenter must run first, because it fills the injected alert and navigator fields.
 */
package com.meldalio.oneapp.livechat.components.imageviewer.pagerview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.Billable
import app.ui.ChatNavigator
import app.ui.ComponentProvider
import app.ui.ImageCallback
import app.ui.ImageLoader
import app.ui.ImageRequest
import javax.inject.Inject
import app.ui.Logger2
import app.ui.MessageQueue
import app.ui.PagerContracts
import app.ui.PagerViewPresenter
import app.ui.ResourceKeys
import app.ui.TextViewUtils
import com.github.chrisbanes.photoview.PhotoView
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.core.widgets.AppProgressBar
import java.io.File

class PagerViewFragment : BaseFragment<PagerViewPresenter>(),
        PagerContracts.ViewContract {

    @Inject
    lateinit var mAlertManager: MessageQueue

    @Inject
    lateinit var mLiveChatBuilder: ChatNavigator

    companion object {}

    /**
     * Injection fills the lateinit fields, so it has to happen before mAlertManager or
     * mLiveChatBuilder is read; reading either one earlier throws.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as Billable).inject(this)
        mLiveChatBuilder.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceKeys.LayoutIds.pagerView, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString("PagerViewContract.ExtraUrl")
        if (url.isNullOrEmpty()) {
            mAlertManager.showPersistent(mLanguageService.getFormattedTranslation(ResourceKeys.StringIds.errorMessage, 5000L))
        } else {
            // Web addresses and file/content URIs are loaded as URIs, anything else is treated as a local path
            if (TextViewUtils.isUrl(url) || url.startsWith("file") || url.startsWith("content")) {
                loadImage(Uri.parse(url))
            } else {
                // A plain path such as "/data/img.png" has no scheme, so it is wrapped in a File
                // and later turned into a file URI by loadFile.
                loadFile(File(url))
            }
        }
    }

    /**
     * Exactly one of the progress bar and the photo view is visible at a time. requireView throws
     * once the view is gone, which is why the callbacks check view before calling this.
     */
    private fun setLoading(loading: Boolean) {
        val bar = requireView().findViewById<AppProgressBar>(ResourceKeys.ViewIds.progressBar)
        bar.setVisibility(if (loading) View.VISIBLE else View.GONE)
        val photoView = requireView().findViewById<PhotoView>(ResourceKeys.ViewIds.photoView)
        photoView.setVisibility(if (loading) View.GONE else View.VISIBLE)
    }

    private fun loadImage(uri: Uri) {
        setLoading(true)
        // A retry calls loadImage again with the same uri, so it shows the spinner again and
        // registers a fresh callback.
        val retry : Runnable = Runnable { loadImage(uri) }

        val callback : ImageCallback = object : ImageCallback {
            override fun onPrepareLoad()  {
                Logger2.log("onPrepareLoad")
            }


            override fun onBitmapLoaded(bitmap: Bitmap?) {
                // The load can finish after onDestroyView, and returning early here keeps
                // requireView from throwing.
                if (this@PagerViewFragment.view == null) return
                val photoView = requireView().findViewById<PhotoView>(ResourceKeys.ViewIds.photoView)
                photoView.setImageBitmap(bitmap)
                setLoading(false)
            }

            override fun onBitmapFailed() {
                if (this@PagerViewFragment.view == null) return
                setLoading(false)
                Logger2.log("onBitmapFailed")
                // The alert gets the translated message, the retry button label and the retry
                // runnable that reloads the same uri.
                mAlertManager.show(mLanguageService.getTranslationString(ResourceKeys.StringIds.errorMessage), mLanguageService.getTranslationString(ResourceKeys.StringIds.retryButton), retry)
            }
        }
        // Keeps a strong reference to the callback so it is not collected while loading
        val photoView = requireView().findViewById<PhotoView>(ResourceKeys.ViewIds.photoView)
        // Each new load replaces the tag, so only the callback of the latest request stays
        // referenced.
        photoView.setTag(callback)

        val imageLoader = ImageLoader.getInstance(context)
        ImageRequest(imageLoader, uri).into(callback)
    }

    /**
     * Follows the same flow as loadImage. The only difference is that the file is turned into a
     * URI here, and a null file gives a null URI to ImageRequest.
     */
    private fun loadFile(file: File?) {
        setLoading(true)
        val retry : Runnable = Runnable {loadFile(file)}

        val callback : ImageCallback = object : ImageCallback {
            override fun onPrepareLoad()  {
                Logger2.log("onPrepareLoad")
            }

            override fun onBitmapLoaded(bitmap: Bitmap?) {
                if (this@PagerViewFragment.view == null) return
                val photoView = requireView().findViewById<PhotoView>(ResourceKeys.ViewIds.photoView)
                photoView.setImageBitmap(bitmap)
                setLoading(false)
            }

            override fun onBitmapFailed() {
                if (this@PagerViewFragment.view == null) return
                setLoading(false)
                Logger2.log("onBitmapFailed")
                mAlertManager.show(mLanguageService.getTranslationString(ResourceKeys.StringIds.errorMessage), mLanguageService.getTranslationString(ResourceKeys.StringIds.retryButton), retry)
            }
        }
        val photoView = requireView().findViewById<PhotoView>(ResourceKeys.ViewIds.photoView)
        photoView.setTag(callback)

        val imageLoader = ImageLoader.getInstance(context)
        ImageRequest(imageLoader, if (file == null) null else Uri.fromFile(file)).into(callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
