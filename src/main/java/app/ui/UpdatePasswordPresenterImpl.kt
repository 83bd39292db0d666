/*
 * Interactor that forwards a password change for one host of a home straight to IHgwDataManager.
 * It does not change the arguments or observe the outcome, so no result or error reaches the
 * presenter.
 */
package app.ui

import app.ui.UpdatePasswordContract.UpdatePasswordInteractor
import app.ui.UpdatePasswordContract.UpdatePasswordPresenter
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest

class UpdatePasswordPresenterImpl(private val hgwDataManager: IHgwDataManager):BasePresenter2<UpdatePasswordPresenter>(), UpdatePasswordInteractor{
    override fun updatePassword(homeId:String, hostId:String, updatePasswordRequest: UpdatePasswordRequest){
        hgwDataManager.updatePassword(homeId, hostId, updatePasswordRequest)
    }
}
