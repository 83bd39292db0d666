/*
 * Opens a bottom sheet for a chosen tariff option on the contract command screen.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment

class BottomSheetRouter(
    context: Context,
    private val fragmentFactory: ContractProlongationNavigator
) : BaseRouter(context), ContractCmdContract.Router {

    override fun openBottomSheet(tariffOption: TariffOption?) {
        // The tariff option may be null, and the built object must be a Fragment or the cast
        // throws.
        mFragmentCallback.openBottomSheetFragment(ContractProlongationNavigator.createFragmentForItem(tariffOption) as Fragment)
    }
}
