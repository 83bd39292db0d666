package app.ui

import android.os.Bundle
import android.view.View

/**
 * Base of the full-screen pages of the onboarding and the consents (the onboarding page, the
 * consent summary, the settings pages opened from them): a page with a picture and a title, logged
 * as a screen when it shows, which closes its screen when it is done.
 */
abstract class ConsentSummaryView<P> : BaseFragment2<P>() {

    /** The page's picture. */
    abstract val imageView: View

    /** The page's title; it names the screen in the activity and in the screen log. */
    abstract fun getTitle(): CharSequence?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTitle()?.let { activity?.title = it }
    }

    override fun onResume() {
        super.onResume()
        logScreenName()
    }

    /** Logs the page as a screen under its title. */
    override fun logScreenName() {
        mLazyLoadAnalyticsUtil.get().registerWithKey(requireActivity(), (getTitle() ?: javaClass.simpleName).toString())
    }

    /** Closes the page: the sheet step it is shown in, or else its activity. */
    open fun closeScreen() {
        finish()
    }
}
