/*
 * Presenter that pushes ELIGIBLE_ALL_PERMISSION_GIVEN into the in-flight controller's event
 * subject as soon as it is created, and forwards onFinish to the view's finish.
 */
package app.ui

class FinishPermissionPresenter(view: FinishPermissionContract.FinishView, private val steeringController: InFlightController) : BasePresenter3<FinishPermissionContract.FinishView,Any,Any>(view), FinishPermissionContract.FinishPresenter {
    override fun onCreate() {
        super.onCreate()
        steeringController.getEvents().onNext(InFlightState.ELIGIBLE_ALL_PERMISSION_GIVEN)
    }
    override fun onFinish() {
        mView.finish()
    }

}
