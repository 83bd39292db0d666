/*
 * Presents a pager of contextual help screens and reports usage to analytics. It builds one
 * fragment per screen of the view's help item through the router, sets the view as each fragment's
 * listener, and tracks the current page so page changes are reported as left or right moves.
 * Without a help item the view is finished instead.
 */
package app.ui

import app.ui.ContextualHelpContract.ContextualHelpFragmentView
import app.ui.ContextualHelpContract.ContextualHelpPager
import app.ui.ContextualHelpContract.ContextualHelpScreenFactory
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.core.components.contextualhelp.ContextualHelpFragment
import com.meldalio.oneapp.core.components.contextualhelp.helpscreen.ContextualHelpScreenFragment

class ContextualHelpPresenter(
        view: ContextualHelpFragmentView,
        router: ContextualHelpContract.ContextualHelpScreenFactory,
        private val analytics: ContextualHelpAnalytics
) :
        BasePresenter3<ContextualHelpFragmentView, ContextualHelpScreenFactory, Any>(
                view,
                router
        ),
        ContextualHelpPager {

    /**
     * Rebuilt on every getFragments call; its size is the page count sent to analytics.
     */
    private val fragments: MutableList<BaseFragment<*>> = mutableListOf()

    private var currentPage: Int = 0

    override fun onCreate() {
        super.onCreate()
        // Without a help item there is nothing to show, so the view is closed and no open event is
        // tracked.
        if (mView.getHelpItem() == null) {
            mView.finish()
            return
        }
        mView.apply {
            analytics.trackContextualHelpOpen(getItemType(), getService(), getSegment(), fragments.size)
        }
    }

    override fun getFragments(): List<BaseFragment<*>> {
        fragments.clear()

        if (mView.getHelpItem() == null) {
            mView.finish()
        } else {
            for (i in mView.getHelpItem()!!.contextualHelpScreens.indices) {
                // The number of screens is passed as totalIndexes, so every page gets the same total.
                // With 3 screens it is 3 on each pass.
                val fragment = (mRouter.createScreenFragment(
                            mView.getHelpItem()!!.contextualHelpScreens[i],
                            mView.getItemType(),
                            mView.getService(),
                            mView.getSegment(),
                            mView.getHelpItem()!!.contextualHelpScreens.size,
                            i)
                as ContextualHelpScreenFragment).apply {
                    // The view is cast to ContextualHelpFragment, so this presenter must be given
                    // that fragment type as its view.
                    listener = this@ContextualHelpPresenter.mView as ContextualHelpFragment
                }
                fragments.add(fragment)
            }
        }
        return fragments
    }

    override fun onPageChanged(position: Int) {
        // Example: moving from page 1 to 2 reports a right move with page 1, then stores 2; an
        // unchanged position reports nothing.
        if (position > currentPage) {
            mView.apply {
                analytics.trackContextualHelpRight(getItemType(), getService(), getSegment(), fragments.size, currentPage)
            }
            currentPage = position
        } else if (position < currentPage) {
            mView.apply {
                analytics.trackContextualHelpLeft(getItemType(), getService(), getSegment(), fragments.size, currentPage)
            }
            currentPage = position
        }
    }
}
