/*
 * Declares the interactor, presenter and view contracts of the SIM setup screen. The interactor
 * submits a SIM number or a selection for a contract and fetches an authentication item. The
 * presenter supplies the transformers those requests are composed with, receives the resulting
 * item, and toggles loading and the form. The view exposes the number, selection, autocomplete
 * field and form host.
 */
package app.ui

import com.meldalio.oneapp.core.components.cmsform.CmsFormView

import io.reactivex.Observable
import io.reactivex.Single

class SimSetupContract {

    interface SimSetupInteractor : BaseInteractor<SimSetupPresenter> {

        fun submitSimNumber(contractId: String, simNumber: String)

        fun submitSimSelection(contractId: String, selectedId: SelectedOption)

        /**
         * Unlike the submit methods, this returns the request as a Single and leaves subscribing
         * to the caller.
         */
        fun fetchAuthentication(contractId: String, simNumber: String): Single<TariffItem>

    }

    interface SimSetupPresenter : PasscodeScreenView {

        fun showSimNumberError()

        fun hideLoading()

        fun showLoading()

        fun getFieldFactory(): CmsFormFieldFactory

        fun fetchSim(number: String): Single<TariffItem>

        fun getSimTypes(): ProlongationTypeSource

        fun getSimTypeStream(): TypeTransformer<TariffItem>

        fun showForm()

        fun getSimSelectionStream(): TypeTransformer<SelectedOption>

        fun setSimItem(item: TariffItem)

        fun setSimField(simChange: ChargeSimField, position: Int)
    }


    interface SimSetupView : PresentableView<SimSetupPresenter> {

        fun setLoading(loading: Boolean)

        fun getSimSelection(): Int

        fun getSimNumber(): String

        fun showSubmitLoading()

        fun getFieldStream(): Observable<LifecycleStep>

        fun getAutoCompleteField(): AutoCompleteField

        fun getSimType(): ChangeRequest

        fun setFormView(formView: CmsFormView)

        fun setSubmitEnabled(enabled: Boolean)

        fun showSubmitDone()
    }
}
