package app.ui

/**
 * Groups the settings screen's view contract, and the roles of a settings selection screen:
 * confirm, cancel, item selection, checked state and loading.
 */
interface SettingsContract {

    interface SettingsView : PresentableView<SettingsPresenter>

    interface Presenter : PasscodeScreenView {
        fun onConfirm()
        fun onCancel()
        fun onItemSelected(position: Int)
    }

    interface View : PresentableView<Presenter> {
        fun setTitle(title: CharSequence)
        fun setItemChecked(item: String, isChecked: Boolean)
        fun getSelectedIndex(): Int?
        fun setSelectedIndex(selectedIndex: Int)
        fun setLoading(loading: Boolean)
    }

    interface Interactor : BaseInteractor<Presenter>
    interface Router : NavigationRouter
}
