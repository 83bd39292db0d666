/*
 * Maps each navigation request to a ServiceBuilder provider and opens the result as a full bottom
 * sheet through mFragmentCallback from BaseRouter. Five openers forward both the calling fragment
 * and an id. The manage, second-number and call-sequence openers pass only an id, and
 * openManageVas takes its id from the ValueAddedService. Apart from the context handed to
 * BaseRouter and the builder, no state is kept.
 */
package app.ui

import android.content.Context

import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService

class VasRouterImpl(context: Context?,
                    private val serviceBuilder: ServiceBuilder)
  : BaseRouter(context), VasContract.VasRouter {

  override fun openVasScreen(id: String, category: BaseFragment<VasContract.VasPresenter>) {
    // Provider arguments go in (fragment, id) order, the reverse of this method's (id, fragment)
    // parameters.
    mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideVasScreen(category, id))
  }

  override fun openMultiRingScreen(id: String, category: BaseFragment<VasContract.VasPresenter>) {
    mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideMultiRingScreen(category, id))
  }

  override fun openSpendingScreen(id: String, category: BaseFragment<VasContract.VasPresenter>) {
    mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideSpendingScreen(category, id))
  }

  override fun openCallsScreen(id: String, category: BaseFragment<VasContract.VasPresenter>) {
    mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideCallsScreen(category, id))
  }

  override fun openRingsScreen(id: String, category: BaseFragment<VasContract.VasPresenter>) {
    mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideRingsScreen(category, id))
  }

  override fun openManageVas(service: ValueAddedService) {
    // Only service.id is forwarded to the provider.
    mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideManageVasScreen(service.id))
  }

  override fun openSecondPhoneNumber(id: String) {
    mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideSecondPhoneNumberScreen(id))
  }

  override fun openCallSequence(id: String) {
    mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideCallSequenceScreen(id))
  }
}
