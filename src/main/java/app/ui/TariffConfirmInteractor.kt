/*
 * Tariff confirmation interactor built on BasePresenter2, adding no members.
 */
package app.ui

class TariffConfirmInteractor(private val repository: CallListUseCase) : BasePresenter2<TariffConfirmContract.Presenter>(), TariffConfirmContract.Interactor
