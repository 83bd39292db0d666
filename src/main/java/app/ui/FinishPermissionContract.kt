/*
 * Pairs a presenter that handles onFinish with a view that can finish itself.
 */
package app.ui

class FinishPermissionContract {
    interface FinishPresenter : PasscodeScreenView {
        fun onFinish()
    }
    interface FinishView : PresentableView<FinishPresenter> {
        fun finish()
    }

}
