/*
 * Opens the second number details sheet. The service builder builds the sheet from the number, the
 * flag, the detail response and the calling fragment.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse

/**
 * Second Number router information
 */
class SecondNumberRouterImpl(context: Context, private val mServiceBuilder: ServiceBuilder)
    : BaseRouter(context), SecondNumberContract.SecondNumberRouter {

    override fun openDetailsSheet(
            number: String?,
            enabled: Boolean?,
            detailResponse: SecondNumberDetailResponse,
            fragment: BaseFragment<SecondNumberContract.SecondNumberView>) {
        // The built sheet is handed to the fragment callback, which opens it as a bottom sheet.
        mFragmentCallback.openBottomSheetFragment(
                mServiceBuilder.provideSecondNumberSheet(number, enabled, detailResponse, fragment))
    }
}
