/*
 * Declares the contract for an address screen as four interfaces with no implementation. Presenter
 * takes save requests and reports errors, progress and suggestions. View exposes setters for
 * visibility and enabled state, plus getters for form input. Interactor fetches suggestions for a
 * named source and reacts to a selection. Router logs events.
 */
package app.ui

class AddressContract {
    /**
     * Presenter also extends PasscodeScreenView, so any implementation must provide that
     * interface's members as well.
     */
    interface Presenter : PasscodeScreenView {
        fun saveAddress(request: AddressSaveRequest, customerId: String)
        fun onRetry()
        fun onRefresh()
        fun getAddressError(): Address
        fun onSubmit()
        fun setSaveEnabled(enabled: Boolean)
        fun getAddressData(): AddressData
        fun getSource(): OrderAddress
        fun hasPendingChanges(): Boolean
        fun getIdentityInfo(): IdentityInfo
        fun onViewCreated()
        fun onViewAttached()
        fun onStop()
        fun isLoading(): Boolean
        fun onNavigateBack()
        fun onDestroy()
        fun showError(error: Address)
        fun setProgress(show: Boolean)
        fun createErrorComposer(): TypeTransformer<Any>
        fun getResultStream(): ResultStream<Any>
        fun onScreenShown()
        fun showSuggestions(suggestions: SuggestionList)
        fun onError(error: Throwable)
    }

    interface View : PresentableView<Presenter> {
        fun setSuggestionsVisible(visible: Boolean)
        fun setFieldsEnabled(enabled: Boolean)
        fun setSubmitEnabled(enabled: Boolean)
        fun setLoadingVisible(visible: Boolean)
        fun clearForm()
        fun showForm()
        fun setProgressVisible(show: Boolean)
        fun hideKeyboard()
        fun getFormState(): TariffOption
        fun getDeliveryMode(): ChangeRequest
        fun getInputText(): String
        /**
         * allowRetry and customId travel with the error, so the view decides whether to offer a
         * retry.
         */
        fun showErrorMessage(error: Address, allowRetry: Boolean, customId: String)
        fun showResult(result: AddressResult)
        fun getCustomerId(): String
    }

    interface Interactor : BaseInteractor<Presenter> {
        fun fetchSuggestions(source: String, request: SuggestionRequest)
        fun reset()
        fun onAttach()
        fun onAddressSelected(selection: AddressSelection)
        fun onDetach()
    }

    interface Router : NavigationRouter {
        fun logEvent(event: String, type: ChangeRequest, count: Int)
        /**
         * Unlike logEvent's count, the third argument here is a position.
         */
        fun logSelection(event: String, type: ChangeRequest, position: Int)
    }
}
