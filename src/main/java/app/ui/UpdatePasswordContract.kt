/*
 * Contract for updating a host password. The view exposes the typed passwords, their validators,
 * the home details, the action button and analytics. The presenter translates text keys. The
 * interactor sends an UpdatePasswordRequest for one host of a home, and
 * UpdatePasswordPresenterImpl does this by forwarding to IHgwDataManager.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse

class UpdatePasswordContract {
    interface UpdatePasswordView :PresentableView<UpdatePasswordPresenter>{
        fun getCurrentPassword():String?
        fun getHomeDetails(): HgwHomeDetailResponse?

        fun getNewPassword():String
        fun getOldPassword():String
        fun getOldPasswordValidator(): CharacteristicValue2?
        fun getNewPasswordValidator(): CharacteristicValue2?
        fun getNewPasswordText():String
        fun getConfirmPasswordText():String
        fun getStatusStream(): ActionButton
        fun finish()
        fun getAnalyticsMap(): HashMap<String, String>?
    }

    interface UpdatePasswordPresenter :
        PasscodeScreenView {
        fun translate(key:String):String
    }
    interface UpdatePasswordInteractor :
        BaseInteractor<UpdatePasswordPresenter> {
        fun updatePassword(homeId:String, hostId:String, updatePasswordRequest: UpdatePasswordRequest)
    }

    companion object
}
