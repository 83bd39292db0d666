package app.ui

/**
 * Groups the settings screen's view contract.
 */
interface SettingsContract {

    interface SettingsView : PresentableView<SettingsPresenter>
}
