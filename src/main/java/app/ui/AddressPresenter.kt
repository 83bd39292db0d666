package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.components.cmsform.CmsFormView
import com.meldalio.oneapp.coreinterface.data.StreamData
import io.reactivex.Single
import app.ui.CmsFormFieldFactory.CmsFormFieldItem
import app.ui.CmsFormFieldFactory.CmsFormStateListener
import app.ui.CmsFormFieldFactory.CmsFormToggleListener
import app.ui.CmsFormFieldFactory.LoadState

/**
 * Drives the address screen. A form supplies name and comments, and the chosen autocomplete
 * suggestion supplies the address parts.
 */
class AddressPresenter(
    view: SimSetupView,
    interactor: SimSetupInteractor,
    private val dataManager: DataManager,
    private val addressSettings: AddressSettings,
    private val stringProvider: Translator,
    private val analyticsTracker: AnalyticsTracker,
    private val streamBus: AddressStreamBus) :
    BasePresenter<SimSetupView, NavigationRouter, SimSetupInteractor>(view, interactor),
    SimSetupPresenter {
    private var selectedSuggestion: Suggestion? = null
    private lateinit var mCreateAutoCompleteDeliveryAddressCmsFormView: CmsFormView
    private var selectedSuggestionIndex: Int? = null

    /**
     * The autocomplete field values are cast to the form item array type that the form view
     * constructor takes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        mCreateAutoCompleteDeliveryAddressCmsFormView = CmsFormView(
            mView.getViewContext(),
            "975b4904-e057-42d8-844f-09820c3833f3_1",
            null,
            object : CmsFormToggleListener {
                override fun onToggle(enabled: Boolean) {
                    mView.setSubmitEnabled(enabled)
                }
            },
            object : CmsFormStateListener {
                override fun onStateChanged(state: LoadState) {
                    when (state) {
                        LoadState.LOADING -> mView.setProgressVisible(true)
                        LoadState.SUCCESS -> {
                            mView.setProgressVisible(false)
                            mView.showFormContent()
                            // The interactor starts only after the form content has loaded, never
                            // while it is still loading.
                            mInteractor.init()
                        }
                        else -> {
                            //no-op
                        }
                    }
                }
            },
            AutoCompleteAddressField.values() as Array<CmsFormFieldItem>,
            true
        )
        // Binds the form to the view's lifecycle before handing it to the view.
        mCreateAutoCompleteDeliveryAddressCmsFormView.bindToLifecycle(mView.getLifecycleProvider())
        mView.setFormView(mCreateAutoCompleteDeliveryAddressCmsFormView)
    }

    override fun autoComplete(input: String): Single<SuggestionsResult> {
        // Text that differs from the chosen suggestion's description drops the selection, so save
        // needs a new pick. For example, picking "Main St 5" and then typing one more character
        // clears it.
        if (input != selectedSuggestion?.description) {
            selectedSuggestion = null
        }
        return mInteractor.fetchSuggestions(addressSettings.addressAutoCompleteSource?.sourceName, input)
    }

    override fun onSaveClicked() {
        val formValid: Boolean = mCreateAutoCompleteDeliveryAddressCmsFormView.mPresenter.hasForm()
        // Save needs both a form and a chosen suggestion. Without a suggestion, the autocomplete
        // field is marked as required and nothing is sent.
        var autoCompleteValid = selectedSuggestion != null
        if (!autoCompleteValid) {
            mView.getAutoCompleteField()?.setError(stringProvider.getTranslationString(R.string.field_required))
        }
        if (autoCompleteValid && formValid) {
            trackEvent("cp_add_new_address_save_button_clicked", false)
            mView.setProgressVisible(true)
            // With HAL and automated ordering off, the address goes back over the stream bus and
            // the screen closes. Otherwise it is submitted for the stored profile owner.
            if (addressSettings.addressAutoCompleteSource == AddressAutoCompleteSource.HAL) {
                if (!addressSettings.automatedOrderEnabled) {
                    streamBus.addressResult.emit(StreamData(AddressSaveRequest(listOf(buildAddress()))))
                    mView.navigateBack()
                } else {
                    val profile = dataManager.serviceDataManager.profileFromPref
                    mInteractor.submitAddress(profile?.profileOwnerId, buildAddress())
                }
            }
            // With GOOGLE, only the chosen suggestion's place id is sent, together with the source
            // name.
            if (addressSettings.addressAutoCompleteSource == AddressAutoCompleteSource.GOOGLE) {
                mInteractor.submitPlaceId(addressSettings.addressAutoCompleteSource?.sourceName, selectedSuggestion?.placeId)
            }
        }
    }

    override fun trackScreen() {
        trackEvent("cp_add_new_address_screen", false)
    }

    override fun onSuggestionsLoaded(suggestionsResult: SuggestionsResult?) {
        // A null or empty result does nothing and keeps the current selection.
        if (!suggestionsResult?.suggestions.isNullOrEmpty()) {
            // The first suggestion is taken as the resolved address
            selectedSuggestion = suggestionsResult?.suggestions?.get(0)
            // This branch matches the HAL path in onSaveClicked: emit and close, or submit for the
            // profile owner.
            if (!addressSettings.automatedOrderEnabled) {
                streamBus.addressResult.emit(StreamData(AddressSaveRequest(listOf(buildAddress()))))
                mView.navigateBack()
                return
            }
            val profile = dataManager.serviceDataManager.profileFromPref
            mInteractor.submitAddress(profile?.profileOwnerId, buildAddress())
        }
    }

    override fun onCancel() {
        mView.navigateBack()
    }

    override fun createAddressErrorComposer(): TypeTransformer<Address> {
        return NetworkErrorComposerFactory.createNetworkErrorComposer(mView.getViewContext())
    }

    override fun createSuggestionsErrorComposer(): TypeTransformer<SuggestionsResult> {
        return NetworkErrorComposerFactory.createNetworkErrorComposer(mView.getViewContext())
    }

    override fun hideProgress() {
        mView.setProgressVisible(false)
    }

    override fun createIdentity(): IdentityInfo {
        val profile = dataManager.serviceDataManager.profileFromPref
        val ownerId: String? = profile?.profileOwnerId
        // The asset owner comes from the same stored profile, keyed by the view's customer id.
        // Both owner values are null when no profile is stored.
        val currentAssetOwner = dataManager.serviceDataManager.profileFromPref?.getAssetOwnerId(mView.getCustomerId())
        val identityConfirmation = addressSettings.identityConfirmation
        // Identity confirmation counts as off when the setting is absent.
        return IdentityInfo(ownerId, currentAssetOwner, identityConfirmation?.enabled ?: false)
    }

    override fun getFormView(): CmsFormFieldFactory {
        return mCreateAutoCompleteDeliveryAddressCmsFormView
    }

    /**
     * With no selected suggestion, every suggestion-derived part is null, while name and comments
     * still come from the form.
     */
    private fun buildAddress(): Address {
        return AddressFactory.createAddress(
            customerId = selectedSuggestion?.id,
            type = "goodsDelivery",
            organisationName = mCreateAutoCompleteDeliveryAddressCmsFormView.mPresenter.getTranslation(AutoCompleteAddressField.NAME.getFieldKey()),
            buildingNumber = selectedSuggestion?.streetNr,
            streetName = selectedSuggestion?.streetName,
            premisesName = null,
            postCode = selectedSuggestion?.postcode,
            localityName = selectedSuggestion?.city,
            regionName = selectedSuggestion?.stateOrProvince,
            alpha3Country = selectedSuggestion?.country,
            preference = mCreateAutoCompleteDeliveryAddressCmsFormView.mPresenter.getTranslation(AutoCompleteAddressField.COMMENTS.getFieldKey()),
            contactNumber = addressSettings.preferredContact,
            isSignatureRequired = addressSettings.identityConfirmation?.enabled ?: false
        )
    }

    override fun onSuggestionSelected(suggestion: Suggestion, index: Int) {
        trackEvent("cp_address_autocomplete_suggestion_clicked", true)
        mView.getAutoCompleteField()?.setText(suggestion.description)
        // Puts the cursor after the inserted text. A null description puts it at 0.
        mView.getAutoCompleteField()?.setSelection(suggestion.description?.length ?: 0)
        selectedSuggestion = suggestion
        // The index is kept only for the "option_order" analytics value.
        selectedSuggestionIndex = index
    }

    private fun trackEvent(name: String, includeSelectedIndex: Boolean) {
        val data = hashMapOf<String, Any>()
        data["require_autocomplete_address"] = "yes"
        data["cnt_existing_delivery_addresses"] = mView.getExistingAddressCount()
        // Adds option_order only when the caller asks for it and a suggestion was picked.
        if (includeSelectedIndex && selectedSuggestionIndex != null) {
            data["option_order"] = selectedSuggestionIndex ?: 0
        }
        analyticsTracker.track(name, mView.getDeliveryMode(), data)
    }

    override fun getErrorMessage(error: Throwable): String? {
        if (error is RetrofitException) {
            if (error.errorModel != null) {
                // A server error model yields its message, or "" when that message is null or
                // empty. Any other error yields null.
                return if (error.errorModel.message.isNullOrEmpty()) "" else error.errorModel.message
            }
        }
        return null
    }
}
