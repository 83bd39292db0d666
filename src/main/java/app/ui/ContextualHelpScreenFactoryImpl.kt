/*
 * Router implementing the help screen factory: it holds a context through BaseRouter and produces
 * each help page fragment from the help screen, item type, service, segment, page count and page
 * index it receives from the presenter.
 */
package app.ui

import android.content.Context
import app.ui.ContextualHelpContract.ContextualHelpScreenFactory
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType
import com.meldalio.oneapp.core.data.entity.ContextualHelpScreen

class ContextualHelpScreenFactoryImpl(context: Context, private val coreBuilder: ScreenFactory) : BaseRouter(context),
        ContextualHelpScreenFactory {
    override fun createScreenFragment(
            contextualHelpScreen: ContextualHelpScreen,
            itemType: ContextualHelpItemType,
            service: String,
            segment: String,
            totalIndexes: Int,
            index: Int): BaseFragment<*> {
        // Delegates unchanged to ScreenFactory. ContextualHelpPresenter casts the result to
        // ContextualHelpScreenFragment, so the fragment built there must be of that type.
        return ScreenFactory.createContextualHelpScreenFragment(contextualHelpScreen,
                itemType,
                service,
                segment,
                totalIndexes,
                index)
    }
}
