/*
 * Groups the contextual help contracts: a view supplying the help item and its context, a pager
 * that builds the page fragments and hears page changes, and a factory that builds one fragment
 * per help screen.
 */
package app.ui

import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.core.data.entity.ContextualHelpItem
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType
import com.meldalio.oneapp.core.data.entity.ContextualHelpScreen

class ContextualHelpContract {
    companion object ContextualHelpCompanion

    interface ContextualHelpFragmentView: PresentableView<ContextualHelpPager> {
        fun getItemType(): ContextualHelpItemType
        fun getService(): String
        fun getSegment(): String
        fun getHelpItem(): ContextualHelpItem?
        fun finish()
    }

    /**
     * The view asks the pager for its fragment list and tells it whenever the visible page
     * changes.
     */
    interface ContextualHelpPager: PasscodeScreenView {
        fun getFragments(): List<BaseFragment<*>>

        fun onPageChanged(position: Int)

    }

    interface ContextualHelpScreenFactory: NavigationRouter {
        /**
         * ContextualHelpPresenter passes the number of screens as totalIndexes and the screen's
         * position as index.
         */
        fun createScreenFragment(
                contextualHelpScreen: ContextualHelpScreen,
                itemType: ContextualHelpItemType,
                service: String,
                segment: String,
                totalIndexes: Int,
                index: Int): BaseFragment<*>
    }
}
