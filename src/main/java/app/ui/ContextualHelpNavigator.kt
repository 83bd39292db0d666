/*
 * Opens the contextual help for a service as a bottom sheet.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.core.data.entity.ContextualHelpItem
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType

class ContextualHelpNavigator(context: Context,
                              private val mCoreBuilder: ScreenFactory) : BaseRouter(context),
        SharedDataContract.ContextualHelpNavigation {

    override fun openHelpSheet(contextualHelpItem: ContextualHelpItem?, helpItemType: ContextualHelpItemType?, serviceCategory: String?, serviceSegment: String?) {
        // All four nullable arguments pass unchanged to the static fragment factory, and the
        // fragment is shown through the fragment callback inherited from BaseRouter.
        mFragmentCallback.openBottomSheetFragment(
                ScreenFactory.createContextualHelpFragment(contextualHelpItem, helpItemType, serviceCategory, serviceSegment))
    }

}
