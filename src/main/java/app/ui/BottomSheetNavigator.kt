/*
 * Navigation contract for showing fragments as bottom sheets, either peeking, full height or at a
 * given peek height, or as plain fragments, and dismissing them.
 */
package app.ui

import androidx.fragment.app.Fragment

interface BottomSheetNavigator {

    fun openBottomSheetFragment(fragment: BaseFragment2<*>)

    fun openFullBottomSheetFragment(fragment: BaseFragment2<*>)

    fun openBottomSheetFragment(fragment: Fragment, peekHeight: Int?)

    fun openBottomSheetFragment(fragment: Fragment)

    fun openFragment(fragment: Fragment, addToBackStack: Boolean)

    fun dismissBottomSheet()

    fun dismissTopFragment()

}
