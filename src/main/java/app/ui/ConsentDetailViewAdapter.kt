/*
 * Routes consent detail requests through SettingsNavigator: opening a consent builds a consent
 * item and shows it as a full bottom sheet, and mapping views are card views built from the title
 * and description lists.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse

class ConsentDetailViewAdapter(context: Context, private val settingsBuilder: SettingsNavigator) : BaseRouter(context), ConsentContract2.ConsentDetailView {
    override fun openConsentSheet(settings: ConsentResponse) {
        mFragmentCallback.openFullBottomSheetFragment(settingsBuilder.createConsentItem(settings, false))
    }

    override fun provideMappingView(title: List<String>, description: List<String>): ViewGroup {
        return settingsBuilder.createSettingsCardView(mContext, title, description)
    }
}
