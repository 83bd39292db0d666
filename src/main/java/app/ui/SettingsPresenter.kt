/*
 * Settings presenter that also serves as the Settings interactor.
 */
package app.ui

class SettingsPresenter : BasePresenter2<SettingsContract.Presenter>(),
    SettingsContract.Interactor
